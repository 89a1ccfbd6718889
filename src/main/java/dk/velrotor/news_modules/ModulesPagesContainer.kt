/*
 * A fragment that shows the module pages of one tabbar item as tabs over a ViewPager2, with the
 * pages scoped to a selected region. onViewCreated reads the TabbarItemConfiguration from its
 * arguments and resolves the region through setupRegion. It then builds the adapter with
 * createAdapter and binds the tabs through TabLayoutMediator; setupRegion must run first because
 * the adapter takes currentSelectedRegion. The tab position is shared through the companion's
 * lastTabSelected and the "selected_top_tab" preference. onResume rebuilds the pages after five
 * idle minutes and applies deep-link values from the host activity, while a region picker popup
 * swaps tag subscriptions, saves the region, re-registers push titles and clears the pages.
 */
package dk.velrotor.news_modules

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.model.config.JSONHelper
import com.velrotor.reader.base.model.json.configuration.PagesItemConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.types.DefaultModuleUtil
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.NetworksUtility
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.base.utils.UserConfig
import com.velrotor.reader.base.view.RegionPickerPopupView
import com.velrotor.reader.receivers.CloudMessagingUtilities
import dagger.hilt.android.AndroidEntryPoint
import dk.velrotor.news_modules.util.ElroNexUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The host activity must implement InteractionInfoButton, because onAttach casts the context to it
 * and throws ClassCastException otherwise.
 */
@AndroidEntryPoint
open class ModulesPagesContainer : Hilt_ModulesPagesContainer(), TabLayout.OnTabSelectedListener {
    private lateinit var infoButton: ImageView
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var pages: List<PagesItemConfiguration>
    /**
     * Read once from AppConfig when the fragment is constructed; setInfoButtonIcon uses it only to
     * pick the info button drawable.
     */
    private val configurationTabbar: TabbarConfiguration = AppConfig.getConfig().tabbarConfiguration //use for info dialog button
    lateinit var sharedPreferences : SharedPreferences
    /**
     * Set true in onViewCreated so that the first createAdapter call skips restoring
     * lastTabSelected; every createAdapter call then sets it false.
     */
    private var firstStart = false
    private var deeplinkTitle : String? = null
    private var deeplinkGoto : String? = null
    /**
     * Time of the last adapter build, which onResume compares against 300000 ms to decide whether
     * to rebuild the pages.
     */
    private var resumeTimestamp: Long = 0
    /**
     * Raw argument value, later cast to TabbarItemConfiguration; when it is null, the views inside
     * the let block are never looked up.
     */
    private var configuration: Serializable? = null

    var currentSelectedRegion: RegionItemConfiguration? = null
    var interaction: InteractionInfoButton? = null
    var regionPickerButton: ImageView? = null
    private var modulePagesAdapter: ModulesPagesContainerAdapter? = null

    interface InteractionInfoButton {
        fun onInfoClicked()
    }

