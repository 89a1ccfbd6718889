/*
 * Wraps resource lookups for one context. Plain string, boolean and string-array reads go through
 * VolatileResources, while formatted strings, integers, colors, drawables and identifiers go
 * straight to the context's resources; version data comes from the package manager.
 */
package com.velrotor.reader.base

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.velrotor.reader.base.utils.VolatileResources

class AppResources(private val context: Context, private val resources: VolatileResources) {

    fun getString(id: Int): String = resources.getString(id)

    fun getString(id: Int, vararg args: Any): String = context.resources.getString(id, *args)

    fun getBoolean(id: Int): Boolean = resources.getBoolean(id)

    fun getInteger(id: Int): Int = context.resources.getInteger(id)

    fun getStringArray(id: Int): Array<String> = resources.getStringArray(id)

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun getIdentifier(name: String, type: String, pkg: String): Int = context.resources.getIdentifier(name, type, pkg)

    fun packageName(): String = context.packageName

    /**
     * A null versionName becomes an empty string.
     */
    fun versionName(): String = packageInfo().versionName ?: ""

    fun versionCode(): Int = PackageInfoCompat.getLongVersionCode(packageInfo()).toInt()

    /**
     * Same package lookup as in Application, but here a name-not-found exception is not caught and
     * reaches the caller.
     */
    private fun packageInfo() = context.packageManager.getPackageInfo(context.packageName, 0)
}
