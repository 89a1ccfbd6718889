/*
 * Supplies the fully qualified class name that Hilt uses as the key for PodcastOverviewViewModel.
 */
package com.velrotor.reader.audio.universe.overview;

public final class PodcastOverviewViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel";
    }
  }
}
