/*
 * Single shared holder that exposes the injected download manager and has no behavior of its own.
 */
package com.velrotor.reader.base.audio.download

import com.google.android.exoplayer2.offline.DownloadManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioDownloadTracker @Inject constructor(val downloadManager: DownloadManager)
