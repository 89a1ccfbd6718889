/*
 * Fetches provisionals and catalogs by title through ContentApi and downloads catalog pages to
 * local storage. downloadCatalog runs on the IO dispatcher and writes each page image to a file.
 * It then builds a catalog pointing at those files and saves it through DatabaseHelper.
 */
package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Provisionals
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.utils.storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class KioskRepository @Inject constructor(
    private val contentApi: ContentApi,
    private val databaseHelper: DatabaseHelper,
    private val teaserRepository: TeaserRepository,
    private val appResources: AppResources
) {

    suspend fun getProvisionalsCoroutine(titleNamesFromSelectedKiosk: Array<String>, limit: Int): Provisionals =
        contentApi.getProvisionals(titleNamesFromSelectedKiosk.toList(), limit)

    suspend fun getCatalogs(titles: Array<String>, limit: Int): List<Catalog> = contentApi.getCatalogs(titles.toList(), limit)

    /**
     * Asks for at most one catalog; an empty response gives null.
     */
    suspend fun getNewestCatalog(titles: Array<String>): Catalog? = getCatalogs(titles, 1).firstOrNull()

    suspend fun downloadCatalog(catalog: Catalog): Catalog = withContext(Dispatchers.IO) {
        val dir = Storage().catalogDir(catalog)
        // Pages download one after another in list order. A failing request ends the whole call
        // with its exception, and nothing is saved.
        val pages = catalog.pages.mapIndexed { i, url ->
            val file = File(dir, "page${i + 1}.png")
            // use closes both streams even when copying fails.
            contentApi.download(url).byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        }
        // Builds a new catalog rather than changing the given one: it is marked "Full", has the
        // file paths as pages and keeps the same sections.
        Catalog(catalog.customer, catalog.folderId, catalog.catalog, catalog.title, catalog.published, "Full", pages, catalog.sections)
            .also { databaseHelper.saveCatalog(it) }
    }
}
