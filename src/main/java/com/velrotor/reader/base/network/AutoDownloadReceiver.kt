/*
 * A broadcast receiver whose onReceive does nothing with any broadcast it gets.
 */
package com.velrotor.reader.base.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AutoDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
