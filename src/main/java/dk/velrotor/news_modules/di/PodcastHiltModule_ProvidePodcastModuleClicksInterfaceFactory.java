/*
 * Calls the module's provider method and rejects a null result through checkNotNullFromProvides,
 * so injection fails at once instead of passing null on.
 */
package dk.velrotor.news_modules.di;

import com.velrotor.reader.audio.universe.module.PodcastModule;

import dagger.internal.Preconditions;

public final class PodcastHiltModule_ProvidePodcastModuleClicksInterfaceFactory {
  public static PodcastModule.PodcastModuleClicks providePodcastModuleClicksInterface(PodcastHiltModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastModuleClicksInterface());
  }
}
