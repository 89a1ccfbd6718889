/*
 * Hosts the reader's bottom tab bar and routes every tab switch, deep link, back press and
 * info-button shortcut to NavigationManagerTabbar. onCreate builds the menu from the tab bar
 * configuration: the first TOTAL_TAB_BAR_ITEMS entries become tabs, and one extra "menu" tab
 * stands for the rest. Which tab to show is kept in the shared lastTabbarItemPosition, which is
 * written by deep links, clicks and back presses and read again in onResume. onResume also
 * attaches the selection listener, so user clicks go through manageMenuItemsClicked only after the
 * first resume. Later intents can open the consent dialog or launch another application.
 */
package dk.velrotor.news_modules

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.addCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velrotor.reader.Application
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.json.configuration.TabbarConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.TabbarItem
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import com.velrotor.reader.base.modules.types.DefaultTabBarUtil
import com.velrotor.reader.base.modules.types.TabbarItemType
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.ConsentPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.User
import com.velrotor.reader.base.utils.extensions.hideKeyboard
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel
import com.velrotor.reader.ui.tracking.consent.GDPRConsentDialog
import com.velrotor.reader.utilities.ApplicationUtility
import dagger.hilt.android.AndroidEntryPoint
import dk.velrotor.my_downloads.booleanLiveData
import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar
import dk.velrotor.news_modules.util.ElroNexUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.concurrent.schedule
import org.json.JSONException

@AndroidEntryPoint
class UniverseActivity : Hilt_UniverseActivity(), ModulesPagesContainer.InteractionInfoButton, NavigationManagerTabbar.Navigation {

    @Inject
    override lateinit var kioskRepository: KioskRepository

    @Inject
    lateinit var tabbarItemFactory: TabBarItemFactory

    @Inject
    override lateinit var navigator: Navigator

    /**
     * Set by onInfoClicked and cleared at the end of onResume; while it is set,
     * onResumeFromBottomNavBar re-shows only the kiosk tab, unless the app has not been paused.
     */
    private var wasInfoButtonClicked : Boolean = false
    /**
     * True from onCreate until the end of the first onResume, so the first resume navigates
     * through the !appWasPaused branch of onResumeFromBottomNavBar.
     */
    private var firstStartForReturnFromModules : Boolean = false
    /**
     * Set in onPause and cleared in onResume; onResumeFromBottomNavBar uses it to skip navigation
     * after a pause while one of the other flags blocks it.
     */
    private var appWasPaused : Boolean = false
    /**
     * Filled from each intent in onNewIntent; a missing extra reads as false.
     */
    private var showConsentDialog = false
    private var openExternalApplication = false
    private var externalApplicationId : String? = null
    /**
     * Holds the timer from the latest onResume so that the next onResume and onDestroy can cancel
     * its pending tasks.
     */
    private var notificationTimer : Timer? = null

