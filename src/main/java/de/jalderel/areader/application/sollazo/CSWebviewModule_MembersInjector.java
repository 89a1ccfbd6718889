/*
 * Sets the tabbarItemFactory field of an already-built CSWebviewModule. injectMembers pulls one
 * value from the stored provider per call and passes it to the static injectTabbarItemFactory,
 * which the factory also calls right after construction, so both paths write the field the same
 * way.
 */
package de.jalderel.areader.application.sollazo;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CSWebviewModule_MembersInjector implements MembersInjector<CSWebviewModule> {
  private final Provider<TabBarItemFactory> tabbarItemFactoryProvider;

  public CSWebviewModule_MembersInjector(Provider<TabBarItemFactory> tabbarItemFactoryProvider) {
    this.tabbarItemFactoryProvider = tabbarItemFactoryProvider;
  }

  public static MembersInjector<CSWebviewModule> create(
      Provider<TabBarItemFactory> tabbarItemFactoryProvider) {
    return new CSWebviewModule_MembersInjector(tabbarItemFactoryProvider);
  }

  @Override
  public void injectMembers(CSWebviewModule instance) {
    injectTabbarItemFactory(instance, tabbarItemFactoryProvider.get());
  }

  /**
   * Plain field write from this package; a null factory is stored without any check.
   */
  public static void injectTabbarItemFactory(CSWebviewModule instance,
      TabBarItemFactory tabbarItemFactory) {
    instance.tabbarItemFactory = tabbarItemFactory;
  }
}
