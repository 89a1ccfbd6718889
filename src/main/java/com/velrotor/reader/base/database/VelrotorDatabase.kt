/*
 * SQLite helper for the podcast episode table. Rows are keyed by URL, so each URL appears at most
 * once; the schema is version 1 with an empty upgrade.
 */
package com.velrotor.reader.base.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class VelrotorDatabase(context: Context) : SQLiteOpenHelper(context, "velrotor.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE podcast_episode (url TEXT PRIMARY KEY, title TEXT, author TEXT, channel TEXT, published TEXT)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
