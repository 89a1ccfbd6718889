package dk.velrotor.news_modules

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.types.DefaultModuleUtil

// The plainest kiosk module: one cell with the module's title (for module types this app's configuration does not use)
open class TitleModule : VLModule<ModuleViewHolder, ModuleItemConfiguration>() {

    override fun createViewHolder(parent: ViewGroup) =
        ModuleViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun bindViewHolder(holder: ModuleViewHolder, configuration: ModuleItemConfiguration, region: RegionItemConfiguration?) {
        (holder.itemView as TextView).text = moduleTitle(configuration)
    }
}

// The module's own title (extra "title"), else the default one of its type
fun moduleTitle(configuration: ModuleItemConfiguration): String =
    DefaultModuleUtil(ContextHolder.getInstance().appResources)
        .checkModuleTitle(configuration.type, configuration.extra?.get("title") as String?) ?: configuration.type
