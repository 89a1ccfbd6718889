/*
 * Opens the reading screen for a catalog. SpreadActivity.createIntent builds the intent from the
 * calling activity and the catalog, and that activity then starts it.
 */
package com.velrotor.reader.base.modules.managers

import android.app.Activity
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs
import javax.inject.Inject

class OpenCatalogHelper @Inject constructor(
    appResources: AppResources,
    navigator: Navigator,
    appPrefs: AppPrefs,
    contentApi: ContentApi,
    authenticateManager: AuthenticateManager,
) {
    fun openCatalog(activity: Activity, catalog: Catalog) {
        // The caller's activity is the context, so the new screen starts in that activity's task
        // without extra intent flags.
        activity.startActivity(SpreadActivity.createIntent(activity, catalog))
    }
}
