/*
 * A Hilt-injectable kiosk module displayed by TitleModule as one cell showing the module's title.
 * Its constructor takes three dependencies.
 */
package dk.velrotor.search

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.api.ContentApi
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class SearchModule @Inject constructor(appResources: AppResources, contentApi: ContentApi, openCatalogHelper: OpenCatalogHelper) : TitleModule()
