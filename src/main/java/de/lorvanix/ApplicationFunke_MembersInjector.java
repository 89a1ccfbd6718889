/*
 * Injects the dependencies of an ApplicationFunke instance after it has been built. injectMembers
 * first sets the members handled by Application_MembersInjector, then ApplicationFunke's own
 * members through the static setters below, pulling one value from each provider per call. Three
 * tab bar items are stored as providers rather than objects, so creating them is left to the
 * application. None of these fields is set by this class until injectMembers runs, so nothing
 * should read them before that.
 */
package de.lorvanix;

import androidx.hilt.work.HiltWorkerFactory;

import com.velrotor.reader.Application_MembersInjector;
import com.velrotor.reader.ForegroundBackgroundListener;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;
import com.velrotor.reader.base.network.repository.KioskRepository;

import dagger.MembersInjector;

import de.pelveria.CmpTabbarItem;
import de.jalderel.areader.application.sollazo.CSWebviewModule;

import javax.inject.Provider;

public final class ApplicationFunke_MembersInjector implements MembersInjector<ApplicationFunke> {
  /**
   * This and the next six providers feed the members written through Application_MembersInjector
   * rather than through this class's own setters.
   */
  private final Provider<ContextHolder> nonStaticContextHolderProvider;

  private final Provider<ForegroundBackgroundListener> daggerForegroundBackgroundProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<KioskRepository> kioskRepositoryProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<VLModuleFactory> vlModuleFactoryProvider;

  private final Provider<TabBarItemFactory> tabBarItemFactoryProvider;

  /**
   * Unlike the others, this and the next two providers are not resolved during injection; the
   * provider object itself is handed to the instance.
   */
  private final Provider<FunkeSupportTabbarItem> supportTabbarProvider;

  private final Provider<CmpTabbarItem> cmpTabbarItemProvider;

  private final Provider<CSWebviewModule> sollazoTabbarProvider;

  /**
   * The providers ending in 2 supply a second AppResources, KioskRepository and DatabaseHelper
   * that go to ApplicationFunke's own setters instead of the Application_MembersInjector ones.
   */
  private final Provider<AppResources> appResourcesProvider2;

  private final Provider<KioskRepository> kioskRepositoryProvider2;

  private final Provider<DatabaseHelper> databaseHelperProvider2;

