/*
 * FragmentStateAdapter for the kiosk pager. The page count is the size of the configured page
 * list, and each position gets a new BaseModuleContainer built from that page and the region.
 */
package dk.velrotor.news_modules

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrotor.reader.base.model.json.configuration.PagesItemConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

// One BaseModuleContainer per configured kiosk page
class ModulesPagesContainerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<PagesItemConfiguration>,
    private val region: RegionItemConfiguration?,
    tabbarItemConfiguration: TabbarItemConfiguration
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * An empty page list gives a pager with no pages.
     */
    override fun getItemCount() = pages.size

    /**
     * The same region, possibly null, goes to every page, so showing another region takes a new
     * adapter rather than a rebind.
     */
    override fun createFragment(position: Int): Fragment =
        BaseModuleContainer.newInstance(pages[position], region)
}
