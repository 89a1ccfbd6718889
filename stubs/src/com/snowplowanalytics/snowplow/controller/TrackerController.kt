// Stand-in for Snowplow's TrackerController: sends each event to the collector on a single background thread.
package com.snowplowanalytics.snowplow.controller

import android.util.Log
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.tracker.LogLevel
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

class TrackerController internal constructor(
    private val namespace: String,
    private val network: NetworkConfiguration,
    private val config: TrackerConfiguration
) {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "snowplow").apply { isDaemon = true } }

    // Body (POST):
    // {"eid":uuid,"tna":namespace,"aid":appId,"dtm":millis,"schema":..,"data":..,"contexts":[{"schema":..,"data":..},..]}
    fun track(event: Event): UUID {
        val id = UUID.randomUUID()
        val json = event.eventData.toJson()
            .put("eid", id.toString()).put("tna", namespace).put("aid", config.appId).put("dtm", System.currentTimeMillis())
            .put("contexts", JSONArray(event.customContexts.map { it.toJson() }))
            .toString()
        executor.execute { send(json) }
        return id
    }

    /**
     * Each event is posted alone and dropped if sending fails. Snowplow instead stores events,
     * sends them in batches and retries failed sends.
     */
    private fun send(json: String) {
        try {
            val conn = URL(network.endpoint).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.outputStream.use { it.write(json.toByteArray()) }
            val code = conn.responseCode
            conn.disconnect()
            if (config.logLevel == LogLevel.VERBOSE) Log.v(TAG, "Sent event ($code): $json")
        } catch (e: Exception) {
            if (config.logLevel == LogLevel.VERBOSE) Log.v(TAG, "Event not sent: $e")
        }
    }

    private companion object {
        const val TAG = "Snowplow"
    }
}
