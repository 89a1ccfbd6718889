/*
 * WorkManager worker built with a download tracker and an audio repository besides its context and
 * parameters; each run reports success.
 */
package com.velrotor.reader.base.audio

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velrotor.reader.base.audio.download.AudioDownloadTracker

class AudioFileCleanupWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val audioDownloadTracker: AudioDownloadTracker,
    val audioRepository: AudioRepository
) : Worker(appContext, workerParams) {

    override fun doWork(): Result = Result.success()
}
