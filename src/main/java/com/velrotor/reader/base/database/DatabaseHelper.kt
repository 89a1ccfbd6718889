/*
 * Stores catalogs and their sections in a local SQLite file, with two tables linked by customer
 * and catalog number. saveCatalog replaces a catalog row and rewrites its sections. getCatalogs
 * reads catalog rows using caller-supplied SQL clauses and then loads each catalog's sections
 * through getSections. A single helper is shared through getDatabaseHelper and is tied to the
 * context currently held by ContextHolder.
 */
package com.velrotor.reader.base.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Section

class DatabaseHelper private constructor(val context: Context) : SQLiteOpenHelper(context, "catalogs.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // A catalog row is unique per customer and catalog number. Sections have no key, so
        // duplicates would accumulate if saveCatalog did not delete them first.
        db.execSQL("CREATE TABLE catalogs (customer TEXT, folderid TEXT, catalog INTEGER, title TEXT, published TEXT, partialcontent TEXT, pages TEXT, PRIMARY KEY (customer, catalog))")
        db.execSQL("CREATE TABLE sections (customer TEXT, catalog INTEGER, name TEXT, sectionnumber INTEGER, firstpage INTEGER, lastpage INTEGER)")
    }

    /**
     * Schema version 1 with an empty upgrade, so raising the version would leave existing tables
     * as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun saveCatalog(catalog: Catalog) = writableDatabase.run {
        val key = arrayOf(catalog.customer, catalog.catalog.toString())
        // Deleting the old sections first means saving the same catalog twice does not duplicate
        // them.
        delete("sections", "customer = ? AND catalog = ?", key)
        // CONFLICT_REPLACE overwrites any existing row with the same customer and catalog number.
        insertWithOnConflict("catalogs", null, ContentValues().apply {
            put("customer", catalog.customer)
            put("folderid", catalog.folderId)
            put("catalog", catalog.catalog)
            put("title", catalog.title)
            put("published", catalog.published)
            put("partialcontent", catalog.partialContent)
            // Pages are stored as one newline-joined string, so [p1, p2] becomes "p1\np2", which
            // getCatalogs splits back apart.
            put("pages", catalog.pages.joinToString("\n"))
        }, SQLiteDatabase.CONFLICT_REPLACE)
        catalog.sections.forEach {
            insert("sections", null, ContentValues().apply {
                put("customer", catalog.customer)
                put("catalog", catalog.catalog)
                put("name", it.name)
                put("sectionnumber", it.sectionNumber)
                put("firstpage", it.firstPage)
                put("lastpage", it.lastPage)
            })
        }
    }

    /**
     * limit, orderBy and where are raw SQL fragments passed straight to the query, and null means
     * no clause, so a null where returns every catalog. Rows are built with empty sections while
     * the cursor is open. Each catalog then runs its own sections query after the cursor is
     * closed.
     */
    fun getCatalogs(limit: String?, orderBy: String?, where: String?): List<Catalog> =
        readableDatabase.query("catalogs", null, where, null, null, null, orderBy, limit).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // Columns are read by position, which matches the CREATE TABLE order because all
                // columns are selected. An empty pages string yields an empty list, because split
                // returns one empty piece and the filter removes it.
                Catalog(it.getString(0), it.getString(1), it.getInt(2), it.getString(3), it.getString(4), it.getString(5),
                    it.getString(6).split("\n").filter(String::isNotEmpty), emptyList())
            }.toList()
        }.map { it.withSections() }

    /**
     * Sections for one catalog, sorted by section number. Indexes 2 to 5 are name, sectionnumber,
     * firstpage and lastpage in table order.
     */
    fun getSections(catalog: Catalog): List<Section> =
        readableDatabase.query("sections", null, "customer = ? AND catalog = ?", arrayOf(catalog.customer, catalog.catalog.toString()),
            null, null, "sectionnumber").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map { Section(it.getString(2), it.getInt(3), it.getInt(4), it.getInt(5)) }.toList()
        }

    /**
     * Returns a new Catalog with the same fields and the sections read from the database; the
     * receiver is not changed.
     */
    private fun Catalog.withSections() = Catalog(customer, folderId, catalog, title, published, partialContent, pages, getSections(this))

    companion object {
        // Cached helper, guarded by the synchronized getter.
        private var instance: DatabaseHelper? = null

        // One helper per application context (a new app in tests gets a new one)
        @JvmStatic
        @Synchronized
        fun getDatabaseHelper(): DatabaseHelper {
            // The context comes from ContextHolder rather than a parameter, so ContextHolder must
            // hold a context before the first call.
            val context = ContextHolder.getInstance().context
            // === compares identity, so an equal but distinct context object still gets a new
            // helper.
            return instance?.takeIf { it.context === context } ?: DatabaseHelper(context).also { instance = it }
        }
    }
}
