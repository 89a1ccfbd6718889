/*
 * Gives each catalog its own folder, catalogs/<customer>_<catalog>, under the app's files
 * directory, creating it if needed on each call.
 */
package com.velrotor.reader.base.utils.storage

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.Catalog
import java.io.File

class Storage {

    private val root get() = ContextHolder.getInstance().context.filesDir

    fun catalogDir(catalog: Catalog): File = File(root, "catalogs/${catalog.customer}_${catalog.catalog}").apply { mkdirs() }
}
