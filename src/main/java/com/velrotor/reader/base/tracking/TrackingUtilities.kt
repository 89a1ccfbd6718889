/*
 * Global tracker list: setupTrackers rebuilds it from the stored tracking consent, and the
 * trackers property filters out disabled trackers on every read.
 */
package com.velrotor.reader.base.tracking

import android.content.Context
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.snowplow.SnowplowTracker
import elronex.ElroNexTracker

object TrackingUtilities {

    private val active = mutableListOf<AbstractTracker>()

    val trackers: List<AbstractTracker> get() = active.filter { it.isTrackingEnabled }

    @JvmStatic
    fun setupTrackers(context: Context) {
        // Clearing first means that with tracking off, no tracker stays active.
        active.clear()
        if (AppPrefs.instance().trackingEnabled) {
            // Both instances are added and switched on only when the preference allows tracking.
            active += listOf(SnowplowTracker.instance, ElroNexTracker.instance)
            active.forEach { it.enableTracking(true) }
        }
    }

    @JvmStatic
    fun clear() = active.clear()

    @JvmStatic
    fun trackScreenOpening(screenName: String) = trackers.forEach { it.trackScreenOpening(screenName) }
}
