/*
 * Builds CSWebviewModule instances for Dagger. get creates one with the no-argument constructor,
 * then sets its tabbarItemFactory field through CSWebviewModule_MembersInjector, drawing a value
 * from the provider on each call.
 */
package de.jalderel.areader.application.sollazo;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CSWebviewModule_Factory implements Factory<CSWebviewModule> {
  private final Provider<TabBarItemFactory> tabbarItemFactoryProvider;

  public CSWebviewModule_Factory(Provider<TabBarItemFactory> tabbarItemFactoryProvider) {
    this.tabbarItemFactoryProvider = tabbarItemFactoryProvider;
  }

  @Override
  public CSWebviewModule get() {
    CSWebviewModule instance = newInstance();
    // Each get asks the provider again, so whether modules share one TabBarItemFactory depends on
    // how that provider is scoped.
    CSWebviewModule_MembersInjector.injectTabbarItemFactory(instance, tabbarItemFactoryProvider.get());
    return instance;
  }

  public static CSWebviewModule_Factory create(
      Provider<TabBarItemFactory> tabbarItemFactoryProvider) {
    return new CSWebviewModule_Factory(tabbarItemFactoryProvider);
  }

  public static CSWebviewModule newInstance() {
    return new CSWebviewModule();
  }
}
