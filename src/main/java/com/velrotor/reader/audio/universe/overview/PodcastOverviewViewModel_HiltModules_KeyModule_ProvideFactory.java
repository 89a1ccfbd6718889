/*
 * Hands out the PodcastOverviewViewModel key, failing through Dagger's precondition if the
 * provider returned null.
 */
package com.velrotor.reader.audio.universe.overview;

import dagger.internal.Preconditions;

public final class PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PodcastOverviewViewModel_HiltModules.KeyModule.provide());
  }
}
