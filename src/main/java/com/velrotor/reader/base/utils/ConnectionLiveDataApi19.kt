package com.velrotor.reader.base.utils

class ConnectionLiveDataApi19 {

    companion object{

        fun isInternetAvailable(): Boolean {
            val command = "ping -c 1 google.com"
            return Runtime.getRuntime().exec(command).waitFor() == 0
        }
    }

}
