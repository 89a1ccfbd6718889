/*
 * Broadcast receiver holding injected KioskRepository and AuthenticateManager fields; its
 * onReceive body is empty, so each broadcast it gets has no effect.
 */
package com.velrotor.reader.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class BootCompletedReceiver : BroadcastReceiver() {
    @Inject lateinit var kioskRepository: KioskRepository
    @Inject lateinit var authenticateManager: AuthenticateManager

    override fun onReceive(context: Context, intent: Intent) {}
}
