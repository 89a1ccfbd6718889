/*
 * Adds app_id (the package name) and platform=android to a URL's query. Existing parameters stay,
 * so enriching a URL twice repeats both.
 */
package com.velrotor.reader.base.network

import android.net.Uri
import com.velrotor.reader.base.ContextHolder

object URLHelper {

    @JvmStatic
    fun enrichUrl(url: String): String = Uri.parse(url).buildUpon()
        .appendQueryParameter("app_id", ContextHolder.getInstance().context.packageName)
        .appendQueryParameter("platform", "android")
        .build().toString()
}
