/*
 * Reads the app context's current configuration on each call. A smallest width of 600dp counts as
 * big and 599dp does not; any orientation other than landscape is reported as portrait.
 */
package com.velrotor.reader.base.utils

import android.content.res.Configuration
import com.velrotor.reader.Application

object Screen {

    private fun configuration(): Configuration = Application.getAppContext().resources.configuration

    @JvmStatic
    fun isBigScreen(): Boolean = configuration().smallestScreenWidthDp >= 600

    @JvmStatic
    fun isInLandscape(): Boolean = configuration().orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun getPositionScreen(): String? = if (isInLandscape()) "landscape" else "portrait"
}
