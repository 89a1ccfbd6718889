/*
 * Returns the key module's class-name string after Dagger's provides null check, which throws
 * NullPointerException on a null result.
 */
package com.velrotor.reader.base.audio;

import dagger.internal.Preconditions;

public final class FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FloatingAudioPlayerViewModel_HiltModules.KeyModule.provide());
  }
}
