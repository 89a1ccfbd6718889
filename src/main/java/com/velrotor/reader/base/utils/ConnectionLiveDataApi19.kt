/*
 * Reports connectivity by running one blocking system ping and treating exit code zero as
 * reachable, then destroying the process.
 */
package com.velrotor.reader.base.utils

class ConnectionLiveDataApi19 {

    companion object{

        fun isInternetAvailable(): Boolean {
            val command = "ping -c 1 google.com"
            val process = Runtime.getRuntime().exec(command)
            try {
                return process.waitFor() == 0
            } finally {
                process.destroy()
            }
        }
    }

}