  /**
   * Several parameters share a type, such as the two AppResources providers, so a swapped argument
   * still compiles but injects the wrong source into a field.
   */
  public ApplicationFunke_MembersInjector(
      Provider<ContextHolder> nonStaticContextHolderProvider,
      Provider<ForegroundBackgroundListener> daggerForegroundBackgroundProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<VLModuleFactory> vlModuleFactoryProvider,
      Provider<TabBarItemFactory> tabBarItemFactoryProvider,
      Provider<FunkeSupportTabbarItem> supportTabbarProvider,
      Provider<CmpTabbarItem> cmpTabbarItemProvider,
      Provider<CSWebviewModule> sollazoTabbarProvider,
      Provider<AppResources> appResourcesProvider2,
      Provider<KioskRepository> kioskRepositoryProvider2,
      Provider<DatabaseHelper> databaseHelperProvider2) {
    this.nonStaticContextHolderProvider = nonStaticContextHolderProvider;
    this.daggerForegroundBackgroundProvider = daggerForegroundBackgroundProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.vlModuleFactoryProvider = vlModuleFactoryProvider;
    this.tabBarItemFactoryProvider = tabBarItemFactoryProvider;
    this.supportTabbarProvider = supportTabbarProvider;
    this.cmpTabbarItemProvider = cmpTabbarItemProvider;
    this.sollazoTabbarProvider = sollazoTabbarProvider;
    this.appResourcesProvider2 = appResourcesProvider2;
    this.kioskRepositoryProvider2 = kioskRepositoryProvider2;
    this.databaseHelperProvider2 = databaseHelperProvider2;
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<ApplicationFunke> create(
      Provider<ContextHolder> nonStaticContextHolderProvider,
      Provider<ForegroundBackgroundListener> daggerForegroundBackgroundProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<VLModuleFactory> vlModuleFactoryProvider,
      Provider<TabBarItemFactory> tabBarItemFactoryProvider,
      Provider<FunkeSupportTabbarItem> supportTabbarProvider,
      Provider<CmpTabbarItem> cmpTabbarItemProvider,
      Provider<CSWebviewModule> sollazoTabbarProvider,
      Provider<AppResources> appResourcesProvider2,
      Provider<KioskRepository> kioskRepositoryProvider2,
      Provider<DatabaseHelper> databaseHelperProvider2) {
    return new ApplicationFunke_MembersInjector(nonStaticContextHolderProvider, daggerForegroundBackgroundProvider, appResourcesProvider, workerFactoryProvider, authenticateManagerProvider, kioskRepositoryProvider, databaseHelperProvider, vlModuleFactoryProvider, tabBarItemFactoryProvider, supportTabbarProvider, cmpTabbarItemProvider, sollazoTabbarProvider, appResourcesProvider2, kioskRepositoryProvider2, databaseHelperProvider2);
  }

  @Override
  public void injectMembers(ApplicationFunke instance) {
    // Members handled by Application_MembersInjector go first. Each get here runs once per
    // injectMembers call, so those objects are captured at this point rather than looked up later.
    Application_MembersInjector.injectNonStaticContextHolder(instance, nonStaticContextHolderProvider.get());
    Application_MembersInjector.injectDaggerForegroundBackground(instance, daggerForegroundBackgroundProvider.get());
    Application_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    Application_MembersInjector.injectWorkerFactory(instance, workerFactoryProvider.get());
    Application_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
    Application_MembersInjector.injectKioskRepository(instance, kioskRepositoryProvider.get());
    Application_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectVlModuleFactory(instance, vlModuleFactoryProvider.get());
    injectTabBarItemFactory(instance, tabBarItemFactoryProvider.get());
    // These three pass the provider itself, so no tab bar item is created during injection; the
    // application decides when and how often to call get, and each call may yield a new item.
    injectSupportTabbar(instance, supportTabbarProvider);
    injectCmpTabbarItem(instance, cmpTabbarItemProvider);
    injectSollazoTabbar(instance, sollazoTabbarProvider);
    // Writes appResources again, from its own provider; if the two AppResources providers are
    // unscoped, the two writes can receive different objects.
    injectAppResources(instance, appResourcesProvider2.get());
    injectKioskRepository(instance, kioskRepositoryProvider2.get());
    injectDatabaseHelper(instance, databaseHelperProvider2.get());
  }

  /**
   * The static setters write fields directly and accept null unchecked; injectMembers uses them,
   * and they can also inject a single member on their own.
   */
  public static void injectVlModuleFactory(ApplicationFunke instance,
      VLModuleFactory vlModuleFactory) {
    instance.vlModuleFactory = vlModuleFactory;
  }

  public static void injectTabBarItemFactory(ApplicationFunke instance,
      TabBarItemFactory tabBarItemFactory) {
    instance.tabBarItemFactory = tabBarItemFactory;
  }

  /**
   * Stores the provider, not an item, so each later get on it is up to the application.
   */
  public static void injectSupportTabbar(ApplicationFunke instance,
      Provider<FunkeSupportTabbarItem> supportTabbar) {
    instance.supportTabbar = supportTabbar;
  }

  public static void injectCmpTabbarItem(ApplicationFunke instance,
      Provider<CmpTabbarItem> cmpTabbarItem) {
    instance.cmpTabbarItem = cmpTabbarItem;
  }

  public static void injectSollazoTabbar(ApplicationFunke instance,
      Provider<CSWebviewModule> sollazoTabbar) {
    instance.sollazoTabbar = sollazoTabbar;
  }

  public static void injectAppResources(ApplicationFunke instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectKioskRepository(ApplicationFunke instance,
      KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectDatabaseHelper(ApplicationFunke instance, DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
