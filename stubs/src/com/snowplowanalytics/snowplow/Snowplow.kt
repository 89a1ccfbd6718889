// Stand-in for the Snowplow Android tracker 5.x entry point.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    /**
     * Unlike Snowplow, which applies every configuration, this stub ignores the context and every
     * configuration but the first TrackerConfiguration.
     */
    fun createTracker(context: Context, namespace: String, network: NetworkConfiguration, vararg configurations: Configuration): TrackerController =
        TrackerController(namespace, network, configurations.filterIsInstance<TrackerConfiguration>().first())
}
