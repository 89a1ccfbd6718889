/*
 * Base activity linking screens to Hilt: it owns the activity's component manager, injects fields
 * once a context is available and supplies a view-model factory that knows injected view models.
 * It also gives creation extras to the saved-state holder in onCreate and clears that holder in
 * onDestroy.
 */
package com.velrotor.reader.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseKtActivity extends RxAppCompatActivity implements GeneratedComponentManagerHolder {
  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  {
    // The context-available callback fires inside super.onCreate, so injected fields are set
    // before any subclass onCreate code reads them.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached its assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The flag stops a second call from injecting again; subclasses replace this with an injector
   * for their own type.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseKtActivity_GeneratedInjector) generatedComponent()).injectBaseKtActivity(UnsafeCasts.<BaseKtActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-injected view models are created with their dependencies
    // and the rest still use the default path.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
