/*
 * Hands out the AudioUniverseViewModel key, failing through Dagger's precondition if the provider
 * returned null.
 */
package com.velrotor.reader.audio.universe;

import dagger.internal.Preconditions;

public final class AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioUniverseViewModel_HiltModules.KeyModule.provide());
  }
}
