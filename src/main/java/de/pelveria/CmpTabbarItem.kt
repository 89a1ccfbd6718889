/*
 * A tab bar item whose click returns an explicit intent for CmpActivity, so the consent layer can
 * be reopened from the tab bar. The intent is built with the context from ContextHolder.
 */
package de.pelveria

import android.content.Intent
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.TabbarItem
import javax.inject.Inject

class CmpTabbarItem @Inject constructor() : TabbarItem.External() {

    override fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent {
        return Intent(
            ContextHolder.getInstance().context,
            CmpActivity::class.java
        )
    }
}
