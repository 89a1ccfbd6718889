/*
 * Base for kiosk modules with a more link. Subclasses pass a preferences file name, a flag key and
 * the link's string resource. The link is set up once for each created holder, while binding only
 * refreshes the title.
 */
package dk.velrotor.news_modules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.VLModule

// A title cell whose "more" link raises the flag (preferences file, key) that UniverseActivity watches to open the module's tab
open class MoreLinkModule(private val preferences: String, private val flag: String, private val moreText: Int) :
    VLModule<ListCell, ModuleItemConfiguration>() {

    override fun createViewHolder(parent: ViewGroup) = ListCell(parent).apply {
        more.setText(moreText)
        more.visibility = View.VISIBLE
        more.setOnClickListener {
            // Always writes true and commits with apply, which writes in the background; nothing
            // here resets the flag.
            it.context.getSharedPreferences(preferences, Context.MODE_PRIVATE).edit().putBoolean(flag, true).apply()
        }
    }

    override fun bindViewHolder(holder: ListCell, configuration: ModuleItemConfiguration, region: RegionItemConfiguration?) {
        holder.title.text = moduleTitle(configuration)
    }
}
