/*
 * Returns the key module's class-name string after Dagger's provides null check, which throws
 * NullPointerException on a null result.
 */
package com.velrotor.reader.base.audio.player;

import dagger.internal.Preconditions;

public final class AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioPlayerUIViewModel_HiltModules.KeyModule.provide());
  }
}
