/*
 * Service whose onBind returns null, so clients cannot bind to it; authenticateManager stays unset
 * until field injection runs.
 */
package com.velrotor.reader.base.network

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import javax.inject.Inject

class DownloadService : Service() {
    @Inject lateinit var authenticateManager: AuthenticateManager

    override fun onBind(intent: Intent?): IBinder? = null
}
