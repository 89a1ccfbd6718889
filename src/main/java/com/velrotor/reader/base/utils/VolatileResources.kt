/*
 * Looks up strings, booleans, string arrays, int arrays and display metrics through the held
 * context's Resources; an id the resources lack makes the id-based calls throw
 * Resources.NotFoundException.
 */
package com.velrotor.reader.base.utils

import android.content.Context
import android.util.DisplayMetrics

// Read at each call: the context's resources change with the configuration
class VolatileResources(private val context: Context) {

    fun getString(id: Int): String = context.resources.getString(id)

    fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)

    fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    fun getIntArray(id: Int): IntArray = context.resources.getIntArray(id)

    fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics
}
