/*
 * Supplies FunkeSupportTabbarItem objects to Dagger. get builds a new one with the no-argument
 * constructor and then sets its appResources field through FunkeSupportTabbarItem_MembersInjector,
 * so each call returns a distinct item.
 */
package de.lorvanix;

import com.velrotor.reader.base.AppResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunkeSupportTabbarItem_Factory implements Factory<FunkeSupportTabbarItem> {
  private final Provider<AppResources> appResourcesProvider;

  public FunkeSupportTabbarItem_Factory(Provider<AppResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public FunkeSupportTabbarItem get() {
    FunkeSupportTabbarItem instance = newInstance();
    // Injection follows construction, so the constructor cannot rely on the injected appResources.
    FunkeSupportTabbarItem_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    return instance;
  }

  public static FunkeSupportTabbarItem_Factory create(
      Provider<AppResources> appResourcesProvider) {
    return new FunkeSupportTabbarItem_Factory(appResourcesProvider);
  }

  public static FunkeSupportTabbarItem newInstance() {
    return new FunkeSupportTabbarItem();
  }
}
