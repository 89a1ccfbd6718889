/*
 * Debug log that uses a String tag as it is and otherwise the tag's simple class name; a null
 * message prints as null.
 */
package com.velrotor.reader.base.utils

object Logging {

    @JvmStatic
    fun debug(tag: Any, message: String?) = L.d(tag as? String ?: tag.javaClass.simpleName, message ?: "null")
}