    private val TAG = "UniverseActivity"
    /**
     * Read once when the activity is constructed, so a configuration change has no effect on an
     * existing instance.
     */
    private val configuration: TabbarConfiguration = AppConfig.getConfig().tabbarConfiguration
    private lateinit var bottomBar: BottomNavigationView;
    /**
     * Deep-link paths set this to false so the next onResume skips reloading the selected tab;
     * that onResume then sets it back to true.
     */
    private var resumeFromBottomNavBar: Boolean = true
    /**
     * Type of the tab last navigated to; onResume uses it to skip reloading when it is
     * "bookmarks".
     */
    private var currentTabbarItemType : String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.universe_activity)
        // Clamps the shared tab count to 1..4 before it is used to build the menu.
        checkTotalTabItems()
        firstStartForReturnFromModules=true
        moveAudioOverlayAboveBottomBar()

        // The menu must be filled before bottomBar is used, because selectStartingTabbarItem reads
        // item 0.
        createBottomNavigationBar(configuration)
        bottomBar = findViewById(R.id.bottom_navigation)

        // Without a listener, selecting the first tab here does not go through
        // manageMenuItemsClicked; the real listener is attached at the end of onResume.
        bottomBar.setOnNavigationItemSelectedListener(null)

        selectStartingTabbarItem(bottomBar)

        //Phones are locked to portrait
        if(!Application.getVR().getBoolean(com.velrotor.reader.R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }



        // Null when the intent has no extras; only an explicit true opens settings with the
        // show_konami_menu flag.
        val showInfo = intent.extras?.getBoolean("com.velrotor.reader.debug_show_info",false)
        if(showInfo == true){
            NavigationManagerTabbar.openMoreMenuItemDirectly = true
            this.deeplinkNavigateToTabbarItem("settings", mapOf("show_konami_menu" to showInfo.toString()))
        }


        // Each of the three modules below writes a boolean into its own preferences file. The flag
        // is observed for the activity's lifecycle and handed to a handler together with the
        // preferences and this activity.
        val podcastPreference: SharedPreferences = getSharedPreferences("dk.velrotor.podcastModule", Context.MODE_PRIVATE)

        podcastPreference.booleanLiveData("podcastLinkClicked", false)
            .observe(this, BooleanObserver(PodcastLinkClickedHandler(podcastPreference, this)))


        val youtubePossibleMorePreference: SharedPreferences = getSharedPreferences("dk.velrotor.youtubeModule", Context.MODE_PRIVATE)

        youtubePossibleMorePreference.booleanLiveData("youtubeMoreVideos", false)
            .observe(this, BooleanObserver(YoutubeMoreVideosHandler(youtubePossibleMorePreference,this)))


        val liveNewsPreference: SharedPreferences = getSharedPreferences("dk.velrotor.liveNewsModule", Context.MODE_PRIVATE)

        liveNewsPreference.booleanLiveData("liveNewsMoreClicked", false)
            .observe(this, BooleanObserver(LiveNewsMoreClickedHandler(liveNewsPreference,this)))


        // Back presses never reach the default handler. They move to a planned tab, or finish from
        // the first tab.
        onBackPressedDispatcher.addCallback(this){

            resumePlannedTabBarItem()
        }

        // getInt returns 0 when extras exist but lack this key, so any intent with extras resets
        // the position to the first tab; only null extras skip the call.
        val intentTabBarItemIndex = intent?.extras?.getInt("extra_tab_bar_item")
        intentTabBarItemIndex?.let {
            deeplinkNavigateTabBar(it)
        }

    }

    /**
     * Maps a flat deep-link position onto the bar. For example, with TOTAL_TAB_BAR_ITEMS 4,
     * position 2 selects tab 2, 4 selects the menu tab, and 6 selects the menu tab and asks
     * MenuTabBarFragment for entry 6 - 4 - 1 = 1.
     */
    private fun deeplinkNavigateTabBar(positionTabBarItem: Int) {

        if (positionTabBarItem < TOTAL_TAB_BAR_ITEMS) { // Handle in bottombar
            lastTabbarItemPosition = positionTabBarItem
        }else if(positionTabBarItem == TOTAL_TAB_BAR_ITEMS){ // Handle change tab tabbar menu
            lastTabbarItemPosition = positionTabBarItem
        }else {
            lastTabbarItemPosition = TOTAL_TAB_BAR_ITEMS // Move to tab menu
            MenuTabBarFragment.delegateDeepLinkRequestPosition = positionTabBarItem  - TOTAL_TAB_BAR_ITEMS - 1
        }
    }

    /**
     * Back-press handling. On the first tab the activity finishes. From any other bottom tab, or
     * from an unknown position, it goes back to the first tab. From the menu tab, a selected menu
     * entry is cleared first, and the menu tab is kept. Whatever happens, the finally block shows
     * the tab that is now in lastTabbarItemPosition.
     */
    fun resumePlannedTabBarItem(){

        try {
            when {

                lastTabbarItemPosition == 0 -> {

                    finish()
                }
                lastTabbarItemPosition < TOTAL_TAB_BAR_ITEMS -> {

                    selectKioskTabBarItem()
                }
                lastTabbarItemPosition == TOTAL_TAB_BAR_ITEMS -> {
                    if(MenuTabBarFragment.lastTypeMenuTabBarElementSelected != null ) {

                        MenuTabBarFragment.lastTypeMenuTabBarElementSelected = null

                    }
                    else {

                        selectKioskTabBarItem()
                    }
                }
                else -> {


                    selectKioskTabBarItem()

                }
            }
        } catch (error: Exception) {

            selectKioskTabBarItem()
            Logging.debug(TAG, "Error on resumePlannedTabBarItem")
        } finally {

            // Runs also after finish(), so the first tab is re-shown while the activity closes.
            val item: MenuItem = bottomBar.menu.getItem(lastTabbarItemPosition)

            onResumeFromBottomNavBar(item)
        }

    }

    /**
     * Shows the configured tab of the given type. If the type has a bar item, found by id index +
     * 1, that item is shown with the deep-link map. Otherwise the item is navigated to directly
     * with order 0, and the last bar item, the menu tab, is marked as selected. Nothing happens
     * when no configuration entry has exactly this type.
     */
    internal fun navigateTheBottomBarToTabbarItemType(type : String, deepLinkMap: Map<String,String>){
        val tabBarItemAndConfig = getTabbarItemForType(type )
        val menuItem = this.getMenuItemForType(type)
        var tabbarItemFound: TabbarItem? = tabBarItemAndConfig?.first

        tabBarItemAndConfig?.let { pair ->
            if(menuItem != null) {
                onResumeFromBottomNavBar(menuItem=menuItem, deeplinkMap= deepLinkMap)
            } else if (tabbarItemFound != null) {
                NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
                    tabbarItemFound,
                    pair.second,
                    0,
                    configuration,
                    supportFragmentManager,
                    this,
                    deepLinkMap)


                // Handle 'view state' selection of selected tabbar item (not pressing a button):

                with(bottomBar) { // uncheck all items except the last one, which is checked
                    // Range 0..size-2 leaves out the last index, which is checked on the next
                    // line.
                    for (i in 0..menu.size() - 1 - 1) {
                        menu.getItem(i).isChecked = false
                    }
                    menu.getItem(menu.size() - 1).isChecked = true
                }
            }
        }
    }

    /**
     * Marks the pause so onResumeFromBottomNavBar can tell a return from the background apart from
     * the first start.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
        appWasPaused = true
    }

    /** UI Utils */

    private fun manageMenuItemsClicked(
        menuItem: MenuItem,
        configuration: TabbarConfiguration
    ): Boolean {
        // The !! requires every bar item id to match a tabbarId in the configuration. That holds
        // because createBottomNavigationBar takes the ids from those entries.
        val tabBarItemAndConfig = getTabbarItemForId(menuItem.itemId)
        var tabbarItemFound = tabBarItemAndConfig!!.first
        var tabbarItemConfiguration = tabBarItemAndConfig.second

        // Matching by title: tapping the first configured tab asks ModulesPagesContainer to reset
        // its remembered tab.
        if(configuration.tabbarItems.first().tabbarTitle==menuItem.title) {
            try {
                ModulesPagesContainer.resetLastTabSelected = true
            }catch (_: Exception){
                L.d(TAG,"Failed to reset 'resetLastTabSelected'")
            }
        }

        // Read before the item is checked below, so the result tells whether the user tapped the
        // tab that was already active; it becomes the listener's return value.
        var menuItemAlreadySelected = false
        if (menuItem.isChecked) {
            menuItemAlreadySelected = true
        }
        currentTabbarItemType = tabbarItemConfiguration.type
        menuItem.isChecked = true

        // deeplinkMap here is the activity's own property, not a per-click map.
        NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
            tabbarItemFound,
            tabbarItemConfiguration,
            menuItem.order,
            configuration,
            supportFragmentManager,
            this,
            deeplinkMap)


        // Only types allowed by TabbarItemType are remembered for back and resume, plus the item
        // whose id is TOTAL_TAB_BAR_ITEMS + 1.
        if (TabbarItemType.permissionToSaveTabBarItem(tabbarItemConfiguration.type)) {
            saveLastTabbarItemClicked(tabbarItemFound, menuItem)
//            Handle special case: the menu tab item id is TOTAL_TAB_BAR_ITEMS + 1
        } else if (menuItem.itemId == (TOTAL_TAB_BAR_ITEMS + 1)) {
            saveLastTabbarItemClicked(tabbarItemFound, menuItem)
        }
        return menuItemAlreadySelected
    }

    override fun deeplinkNavigateToTabbarItem(type: String, map : Map<String,String>){

        // Both flags are consumed elsewhere: the first by NavigationManagerTabbar, the second by
        // the next onResume.
        NavigationManagerTabbar.openMoreMenuItemDirectly = true  // open "more" menu
        resumeFromBottomNavBar = false // do not load the currently selected bottom-tabbar

        navigateTheBottomBarToTabbarItemType(type, map)

    }

    /**
     * Navigates to the configuration entry at position only if its type equals type and the
     * factory can build it; otherwise it returns false and changes nothing. The check mark goes on
     * the item at position, or on the last bar item when position is beyond the bar. For example,
     * 6 entries with 4 tabs give 5 items, and position 5 checks the menu tab.
     */
    override fun deepLinkNavigateToNumberedTab(
        position: Int,
        type: String,
        deepLinkMap: Map<String, String>
    ): Boolean {


        val tabbarItemConfiguration = configuration.tabbarItems.getOrNull(position)

        var tabbarItemFound: TabbarItem?=null

        if(tabbarItemConfiguration == null)
            return false
        if(tabbarItemConfiguration.type != type)
            return false
        // A factory exception is turned into a false result, so callers can fall back.
        tabbarItemFound = try { tabbarItemFactory.getTabBarItem(type) } catch (e: Exception) { return false }

        NavigationManagerTabbar.openMoreMenuItemDirectly = true  // open "more" menu
        resumeFromBottomNavBar = false // do not load the currently selected bottom-tabbar
        NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
            tabbarItemFound ,
            tabbarItemConfiguration,
            0,
            configuration,
            supportFragmentManager,
            this,
            deepLinkMap
        )

        // Handle 'view state' selection of selected tabbar item (not pressing a button):
        with(bottomBar.menu) {
            for (i in 0..size() - 1) {
                getItem(i).isChecked = false
            }
            if(position<size()) {
                getItem(position).isChecked = true
            }
            else {
                getItem(size()-1).isChecked = true
            }

        }

        return true
    }

    /**
     * Does nothing without a "url" entry. In full screen, or when no "webview" tab sits at
     * position, the url is opened in WebActivity.
     */
    override fun deepLinkNavigateToWebTabOrFullscreen(position :Int, fullScreen: Boolean, deepLinkMap: Map<String, String>) {

        val url = deepLinkMap["url"]

        if(url==null) return


        if(fullScreen) {

            openWebActivity(url)
        }

        else {


            // Web-tab at position:
            if(deepLinkNavigateToNumberedTab(position,"webview",deepLinkMap)) return


            // Web-tab not available: open in WebActivity
            openWebActivity(url)

        }

    }

    /**
     * WebActivity reads the url from the extra key set below.
     */
    private fun openWebActivity(url: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("com.velrotor.reader.link", url)
        startActivity(intent)
    }


    /**
     * Selects bar item 0 and records its type as KIOSK_SCREEN without checking the configuration.
     */
    private fun selectStartingTabbarItem(bottomBar: BottomNavigationView ) {

        bottomBar.selectedItemId = bottomBar.menu.getItem(0).itemId

        currentTabbarItemType = KIOSK_SCREEN

    }

    /**
     * Updates the back/resume target. Any item at or past the tab count maps to the menu tab. A
     * bottom tab is stored only if its position differs from the stored one, and only when it is a
     * module container or full-screen item, or has order 4. A stored menu entry is always cleared
     * first.
     */
    private fun saveLastTabbarItemClicked(tabbarItemFound: TabbarItem?, menuItem: MenuItem) {

        MenuTabBarFragment.lastTypeMenuTabBarElementSelected = null

        //Handle menu tabbar item
        if (menuItem.order >= TOTAL_TAB_BAR_ITEMS) {

            lastTabbarItemPosition = TOTAL_TAB_BAR_ITEMS

        }
        // Handle normal tabbar item ( bottom_nav elements )
        else if (menuItem.order != lastTabbarItemPosition) {

            if (tabbarItemFound is TabbarItem.ModuleContainer ||
                tabbarItemFound is TabbarItem.FullScreen
            ) {

                lastTabbarItemPosition = menuItem.order

                // handle tabbar item
            } else if (menuItem.order == 4) {

                lastTabbarItemPosition = menuItem.order

            }
        }
    }


    /**
     * Returns the first configuration entry whose tabbarId equals the menu item id, paired with a
     * fresh TabbarItem from the factory, or null when none matches.
     */
    private fun getTabbarItemForId(itemId: Int): Pair<TabbarItem, TabbarItemConfiguration>? {
        for (tabbarItem in configuration.tabbarItems) {
            if(tabbarItem?.tabbarId!=null && tabbarItem.tabbarId == itemId) {

                Logging.debug(this,tabbarItem.type)

                val tabbarItemKt = tabbarItemFactory.getTabBarItem(tabbarItem.type)
                return Pair(tabbarItemKt, tabbarItem)
            }

        }
        return null
    }

    /**
     * Exact, case-sensitive type match. getMenuItemForType matches ignoring case, so the two can
     * disagree on mixed-case types.
     */
    private fun getTabbarItemForType(type : String): Pair<TabbarItem, TabbarItemConfiguration>? {
        for (tabbarItem in configuration.tabbarItems) {
            if(tabbarItem.type== type) {

                Logging.debug(this,tabbarItem.type)

                val tabbarItemKt = tabbarItemFactory.getTabBarItem(tabbarItem.type)
                return Pair(tabbarItemKt, tabbarItem)
            }

        }
        return null
    }


    /**
     * Position is 1-based: 1 returns the first entry's type, and 0 or a value past the list
     * returns null.
     */
    private fun getTabbarType(position: Int): String? {
        var index = 0
        for (tabbarItem in configuration.tabbarItems) {
            index++
            if(index==position){
                Logging.debug(this,tabbarItem.type)

                return tabbarItem.type
            }

        }
        return null
    }


    /**
     * With more entries than TOTAL_TAB_BAR_ITEMS, the first TOTAL become tabs. The next entry
     * becomes a "menu" tab that keeps its own tabbarId but uses a fixed title and icon. Later
     * entries get no bar item. For example, 6 entries and 4 tabs give items for entries 0 to 4,
     * and entry 5 is left out.
     */
    private fun createBottomNavigationBar(configuration: TabbarConfiguration) {
        val bottomBar = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        var count = 0

        for (tabbarItemConfiguration in configuration.tabbarItems) {

            count++

            val tabbarItem = DefaultTabBarUtil(appResources, tabbarItemConfiguration).checkTabBar()


            // DefaultTabBarUtil.checkTabBar returns the configuration entry that is actually
            // added, not the raw one.
            if (configuration.tabbarItems.size > TOTAL_TAB_BAR_ITEMS) {


                if (count - 1 in 0..TOTAL_TAB_BAR_ITEMS -1 ) {

                    addMenuItemsToBottomBar(tabbarItem, bottomBar, count - 1)

                }else if(count - 1 == TOTAL_TAB_BAR_ITEMS ){

                    bottomBar.menu.add(
                        0,
                        tabbarItem.tabbarId!!,
                        count - 1,
                        ContextHolder.getInstance().appResources.getString( R.string.tabbar_menu)
                    ).apply {
                        setIcon(R.drawable.ic_baseline_menu_24)
                    }
                }

            } else {

                addMenuItemsToBottomBar(tabbarItem, bottomBar, count - 1)

            }


        }
    }


    /**
     * Menu order is the configuration index, which later code reads back as the tab position.
     */
    private fun addMenuItemsToBottomBar(
        tabbarItemConfiguration: TabbarItemConfiguration,
        bottomBar: BottomNavigationView,
        index: Int
    ) {
        val menu = bottomBar.menu

        menu.add(0, tabbarItemConfiguration.tabbarId!!, index, tabbarItemConfiguration.tabbarTitle)
            .apply {

                if (!tabbarItemConfiguration.tabbarIcon.isNullOrEmpty()) {
                    // The icon is looked up by drawable name. getIdentifier returns 0 when no
                    // drawable has that name, so the item is then left without an icon.
                    val resourceId = this@UniverseActivity.appResources.getIdentifier(
                        tabbarItemConfiguration.tabbarIcon!!,
                        "drawable",
                        this@UniverseActivity.packageName
                    )
                    if (resourceId > 0) setIcon(resourceId)
                }
        }
    }

    private fun resumeFromMenuTabBar() {
        MenuTabBarFragment.lastTypeMenuTabBarElementSelected = null
    }


    /**
     * Position 0 is the first tab; clearing the menu entry keeps the menu tab from reopening a
     * stale entry.
     */
    private fun selectKioskTabBarItem(){
        lastTabbarItemPosition = 0
        MenuTabBarFragment.lastTypeMenuTabBarElementSelected = null
    }

    /**
     * Brings lastTabbarItemPosition back into 0..TOTAL_TAB_BAR_ITEMS before onResume reads the bar
     * item at that index; a value out of range falls back to the first tab.
     */
    private fun resumeFromLastTabSelected() {

        when {
            lastTabbarItemPosition < TOTAL_TAB_BAR_ITEMS  -> { // Handle in bottombar

                MenuTabBarFragment.lastTypeMenuTabBarElementSelected = null

            }
            lastTabbarItemPosition == TOTAL_TAB_BAR_ITEMS -> { // move to tab menu

                if (MenuTabBarFragment.lastTypeMenuTabBarElementSelected == null) {

                    resumeFromMenuTabBar()
                }
            }
            else -> {
                selectKioskTabBarItem()

            }
        }



    }



    /**
     * Reloads the remembered tab, unless a deep link just navigated or the current type is
     * "bookmarks", and schedules delayed notification work. The listener is attached at the end,
     * after the reload, so the reload does not pass through manageMenuItemsClicked.
     */
    override fun onResume() {
        super.onResume()

        resumeFromLastTabSelected()

        val item: MenuItem = bottomBar.menu.getItem(lastTabbarItemPosition)

        if (resumeFromBottomNavBar) {
            if(currentTabbarItemType != "bookmarks") {
                onResumeFromBottomNavBar(item)
            }
        }
        else {
            // This resume has been skipped once, so the next resume reloads again.
            resumeFromBottomNavBar = true
        }

        // one timer for this resume's delayed work, in place of the last one
        notificationTimer?.cancel()
        val timer = Timer()
        notificationTimer = timer
        // Timer tasks run on the timer's own background thread, not on the main thread. With the
        // constants below, the first task runs after 4 s, then 15 s, then 30 s.
        timer.schedule(DELAY_PUSH_NOTIFICATION){
            showPushNotification()
        }

        timer.schedule(DELAY_CLEVER_PUSH_NOTIFICATION){
            val channelId = appResources.getString(R.string.elronex_channel_id)
                ElroNexUtil().initElroNex(this@UniverseActivity, channelId)
        }

        timer.schedule(DELAY_PULL_NOTIFICATION){
            showPullNotification(this@UniverseActivity)
        }

        showAutoDeleteSuggestionMessage(this)

        setBottombarLoginTabText()

        moveAudioOverlayAboveBottomBar()

        // Cleared only after onResumeFromBottomNavBar, so the first resume still takes its
        // first-start path.
        firstStartForReturnFromModules = false

        wasInfoButtonClicked = false

        appWasPaused = false

        bottomBar.setOnNavigationItemSelectedListener { menuItem ->
            manageMenuItemsClicked( menuItem, configuration)
        }

        hideKeyboard()
    }

    /**
     * Each new intent overwrites the three fields; a missing app id falls back to the
     * app_switch_app_id resource.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (intent.extras ?: Bundle()).let { bundle ->
            showConsentDialog = bundle.getBoolean("showConsentDialog", false)
            openExternalApplication = bundle.getBoolean("openExternalApplication", false)
            externalApplicationId = bundle.getString("externalApplicationId", ContextHolder.getInstance().appResources.getString(R.string.app_switch_app_id))
        }
        if (showConsentDialog) {
            // The first tab is selected before the consent dialog appears on top of it.
            selectStartingTabbarItem(bottomBar)
            showConsentDialog()
        }

        if (openExternalApplication) {
            externalApplicationId?.let {
                ApplicationUtility.openExternalApplication(this, it)
            }
        }
    }

    /**
     * A new GDPRConsentDialog is shown only if none with the same tag is already attached. The
     * event subscription below is made on each call either way.
     */
    private fun showConsentDialog() {
        val fragmentTag = listOf("GDPR3ConsentDialog", "GDPRConsentDialog")
        val fm = supportFragmentManager

        if (fm.findFragmentByTag(fragmentTag[1])==null) {
            try {
                GDPRConsentDialog().show(fm, fragmentTag[1])
            } catch (ex : Exception) {
                ex.printStackTrace()
            }
        }

        val viewModel = getViewModel(Consent3SharedViewModel::class.java)
        // The subscription ends with the activity's lifecycle, and each event is handled 100 ms
        // after it arrives.
        viewModel.getEventStream().compose(bindToLifecycle())
            .delay(100, TimeUnit.MILLISECONDS)
            .subscribe { event ->
                if (event is Consent3SharedViewModel.ViewModelEvents.FinishedFlow) {
                    // Only an explicit allow turns tracking on; refusing leaves the existing
                    // tracking setting unchanged.
                    if (event.allowTracking) {
                        TrackingUtilities.trackScreenOpening("Splash")
                        appPrefs.trackingEnabled = true
                    }
                    ConsentPreferences.instance().apply {
                        // Stores the whole consent text as shown, joined from the string resources
                        // in this order.
                        setConsentDialogText(appResources.getString(R.string.consent_main_text)
                                + appResources.getString(R.string.consent_headline)
                                + appResources.getString(R.string.consent_necessary)
                                + appResources.getString(R.string.consent_selected)
                                + appResources.getString(R.string.consent_all)
                                + appResources.getString(R.string.consent_group_necessary_name)
                                + appResources.getString(R.string.consent_group_necessary_description)
                                + appResources.getString(R.string.consent_group_tracking_name)
                                + appResources.getString(R.string.consent_group_tracking_description)
                                + appResources.getString(R.string.consent_group_targeting_name)
                                + appResources.getString(R.string.consent_group_targeting_description)
                        )
                        // A missing "consent_groups" or "consent_links" array is stored as null,
                        // not as an empty array.
                        AppConfig.getConfig().settings.optJSONArray("consent_groups").let {
                            if (it != null) {
                                setConsentGroupData(it.toString())
                            } else {
                                setConsentGroupData(null)
                            }
                        }
                        AppConfig.getConfig().settings.optJSONArray("consent_links").let {
                            if (it != null) {
                                setConsentLinkData(it.toString())
                            } else {
                                setConsentLinkData(null)
                            }
                        }
                    }

                    appPrefs.haveSeenGDPRDialog = true

                    // The date is stored as text in the dd/MM/yyyy pattern, for example
                    // 03/07/2024.
                    val date = Calendar.getInstance().time
                    val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    ConsentPreferences.instance().setConsentDateShown(dateFormatter.format(date))
                }
            }
    }

    /**
     * Shows the tab for menuItem with the given deep-link map, or with the activity's own map when
     * none is given. After the first start, any tab is shown unless the info button was used;
     * after an info click, only the kiosk tab is shown. Otherwise the tab is shown only if the app
     * has not been paused since the last resume. The !! has the same id precondition as
     * manageMenuItemsClicked.
     */
    private fun onResumeFromBottomNavBar(menuItem: MenuItem, deeplinkMap: Map<String,String>?=null ) {
        val tabBarItemAndConfig = getTabbarItemForId(menuItem.itemId)
        var tabbarItemFound = tabBarItemAndConfig!!.first
        var tabbarItemConfiguration = tabBarItemAndConfig.second

        if(!firstStartForReturnFromModules && !wasInfoButtonClicked){

            menuItem.isChecked = true
            currentTabbarItemType = tabbarItemConfiguration.type

            NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
                tabbarItemFound,
                tabbarItemConfiguration,
                menuItem.order,
                configuration,
                supportFragmentManager,
                this,
                deeplinkMap ?: this.deeplinkMap)

        } else if(!firstStartForReturnFromModules && tabbarItemConfiguration.type == KIOSK_SCREEN && wasInfoButtonClicked){
            menuItem.isChecked = true
            currentTabbarItemType = tabbarItemConfiguration.type
            NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
                tabbarItemFound,
                tabbarItemConfiguration,
                menuItem.order,
                configuration,
                supportFragmentManager,
                this,
                deeplinkMap ?: this.deeplinkMap

            )
        } else if (!appWasPaused){

            menuItem.isChecked = true
            currentTabbarItemType = tabbarItemConfiguration.type


            NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
                tabbarItemFound,
                tabbarItemConfiguration,
                menuItem.order,
                configuration,
                supportFragmentManager,
                this,
                deeplinkMap ?: this.deeplinkMap

            )

        }
    }

    /**
     * Each configuration entry with an info button is processed, so one click can trigger more
     * than one navigation. A "menu" shortcut selects the menu tab through the selection listener.
     * Another type is either selected on the bar or, when its tabbarId is at least
     * TOTAL_TAB_BAR_ITEMS - 1, built by the factory and navigated to directly with order 0. An
     * empty or failing shortcut shows an error toast.
     */
    override fun onInfoClicked() {

        // Makes the next onResumeFromBottomNavBar re-show only the kiosk tab.
        wasInfoButtonClicked = true
        for (tabbarItem in configuration.tabbarItems) {
            var shortcutToTabbarType = ""
            if (tabbarItem.infoButton != null) {
                shortcutToTabbarType = try {
                    tabbarItem.infoButton?.shortcutToTabbarType.orEmpty()
                } catch (e: JSONException) {
                    Toast.makeText(
                        this@UniverseActivity,
                        appResources.getString(R.string.log_error_unexpected_exception),
                        Toast.LENGTH_SHORT
                    ).show()
                    ""
                }

                if (shortcutToTabbarType.isNotEmpty()) {
                    //The shortcut to tabbar type is of type "menu"
                    if (shortcutToTabbarType.equals("menu", true)) {
                        bottomBar.selectedItemId =
                            bottomBar.menu.getItem(TOTAL_TAB_BAR_ITEMS).itemId

                    } else { //Shortcut is some other module type

                        for (tabbarItemConfig in configuration.tabbarItems) {
                            if (tabbarItemConfig.type.equals(shortcutToTabbarType, true)) {

                                if (tabbarItemConfig.tabbarId!! < TOTAL_TAB_BAR_ITEMS -1
                                ) {
                                    //Module is in the tabbar directly just select it
                                    bottomBar.selectedItemId =
                                        bottomBar.menu.getItem(tabbarItemConfig.tabbarId!!).itemId - 1
                                } else {
                                    //Module is found in tabbar type menu so invoke the correct tabbar type
                                    //by newing it up and invoke the navigation logic directly
                                    val tabbarItemToSet =
                                        tabbarItemFactory.getTabBarItem(tabbarItemConfig.type)
                                    NavigationManagerTabbar(this).handleNavigationLogicOnTabbarItem(
                                        tabbarItemToSet,
                                        tabbarItemConfig,
                                        0,
                                        configuration,
                                        supportFragmentManager,
                                        this,
                                        deeplinkMap
                                    )
                                }
                            }
                        }

                    }
                } else {
                    Toast.makeText(
                        this@UniverseActivity,
                        appResources.getString(R.string.log_error_unexpected_exception),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    override fun onLogoutClicked() {
        showSignOutDialog(this)

    }
    /**
     * The title and message are fixed German text, and the message includes the stored username.
     */
    private fun showSignOutDialog(context: Context) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme )
        val username = UserPreferences.instance().username
        var message = appResources.getString(R.string.sign_out_message)
        message = "Sie sind angemeldet als $username und haben Zugriff auf alle Inhalte der E-Paper-App."
        alertDialogBuilder.setTitle("Ihr Zugang ist aktiviert")
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(appResources.getString(R.string.sign_out)) { dialog, _ ->
                authenticateManager.logout(this)


                // Logging out changes the stored password, so the login tab title is updated at
                // once.
                setBottombarLoginTabText()

                dialog.cancel()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }

            .setOnDismissListener {
                // Dialog.cancel also dismisses, so this runs after either button as well as on
                // back. The last remembered tab is shown again each time.
                val item: MenuItem = bottomBar.menu.getItem(lastTabbarItemPosition)
                onResumeFromBottomNavBar(item)
            }

        alertDialogBuilder.create().show()
    }

    /**
     * Only the first four configuration entries are checked, numbered 1 to 4. A login entry at
     * number n renames the bar item with id n to logout when a password is stored, or to login
     * otherwise.
     */
    private fun setBottombarLoginTabText(){
        var index = 0
        for (tabbarItem in configuration.tabbarItems) {
            index++

            if(index in 0..4 ) {
                var tabbarType = tabbarItem.type

                if(tabbarType.equals(LOGIN_BUY_SCREEN, true)){
                    val password = User.getPassword()
                    if (!password.isNullOrEmpty()) {
                        bottomBar.menu.findItem(index)
                            .setTitle(appResources.getString(com.velrotor.reader.R.string.logout))
                    } else {
                        bottomBar.menu.findItem(index)
                            .setTitle(appResources.getString(com.velrotor.reader.R.string.login))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops timer tasks that have not run yet, so none fire after the activity is destroyed.
        notificationTimer?.cancel()
        audioPlayerManager.audioPlayerHelper.stop()
    }


    private fun getMenuItemForType(type: String): MenuItem? {
        // Case-insensitive match on the first entry of that type. For example, a type at index 2
        // returns the bar item with id 3, or null if no bar item has that id.
        val selectedModuleFromMenuIndex = configuration.tabbarItems.indexOfFirst { it.type.equals(type,true)}

        return if (selectedModuleFromMenuIndex != -1) {
            //Increment by one because the menu items frame of reference is + 1 from the configuration
            //by current frame of reference
            bottomBar.menu.findItem(selectedModuleFromMenuIndex + 1)
        } else {
            null
        }
    }


    companion object {


        /**
         * The first tab's type is assumed to be "kiosk" by selectStartingTabbarItem and by the
         * info-button check.
         */
        const val KIOSK_SCREEN = "kiosk"
        const val LOGIN_BUY_SCREEN = "loginbuy"
        /**
         * Delays in milliseconds for the three timer tasks scheduled in onResume.
         */
        const val DELAY_PUSH_NOTIFICATION = 15000L
        const val DELAY_CLEVER_PUSH_NOTIFICATION = 4000L
        const val DELAY_PULL_NOTIFICATION = 30000L


        /**
         * Shared by every instance in the process, so the remembered tab lasts through activity
         * recreation. Values from 0 to TOTAL_TAB_BAR_ITEMS index bar items, and
         * TOTAL_TAB_BAR_ITEMS itself means the menu tab.
         */
        var lastTabbarItemPosition = 0
        /**
         * Mutable and shared; onCreate clamps it before the bar is built.
         */
        var TOTAL_TAB_BAR_ITEMS =   MAX_TAB_ITEMS_ALLOWED  // default case

        private const val MAX_TAB_ITEMS_ALLOWED = 4
        private const val MIN_TAB_ITEMS_ALLOWED = 1


        /**
         * Any value outside 1..4, such as 0 or 5, is replaced by 4; values inside the range are
         * kept.
         */
        private fun checkTotalTabItems() {
            // Allowed tabbar items in range 1..4
            if(TOTAL_TAB_BAR_ITEMS !in MIN_TAB_ITEMS_ALLOWED .. MAX_TAB_ITEMS_ALLOWED ) {
                TOTAL_TAB_BAR_ITEMS = MAX_TAB_ITEMS_ALLOWED // Use always  default if not in above range ( min.max )
            }

        }
    }

}
