/*
 * Writes the AudioPlayerManager into PodcastModule's lateinit field, which must happen before the
 * module reads it.
 */
package com.velrotor.reader.audio.universe.module;

import com.velrotor.reader.base.audio.utils.AudioPlayerManager;

public final class PodcastModule_MembersInjector {
  public static void injectAudioPlayerManager(PodcastModule instance, AudioPlayerManager audioPlayerManager) {
    instance.audioPlayerManager = audioPlayerManager;
  }
}
