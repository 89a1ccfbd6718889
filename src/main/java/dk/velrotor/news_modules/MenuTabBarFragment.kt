/*
 * Builds the overflow list from fragment arguments. newInstance stores the tab-bar configuration
 * and a copy of the deep-link map. onViewCreated skips the first
 * UniverseActivity.TOTAL_TAB_BAR_ITEMS entries and shows the rest as text rows with icons. A tap
 * or a pending deep link goes through open to NavigationManagerTabbar. Two companion fields are
 * shared by all instances: the last item opened here and a position that onResume consumes once.
 */
package dk.velrotor.news_modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.model.json.configuration.TabbarConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import com.velrotor.reader.base.modules.types.DefaultTabBarUtil
import dagger.hilt.android.AndroidEntryPoint
import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar
import javax.inject.Inject

// The "Menu" tab: lists the tab-bar items that do not fit into the bottom bar
@AndroidEntryPoint
class MenuTabBarFragment : Hilt_MenuTabBarFragment() {

    @Inject
    lateinit var tabbarItemFactory: TabBarItemFactory

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    /**
     * Both are set in onViewCreated and read by onResume and by row taps, which come after it in
     * the lifecycle.
     */
    private lateinit var configuration: TabbarConfiguration
    private lateinit var items: List<TabbarItemConfiguration>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.menu_tab_bar_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuration = requireArguments().getSerializable(CONFIGURATION) as TabbarConfiguration
        // If the constant were 4, seven configured items would show items 4 to 6 here; four or
        // fewer would leave the menu empty.
        items = configuration.tabbarItems.drop(UniverseActivity.TOTAL_TAB_BAR_ITEMS)
        view.findViewById<RecyclerView>(R.id.rv_menu_tabbar).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Title and icon come from the item as checkTabBar returns it, not straight from
                // the configuration.
                val item = DefaultTabBarUtil(appResources, items[position]).checkTabBar()
                (holder.itemView as TextView).apply {
                    text = item.tabbarTitle
                    compoundDrawablePadding = paddingLeft
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        appResources.getIdentifier(item.tabbarIcon ?: "", "drawable", context.packageName), 0, 0, 0)
                    setOnClickListener { open(items[position]) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A deep link to a position beyond the bottom bar opens that overflow item
        val pending = items.getOrNull(delegateDeepLinkRequestPosition)
        // Reset before opening, so the request fires only once even if the fragment resumes again.
        delegateDeepLinkRequestPosition = -1
        pending?.let { open(it) }
    }

    // Opens the item the way a bottom-bar tab opens
    private fun open(item: TabbarItemConfiguration) {
        // Stored in the companion, so the value outlives this fragment and is shared by all
        // instances.
        lastTypeMenuTabBarElementSelected = item
        // The map was stored as a HashMap by newInstance, so this cast holds for fragments made
        // there. The host activity must implement NavigationManagerTabbar.Navigation, or the cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        NavigationManagerTabbar(requireActivity() as NavigationManagerTabbar.Navigation).handleNavigationLogicOnTabbarItem(
            tabbarItemFactory.getTabBarItem(item.type), item, 0, configuration, parentFragmentManager, requireContext(),
            requireArguments().getSerializable(DEEPLINK_MAP) as Map<String?, String?>)
    }

    companion object {
        private const val CONFIGURATION = "configuration"
        private const val DEEPLINK_MAP = "deeplink_map"

        var lastTypeMenuTabBarElementSelected: TabbarItemConfiguration? = null
        /**
         * -1 means no pending request.
         */
        var delegateDeepLinkRequestPosition: Int = -1

        fun newInstance(configuration: TabbarConfiguration, deeplinkMap: Map<out String?, String?>) = MenuTabBarFragment().apply {
            // Copied into a HashMap because bundleOf needs a Serializable value, and the given Map
            // type may not be one.
            arguments = bundleOf(CONFIGURATION to configuration, DEEPLINK_MAP to HashMap(deeplinkMap))
        }
    }
}
