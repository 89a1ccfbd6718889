/*
 * Makes inject run once: the first call passes this activity to the component's LoginBuyActivity
 * injector, later calls do nothing.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBuyActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginBuyActivity_GeneratedInjector) generatedComponent()).injectLoginBuyActivity(UnsafeCasts.<LoginBuyActivity>unsafeCast(this));
    }
  }
}
