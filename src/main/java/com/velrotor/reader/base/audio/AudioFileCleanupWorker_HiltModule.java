/*
 * Module interface for the cleanup worker; it declares no bindings.
 */
package com.velrotor.reader.base.audio;

public interface AudioFileCleanupWorker_HiltModule {
}
