/*
 * Supplies the application with its singleton dependency container and injects ApplicationFunke's
 * members during startup. The component manager keeps a builder that passes the application in as
 * the application context. onCreate casts that component to ApplicationFunke_GeneratedInjector and
 * injects before calling up.
 */
package de.lorvanix;

import com.velrotor.reader.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplicationFunke extends Application implements GeneratedComponentManagerHolder {
  /**
   * The builder lambda runs when the manager first needs the component, not while this field is
   * initialized.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApplicationFunke_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  private boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  // injects before com.velrotor.reader.Application.onCreate and ApplicationFunke's own body run
  @Override
  public void onCreate() {
    if (!injected) {
      // Set first, so a repeated onCreate skips injection.
      injected = true;
      ((ApplicationFunke_GeneratedInjector) generatedComponent()).injectApplicationFunke(UnsafeCasts.<ApplicationFunke>unsafeCast(this));
    }
    super.onCreate();
  }
}
