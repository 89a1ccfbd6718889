/*
 * Checks connectivity two ways: one ping to a fixed host that must succeed within two seconds, and
 * an HTTP request that must return status 200.
 */
package com.velrotor.reader.utilities

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class CheckConnection {
    companion object{

        // Called on the main thread: no ping, or no answer within two seconds, counts as no internet
        fun isInternetAvailable(): Boolean {
            val process = try {
                Runtime.getRuntime().exec("ping -c 1 google.com")
            } catch (e: IOException) {
                return false
            }
            try {
                // The short-circuit means exitValue is read only after the process has exited.
                return process.waitFor(2, TimeUnit.SECONDS) && process.exitValue() == 0
            } finally {
                process.destroy()
            }
        }
        @Throws(IOException::class)
        fun isUrlReachable(url: URL): Boolean {
            val connection =  url.openConnection() as HttpURLConnection
            try {
                // Redirects and other statuses give false; connection failures throw IOException.
                return connection.responseCode == HttpURLConnection.HTTP_OK
            } finally {
                connection.disconnect()
            }
        }
    }
}
