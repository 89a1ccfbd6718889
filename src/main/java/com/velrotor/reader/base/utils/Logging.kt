package com.velrotor.reader.base.utils

/** Debug logging tagged by a String or by the caller's class name. */
object Logging {

    @JvmStatic
    fun debug(tag: Any, message: String?) = L.d(tag as? String ?: tag.javaClass.simpleName, message ?: "null")
}
