/*
 * Keeps one holder for the application context with an AppResources built on it. Each construction
 * overwrites the static holder, and getInstance reuses it only while it wraps the current app
 * context.
 */
package com.velrotor.reader.base

import android.content.Context
import com.velrotor.reader.Application
import com.velrotor.reader.base.utils.VolatileResources

class ContextHolder(@JvmField val context: Context) {

    @JvmField
    val appResources = AppResources(context, VolatileResources(context))

    init {
        holder = this
    }

    companion object {
        private var holder: ContextHolder? = null

        fun getInstance(): ContextHolder {
            val app = Application.getAppContext()
            return holder?.takeIf { it.context === app } ?: ContextHolder(app)
        }
    }
}
