/*
 * Supplies the fully qualified class name that Hilt uses as the key for AudioQueueViewModel.
 */
package com.velrotor.reader.audio.universe.queue;

public final class AudioQueueViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.audio.universe.queue.AudioQueueViewModel";
    }
  }
}
