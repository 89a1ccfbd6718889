/*
 * Factory type through which HiltWorkerFactory creates AudioFileCleanupWorker instances.
 */
package com.velrotor.reader.base.audio;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AudioFileCleanupWorker_AssistedFactory extends WorkerAssistedFactory<AudioFileCleanupWorker> {
}
