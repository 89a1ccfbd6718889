package com.velrotor.reader.utilities

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class CheckConnection {
    companion object{

        fun isInternetAvailable(): Boolean {
            val process = Runtime.getRuntime().exec("ping -c 1 google.com")
            return process.waitFor() == 0
        }
        @Throws(IOException::class)
        fun isUrlReachable(url: URL): Boolean {
            val connection =  url.openConnection() as HttpURLConnection
            return connection.responseCode == HttpURLConnection.HTTP_OK
        }
    }
}
