/*
 * Supplies the seven dependency fields of the Application object through Dagger's MembersInjector
 * contract. The constructor, or create, stores one javax.inject.Provider per field. injectMembers
 * then calls each provider's get once and passes the result to a matching static setter, which
 * writes the value straight into the Application field. Nothing is cached here, so each
 * injectMembers call may receive new instances, depending on how the providers are scoped.
 */
package com.velrotor.reader;

import androidx.hilt.work.HiltWorkerFactory;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final javax.inject.Provider<ContextHolder> nonStaticContextHolderProvider;

  private final javax.inject.Provider<ForegroundBackgroundListener> daggerForegroundBackgroundProvider;

  private final javax.inject.Provider<AppResources> appResourcesProvider;

  private final javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider;

  private final javax.inject.Provider<AuthenticateManager> authenticateManagerProvider;

  private final javax.inject.Provider<KioskRepository> kioskRepositoryProvider;

  private final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Each provider is kept as given. The fields are final, so the set of providers cannot change
   * after construction.
   */
  public Application_MembersInjector(Provider<ContextHolder> nonStaticContextHolderProvider,
      Provider<ForegroundBackgroundListener> daggerForegroundBackgroundProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.nonStaticContextHolderProvider = nonStaticContextHolderProvider;
    this.daggerForegroundBackgroundProvider = daggerForegroundBackgroundProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It adds no logic and returns
   * a new injector on every call.
   */
  public static MembersInjector<Application> create(
      Provider<ContextHolder> nonStaticContextHolderProvider,
      Provider<ForegroundBackgroundListener> daggerForegroundBackgroundProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider,
      Provider<KioskRepository> kioskRepositoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new Application_MembersInjector(nonStaticContextHolderProvider, daggerForegroundBackgroundProvider, appResourcesProvider, workerFactoryProvider, authenticateManagerProvider, kioskRepositoryProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // Injection follows the field declaration order. The setters do not depend on each other, but
    // if any provider's get throws, the fields after it are never set and the Application is left
    // partly injected.
    injectNonStaticContextHolder(instance, nonStaticContextHolderProvider.get());
    injectDaggerForegroundBackground(instance, daggerForegroundBackgroundProvider.get());
    injectAppResources(instance, appResourcesProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
    injectKioskRepository(instance, kioskRepositoryProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a null argument leaves
   * that field null. The setters can also be called on their own to set a single dependency
   * outside injectMembers.
   */
  public static void injectNonStaticContextHolder(Application instance,
      ContextHolder nonStaticContextHolder) {
    instance.nonStaticContextHolder = nonStaticContextHolder;
  }

  public static void injectDaggerForegroundBackground(Application instance,
      ForegroundBackgroundListener daggerForegroundBackground) {
    instance.daggerForegroundBackground = daggerForegroundBackground;
  }

  public static void injectAppResources(Application instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectWorkerFactory(Application instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAuthenticateManager(Application instance,
      AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectKioskRepository(Application instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectDatabaseHelper(Application instance, DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
