package com.velrotor.reader.snowplow

import com.velrotor.reader.base.AppResources

// Truncates to at most maxLength characters; null or blank values become "N/A".
internal fun String?.maxLength(maxLength: Int = 36): String {
    if (this.isNullOrBlank()) return "N/A"
    return if (this.length > maxLength) {
        // Counts UTF-16 chars; 40 chars become the first 36.
        this.substring(0, maxLength)
    } else {
        this
    }
}

/**
 * Appends a fixed suffix after versionName, separated by one space.
 */
internal fun AppResources.appVersion() = "${versionName()} cs_3.24.01_northwind_livenews_no_category_scroll"
