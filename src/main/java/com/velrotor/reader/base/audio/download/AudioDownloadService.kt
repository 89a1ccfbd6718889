/*
 * Android service that refuses binding: onBind returns null, so it can only be started. Its
 * download manager, player helper and repository fields are lateinit and set by field injection,
 * so they must not be read before that.
 */
package com.velrotor.reader.base.audio.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.exoplayer2.offline.DownloadManager
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import javax.inject.Inject

class AudioDownloadService : Service() {
    @Inject lateinit var audioDownloadManager: DownloadManager
    @Inject lateinit var audioPlayerHelper: AudioPlayerHelper
    @Inject lateinit var audioRepository: AudioRepository

    override fun onBind(intent: Intent?): IBinder? = null
}
