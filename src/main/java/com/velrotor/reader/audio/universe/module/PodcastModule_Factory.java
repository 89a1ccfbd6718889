/*
 * Static constructor for PodcastModule that takes the audio repository, audio preferences,
 * resources, navigator and a click handler in one call and passes all five to the constructor in
 * the same order, adding no checks of its own.
 */
package com.velrotor.reader.audio.universe.module;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;

public final class PodcastModule_Factory {
  public static PodcastModule newInstance(AudioRepository audioRepository, AudioPreferences audioPreferences, AppResources appResources, Navigator navigator, PodcastModule.PodcastModuleClicks podcastModuleClicks) {
    return new PodcastModule(audioRepository, audioPreferences, appResources, navigator, podcastModuleClicks);
  }
}
