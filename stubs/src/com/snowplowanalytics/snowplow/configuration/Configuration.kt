// Stand-in for Snowplow 5.x configuration classes (Configuration, TrackerConfiguration, SessionConfiguration, NetworkConfiguration).
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure

interface Configuration

class TrackerConfiguration(val appId: String) : Configuration {
    /**
     * Reading logLevel before it is set throws here, whereas Snowplow defaults it to OFF.
     */
    lateinit var logLevel: LogLevel

    fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
}

// Kept only: this tracker sends no session context.
class SessionConfiguration(foregroundTimeout: TimeMeasure, backgroundTimeout: TimeMeasure) : Configuration

class NetworkConfiguration(val endpoint: String, method: HttpMethod) : Configuration
