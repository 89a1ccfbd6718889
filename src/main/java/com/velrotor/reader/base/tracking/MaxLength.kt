/*
 * Trims tracking values to 36 characters by default, and null or blank becomes N/A.
 */
package com.velrotor.reader.base.tracking

fun String?.maxLength(maxLength: Int = 36): String {
    if (this.isNullOrBlank()) return "N/A"
    return if (this.length > maxLength) this.substring(0, maxLength) else this
}