    companion object {
        /**
         * Setting resetLastTabSelected makes the next onViewCreated start from tab 0 instead of a
         * position left by an earlier instance.
         */
        fun newInstance(configuration: TabbarItemConfiguration): ModulesPagesContainer {
            resetLastTabSelected = true
            return ModulesPagesContainer().apply {
                arguments = bundleOf(
                    CONFIGURATION_KEY to configuration
                )
            }
        }

        private const val CONFIGURATION_KEY = "configuration.key"
        /**
         * Kept in the companion, so every instance shares it and it survives fragment recreation.
         */
        var lastTabSelected: Int = 0
        var resetLastTabSelected: Boolean = true

        const val REGION_PICKER_TAG = "REGION_PICKER"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A resource flag chooses between the layout without a top bar logo and the one with it.
        val removeLogoFromTopbar = ContextHolder.getInstance().appResources.getBoolean(R.bool.remove_logo_from_topbar)
        return if (removeLogoFromTopbar) {
            inflater.inflate(R.layout.modules_pages_container, container, false)
        } else {
            inflater.inflate(R.layout.modules_pages_container_with_logo, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configuration = arguments?.getSerializable(CONFIGURATION_KEY)
        sharedPreferences = requireContext().getSharedPreferences(REGION_PICKER_TAG, Context.MODE_PRIVATE)
        firstStart = true
        configuration?.let {
            infoButton = view.findViewById(R.id.kiosk_info_button)
            viewPager = view.findViewById(R.id.modules_view_pager)
            tabLayout = view.findViewById(R.id.module_pages_tab_layout)
            // Swiping is disabled, so pages change only through tab selection or code; up to six
            // pages on each side stay alive.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 6

            with(configuration as TabbarItemConfiguration)
            {
                setInfoButtonIcon()
                setupRegion(this, view)
                createAdapter(this, currentSelectedRegion)
                this@ModulesPagesContainer.pages = getPages(this)
                // Runs only once after each newInstance call, which clears the shared tab
                // position.
                if (resetLastTabSelected) {
                    lastTabSelected = 0
                    resetLastTabSelected = false
                }
                if (lastTabSelected != 0) {
                    viewPager.currentItem = lastTabSelected
                }

                // Each tab title comes from DefaultModuleUtil, using the page's first module type
                // and its pageBarTitle. Any exception, such as null or empty modules, falls back
                // to pageBarTitle, and a null result leaves the tab without text.
                TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                    try {
                        val defaultModuleUtil = DefaultModuleUtil(appResources)
                        val title: String? = defaultModuleUtil.checkModuleTitle(
                            this@ModulesPagesContainer.pages[position].modules!![0].type,
                            this@ModulesPagesContainer.pages[position].pageBarTitle
                        )
                        title?.let {
                            tab.text = it
                        }
                    } catch (e: Exception) {
                        tab.text = this@ModulesPagesContainer.pages[position].pageBarTitle
                    }
                }.attach()
            }

            infoButton.setOnClickListener {
                interaction?.onInfoClicked()
            }
        }
        tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Every tabbar item that has an info button sets the icon in turn, so the last such item
     * decides the drawable, looked up by name.
     */
    private fun setInfoButtonIcon() {
        for (item in configurationTabbar.tabbarItems) {
            item.infoButton?.let {
                val name = item.infoButton?.icon!!
                val id = appResources.getIdentifier(
                    name, "drawable", requireActivity().packageName)
                infoButton.setImageResource(id)
            }
        }
    }

    /**
     * Reselecting is routed to onTabSelected, which does nothing when the position already equals
     * lastTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        onTabSelected(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if(tab != null) {
            // A new position is stored in memory and in the "selected_top_tab" preference, and the
            // pager jumps there without a smooth scroll.
            if (tab.position != lastTabSelected) {
                lastTabSelected = tab.position
                ReaderPreferenceUtilities.setPreferenceValue("selected_top_tab", lastTabSelected)
                viewPager.setCurrentItem(lastTabSelected, false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Rebuilds the pager from the configuration and region, resetting the idle timer used by
     * onResume. The fade transition is started before the adapter is swapped, and on any call
     * after the first the stored tab is selected again.
     */
    fun createAdapter(tabbarItemConfiguration: TabbarItemConfiguration, currentSelectedRegion: RegionItemConfiguration?) {
        resumeTimestamp = System.currentTimeMillis()
        val pages = getPages(tabbarItemConfiguration)
        modulePagesAdapter = ModulesPagesContainerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages, currentSelectedRegion, tabbarItemConfiguration)
        val fade: Transition = Fade(Fade.IN)
        TransitionManager.beginDelayedTransition(viewPager, fade)
        viewPager.adapter = modulePagesAdapter
        if (!firstStart) {
            val selectedTab = tabLayout.getTabAt(lastTabSelected)
            selectedTab?.select()
            viewPager.setCurrentItem(lastTabSelected, false)
        }
        firstStart = false
    }

    /**
     * On big screens, any page containing a "VLModuleMobileEdition" module is dropped, while pages
     * with null modules are kept. For example, [A(news), B(VLModuleMobileEdition), C(no modules)]
     * becomes [A, C], so tab positions shift by screen size.
     */
    private fun getPages(tabbarItemConfiguration: TabbarItemConfiguration): List<PagesItemConfiguration> {
        var pages = tabbarItemConfiguration.pages as MutableList<PagesItemConfiguration>
        if (Screen.isBigScreen()) {
            val pagesList: MutableList<PagesItemConfiguration> = mutableListOf()
            pages.forEach { modulesList ->
                when (modulesList.modules?.any { it.type == "VLModuleMobileEdition" }) {
                    null, false -> pagesList.add(modulesList)
                    true -> {}
                }
            }
            return pagesList
        }
        return pages
    }

    private fun setupRegion(tabbarItemConfiguration: TabbarItemConfiguration, view: View) {
        // A null region list throws InvalidConfigurationException, and an empty list reaches
        // regions.first(), which throws NoSuchElementException.
        val regions = tabbarItemConfiguration.region ?: throw InvalidConfigurationException(
            "Kiosk with tabbar id ${tabbarItemConfiguration.tabbarId} don't have any regions configurated."
        )
        val selectedRegionString = UserConfig.getSelectedRegion(tabbarItemConfiguration.tabbarId.toString())
        // The stored region id for this tabbar is matched against the list; with no match, the
        // first region is chosen and saved as the selection.
        currentSelectedRegion = regions.firstOrNull { selectedRegionString == it.id }

        if (currentSelectedRegion == null) {
            currentSelectedRegion = regions.first()
            regions.first().id?.let { UserConfig.saveSelectedRegion(it, tabbarItemConfiguration.tabbarId.toString()) }
        }
        // getPushNotificationTitles reads the saved region from UserConfig, so this call comes
        // after any save above.
        registerPushNotificationTitles() //Update region keys when setup region
        ElroNexUtil().subscribeToRegionTag(ContextHolder.getInstance().context, currentSelectedRegion)

        // The picker button is shown only when there is more than one region to choose from.
        if (regions.size > 1) {
            setupRegionPickerButton(view, regions)
        } else {
            hideRegionPickerButton(view)
        }
    }

    override fun onPause() {
        super.onPause()
        //Remember which tab is selected
        lastTabSelected = try {
            viewPager.currentItem
        } catch (e: Exception) {
            Logging.debug(this, "Unknown tab selected")
            0
        }
        // Closes an open region popup so it does not stay on screen while the fragment is paused.
        regionPickerPopupView?.dismiss()
    }

    /**
     * Clearing the adapter releases the page fragments held through childFragmentManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPager.adapter = null
        firstStart = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        interaction = context as InteractionInfoButton
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()

        viewPager.requestFocus()
        // 300000 ms is five minutes: a build at 10:00 followed by a resume at 10:06 rebuilds the
        // pages. The launched block runs after onResume returns, because Dispatchers.Main posts
        // the work instead of running it in place.
        if (now - resumeTimestamp > 300000L) {
            Logging.debug(this, "** ModulesPagesContainer onResume : reload kiosk")
            //If onResume has been unattended for more than 5 minutes recreate the kiosk
            lifecycleScope.launch(Dispatchers.Main) {
                modulePagesAdapter = null
                viewPager.adapter = null
                with(configuration as TabbarItemConfiguration) {
                    createAdapter(this, currentSelectedRegion)
                }
            }
        } else {
            Logging.debug(this, "** ModulesPagesContainer onResume : did not reload kiosk - recently updated")
            try {
                // Resets to the first tab, but the preference read below sets the final position
                // in both branches.
                lastTabSelected = 0 //Always start on first tab when returning
                viewPager.setCurrentItem(lastTabSelected, false)
            } catch (e: IllegalStateException) {
                // do nothing
            }
        }
        // The stored "selected_top_tab" value overrides the reset above.
        viewPager.setCurrentItem(ReaderPreferenceUtilities.getPreferencesInt("selected_top_tab", 0), false)

        // Is there a deep-link title?
        deeplinkTitle = (activity as BaseKtActivity).deeplinkMap.get("title")
        // The deep-link title selects the first region whose listOfTitles contains it, saves that
        // region and rebuilds the pages. return@with leaves the whole block, so later regions are
        // not checked.
        if (deeplinkTitle != null && deeplinkTitle!!.isNotEmpty()) {
            with(configuration as TabbarItemConfiguration) {
                region?.forEach { region ->
                    for (title in region.listOfTitles ?: emptyList()) {
                        if (title == deeplinkTitle) {
                            currentSelectedRegion = region
                            region.id?.let { regionId ->
                                val tabbarId = (configuration as TabbarItemConfiguration).tabbarId
                                if (tabbarId != null) {
                                    UserConfig.saveSelectedRegion(regionId, tabbarId.toString())
                                }
                            }
                            lifecycleScope.launch(Dispatchers.Main) {
                                modulePagesAdapter = null
                                viewPager.adapter = null
                                with(configuration as TabbarItemConfiguration) {
                                    createAdapter(this, currentSelectedRegion)
                                }
                            }
                            return@with
                        }
                    }
                }
            }
            // "goto" is read only when a title deep link was present. For "archive", the tab of
            // the page holding a VLModuleArchive module is selected; the break leaves only the
            // inner loop, so the last matching page wins.
            deeplinkGoto = (activity as BaseKtActivity).deeplinkMap.get("goto")
            if (deeplinkGoto != null && deeplinkGoto!!.isNotEmpty()) {
                if (deeplinkGoto == "archive") {
                    with(configuration as TabbarItemConfiguration) {
                        // Positions come from getPages, the same filtered list the tabs were built
                        // from, so the indices line up with the tabs.
                        val pages = getPages(this)
                        pages.forEach { page ->
                            for (module in page.modules ?: emptyList()) {
                                if (module.type == "VLModuleArchive") {
                                    val position = pages.indexOf(page)
                                    lastTabSelected = position
                                    val selectedTab: TabLayout.Tab? = tabLayout.getTabAt(position)
                                    tabLayout.selectTab(selectedTab)
                                    break // leave the inner loop once VLModuleArchive is found
                                }
                            }
                        }
                    }
                }
            }
            (activity as BaseKtActivity).cleanDeepLinkMap()
            // Both deep-link fields are cleared after the host's map has been emptied.
            deeplinkTitle = null
        }

        // Is there a deep-link kiosk container?
        val deeplinkKioskContainerPosition = (activity as BaseKtActivity).deeplinkMap.get("kioskcontainer")
        // A non-numeric value is ignored. An in-range index switches pages with a smooth scroll,
        // and the map is cleared whenever an adapter exists, even when the index is out of range.
        deeplinkKioskContainerPosition?.let { number ->
            val positionCompare = number.toIntOrNull() ?: return@let
            modulePagesAdapter?.let { adapter ->
                if (adapter.itemCount > positionCompare) {
                    viewPager.setCurrentItem(positionCompare)
                    (activity as BaseKtActivity).cleanDeepLinkMap()
                }
                (activity as BaseKtActivity).cleanDeepLinkMap()
            }
        }
    }

    private fun setupRegionPickerButton(view: View, regions: List<RegionItemConfiguration>) {
        regionPickerButton = view.findViewById<View>(R.id.kiosk_region_picker) as? ImageView

        // prevent from showing when updating
        val packageManager: PackageManager = context!!.packageManager
        // Install and update times are equal only for a fresh install that has never been updated;
        // an updated app marks the intro as shown without displaying it.
        val firstInstallTime: Long = packageManager.getPackageInfo(context!!.packageName, 0).firstInstallTime
        val lastUpdateTime: Long = packageManager.getPackageInfo(context!!.packageName, 0).lastUpdateTime
        val introShown = sharedPreferences.getBoolean(REGION_PICKER_TAG, false)
        regionPickerButton!!.visibility = View.VISIBLE
        if (!introShown) {
            //mark it as shown in preferences if the app has been updated
            //otherwise show it after a delay
            if (firstInstallTime != lastUpdateTime) {
                sharedPreferences.edit().putBoolean(REGION_PICKER_TAG, true).apply()
            } else {
                //The actual show is delayed if it is the first time
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1_000L)
                    withContext(Dispatchers.Main, RegionPickerIntroBlock(this@ModulesPagesContainer))
                }
            }
        }

        regionPickerButton?.setOnClickListener {
            showRegionPickerView(regions)
        }
    }

    private fun hideRegionPickerButton(view: View) {
        regionPickerButton = view.findViewById<View>(R.id.kiosk_region_picker) as? ImageView
        regionPickerButton?.visibility = View.GONE
    }

    private var regionPickerPopupView: RegionPickerPopupView? = null

    /**
     * Each click creates a new popup, whose selectedRegionFlow is collected in lifecycleScope
     * until the fragment is destroyed. Picking the current region only dismisses the popup.
     */
    private fun showRegionPickerView(regions: List<RegionItemConfiguration>) {
        regionPickerPopupView = RegionPickerPopupView(requireContext(), appResources)

        regionPickerPopupView?.let {
            it.show(regionPickerButton!!, regions, currentSelectedRegion)

            it.selectedRegionFlow?.onEach { region ->
                if (currentSelectedRegion != region) {
                    // Without a network, the popup closes, a toast is shown and the change is
                    // skipped, keeping the old region.
                    if (!NetworksUtility.isNetworkAvailable()) {
                        regionPickerPopupView?.dismiss()
                        Toast.makeText(activity, ContextHolder.getInstance().appResources.getString(R.string.network_error), Toast.LENGTH_SHORT).show()

                        return@onEach
                    } else {
                        // TODO ElroNex START
                        ElroNexUtil().removeSubscribedRegionTag(ContextHolder.getInstance().context, currentSelectedRegion)
                        ElroNexUtil().subscribeToRegionTag(ContextHolder.getInstance().context, region)
                        // TODO ElroNex STOP
                        currentSelectedRegion = region
                        modulePagesAdapter = null
                        with(configuration as TabbarItemConfiguration) {
                            // The region is saved before registerPushNotificationTitles runs,
                            // because that call reads the saved selection.
                            UserConfig.saveSelectedRegion(region.id!!, this.tabbarId.toString())

                            registerPushNotificationTitles() //Update region keys when updating region

                            // The adapter is cleared under a fade-out transition whose listener
                            // receives this fragment and the configuration.
                            val fadeToBlack: Fade = Fade(Fade.OUT).apply {
                                addListener(RegionFadeOutListener(this@ModulesPagesContainer, this@with))
                            }
                            TransitionManager.beginDelayedTransition(viewPager, fadeToBlack)

                            viewPager.adapter = null
                            executeLoadAds()
                        }
                    }
                }

                regionPickerPopupView?.dismiss()
            }?.launchIn(lifecycleScope)
        }
        // Records the tab that was active when the popup opened.
        lastTabSelected = tabLayout.selectedTabPosition
    }

    /**
     * Runs LoadAdsBlock on the IO dispatcher within the fragment's lifecycle.
     */
    private fun executeLoadAds() {
        lifecycleScope.launch(Dispatchers.IO, block = LoadAdsBlock())
    }

    /**
     * Takes the first navigation item, converts its values to an array and uses the first value as
     * the kiosk list, filtered by KioskWithRegionsFilter. For each kiosk, the titles array of the
     * region matching its saved selection is appended as raw JSON text, and the result is empty
     * when nothing matches.
     */
    open fun getPushNotificationTitles(): String {
        var titles = ""
        AppConfig.getConfig().navigation.items.getJSONObject(0)?.run {
            toJSONArray(AppConfig.getConfig().navigation.items.getJSONObject(0)?.names())
        }?.run {
            getJSONArray(0)
        }?.run {
            JSONHelper.iterator(this)
        }?.asSequence()
            ?.filter(KioskWithRegionsFilter)
            ?.forEach { kiosk ->
                val id = kiosk.getString("tabbar_id")
                val currentRegion = UserConfig.getSelectedRegion(id!!)

                kiosk.getJSONArray("regions").run {
                    JSONHelper.iterator(this).asSequence()
                }.filter(
                    SelectedRegionFilter(currentRegion)
                ).firstOrNull()?.apply {
                    titles += this.getJSONArray("titles")
                }
            }

        // Flattens the concatenated arrays into a comma list. For example, ["a","b"]["c"] becomes
        // ["a","b,c"], then a","b,c and finally a,b,c.
        return titles.replace("\\", "")
            .replace("\"][\"", ",")
            .replace("[\"", "")
            .replace("\"]", "")
            .replace("\",\"", ",")
    }

    /**
     * The titles are stored under "push_titles" first; the registration call is sent only when a
     * non-empty registration id exists.
     */
    open fun registerPushNotificationTitles() {
        ReaderPreferenceUtilities.setPreferenceValue("push_titles", getPushNotificationTitles())

        val registrationId = CloudMessagingUtilities.getRegistrationId()
        if (!TextUtils.isEmpty(registrationId)) {
            lifecycleScope.launch {
                registerPushCoroutine(registrationId)
            }
        }
    }

    /**
     * The send runs on the IO dispatcher, so the caller's main-thread coroutine is not blocked.
     */
    open suspend fun registerPushCoroutine(registrationId: String) {
        withContext(Dispatchers.IO) {
            CloudMessagingUtilities.sendRegisterNotification(registrationId)
        }
    }
}
