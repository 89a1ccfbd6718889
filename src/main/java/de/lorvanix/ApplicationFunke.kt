/*
 * Registers the app's own tab bar items and web view module with the shared factories at startup,
 * and installs an OpenID app-auth provider for sign-in. Hilt performs field injection inside
 * super.onCreate(), so every lateinit field is set before the registrations below use it. The
 * factories receive Provider instances, so each item or module is created on request rather than
 * here. The auth provider is set in registerAuthProvider and again whenever the swap stream emits
 * the STANDARD provider name, each time as a new OpenIdAppAuthProvider built from the kiosk
 * repository and database helper.
 */
package de.lorvanix

import com.velrotor.areader.openidappauth.OpenIdAppAuthProvider
import com.velrotor.reader.Application
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticationProvider
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.TabbarItem
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import com.velrotor.reader.base.network.repository.KioskRepository
import dagger.hilt.android.HiltAndroidApp
import de.pelveria.CmpTabbarItem
import de.jalderel.areader.application.sollazo.CSWebviewModule
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp
class ApplicationFunke : Hilt_ApplicationFunke() {

    @Inject lateinit var tabBarItemFactory: TabBarItemFactory

    @Inject lateinit var supportTabbar: Provider<FunkeSupportTabbarItem>

    @Inject lateinit var vlModuleFactory: VLModuleFactory

    @Inject lateinit var kioskRepository: KioskRepository

    @Inject lateinit var databaseHelper: DatabaseHelper

    @Inject lateinit var sollazoTabbar: Provider<CSWebviewModule>

    @Inject lateinit var cmpTabbarItem: Provider<CmpTabbarItem>

    @Inject lateinit var appResources: AppResources

    override fun onCreate() {
        super.onCreate()
        // Stored under the key "support_email". The cast only changes the Provider's generic type
        // so that it matches the factory's parameter.
        tabBarItemFactory.insertTabBarItem("support_email", supportTabbar as Provider<TabbarItem>)
        // Stored under the key "VLModuleWebView", so a lookup of that key receives the
        // CSWebviewModule provider.
        vlModuleFactory.insertModule(
            "VLModuleWebView",
            sollazoTabbar as Provider<VLModule<ModuleViewHolder, ModuleItemConfiguration>>
        )
        tabBarItemFactory.insertTabBarItem("cmp", cmpTabbarItem as Provider<TabbarItem>)
        // Only the STANDARD name triggers a swap, and every other emitted name is ignored. Each
        // matching emission builds a fresh provider instance.
        authenticateManager.swapAuthProviderStream.subscribe { providerName ->
            if (providerName is AuthenticationProvider.ProviderName.STANDARD) {
                authenticateManager.setAuthProvider(
                    OpenIdAppAuthProvider(kioskRepository, databaseHelper)
                )
            }
        }
    }

    /**
     * Installs the same provider type as the swap subscription, so the initial provider and any
     * swapped-in provider share the same repository and database helper.
     */
    override fun registerAuthProvider() {
        authenticateManager.setAuthProvider(
            OpenIdAppAuthProvider(kioskRepository, databaseHelper)
        )
    }
}
