/*
 * Hands out the AudioQueueViewModel key, failing through Dagger's precondition if the provider
 * returned null.
 */
package com.velrotor.reader.audio.universe.queue;

import dagger.internal.Preconditions;

public final class AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioQueueViewModel_HiltModules.KeyModule.provide());
  }
}
