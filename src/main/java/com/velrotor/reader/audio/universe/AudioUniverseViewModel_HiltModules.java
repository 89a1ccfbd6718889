/*
 * Supplies the fully qualified class name that Hilt uses as this view model's key.
 */
package com.velrotor.reader.audio.universe;

public final class AudioUniverseViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.audio.universe.AudioUniverseViewModel";
    }
  }
}
