/*
 * Shared base for modules that list catalogs: subclasses implement only issues, and bindViewHolder
 * does the rest. It sets the title, then hands ListCell.load a suspending query over the region's
 * titles and a block that inflates one item per catalog.
 */
package dk.velrotor.news_modules

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import kotlinx.coroutines.launch

// Issues of the selected region's titles as covers; a tap downloads the issue (offline: as listed) and opens it in the reader
abstract class IssuesModule(protected val kioskRepository: KioskRepository, private val openCatalogHelper: OpenCatalogHelper) : VLModule<ListCell, ModuleItemConfiguration>() {

    /**
     * Receives an empty array when the region or its title list is null.
     */
    abstract suspend fun issues(titles: Array<String>): List<Catalog>

    override fun createViewHolder(parent: ViewGroup) = ListCell(parent)

    override fun bindViewHolder(holder: ListCell, configuration: ModuleItemConfiguration, region: RegionItemConfiguration?) {
        holder.title.text = moduleTitle(configuration)
        holder.load({ issues(region?.listOfTitles.orEmpty().toTypedArray()) }) { catalog ->
            holder.inflate(R.layout.news_issue_item).apply {
                // The first page serves as the cover; with no pages Glide is given null and loads
                // nothing.
                Glide.with(holder.fragment).load(catalog.pages.firstOrNull()).into(findViewById<ImageView>(R.id.news_issue_cover))
                // Title on the first line, the published value on the second, both as their string
                // form.
                findViewById<TextView>(R.id.news_issue_title).text = "${catalog.title}\n${catalog.published}"
                setOnClickListener {
                    // Runs in the view lifecycle scope, so leaving the view cancels a download
                    // still in progress.
                    holder.fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // Any exception from the download falls back to opening the catalog as
                        // listed.
                        val issue = runCatching { kioskRepository.downloadCatalog(catalog) }.getOrDefault(catalog)
                        openCatalogHelper.openCatalog(holder.fragment.requireActivity(), issue)
                    }
                }
            }
        }
    }
}
