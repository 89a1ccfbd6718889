/*
 * Assigns an AudioRepository to a DynamicActivity's audioRepository field by a direct write.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.audio.AudioRepository;

public final class DynamicActivity_MembersInjector {
  public static void injectAudioRepository(DynamicActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
