/*
 * Newest-issue kiosk module built with kiosk, catalog and database dependencies and drawn as
 * TitleModule's title cell. UserPreferences arrives later by field injection, and reading it
 * before then throws.
 */
package dk.velrotor.newest_issue

import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class NewestIssueModule @Inject constructor(kioskRepository: KioskRepository, openCatalogHelper: OpenCatalogHelper, databaseHelper: DatabaseHelper) : TitleModule() {

    @Inject
    lateinit var userPrefs: UserPreferences
}
