/*
 * Component interface with one method that fills AudioQueueActivity's injected fields.
 */
package com.velrotor.reader.audio.universe.queue;

public interface AudioQueueActivity_GeneratedInjector {
  void injectAudioQueueActivity(AudioQueueActivity audioQueueActivity);
}
