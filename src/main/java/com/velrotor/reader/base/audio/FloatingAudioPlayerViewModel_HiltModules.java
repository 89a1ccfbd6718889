/*
 * Pairs an empty binding module with a key module whose provide returns this view model's full
 * class name as a string key.
 */
package com.velrotor.reader.base.audio;

public final class FloatingAudioPlayerViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel";
    }
  }
}
