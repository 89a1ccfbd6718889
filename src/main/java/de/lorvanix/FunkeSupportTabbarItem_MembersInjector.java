/*
 * Fills the appResources field of an already-built FunkeSupportTabbarItem. injectMembers draws one
 * value from the stored provider per call and delegates to the static injectAppResources, the same
 * setter the factory uses right after construction.
 */
package de.lorvanix;

import com.velrotor.reader.base.AppResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunkeSupportTabbarItem_MembersInjector implements MembersInjector<FunkeSupportTabbarItem> {
  private final Provider<AppResources> appResourcesProvider;

  public FunkeSupportTabbarItem_MembersInjector(Provider<AppResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<FunkeSupportTabbarItem> create(
      Provider<AppResources> appResourcesProvider) {
    return new FunkeSupportTabbarItem_MembersInjector(appResourcesProvider);
  }

  @Override
  public void injectMembers(FunkeSupportTabbarItem instance) {
    injectAppResources(instance, appResourcesProvider.get());
  }

  /**
   * Plain field write; a null AppResources is stored without complaint.
   */
  public static void injectAppResources(FunkeSupportTabbarItem instance,
      AppResources appResources) {
    instance.appResources = appResources;
  }
}
