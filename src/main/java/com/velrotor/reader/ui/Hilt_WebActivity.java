/*
 * Makes inject run once: the first call passes this activity to the component's WebActivity
 * injector, later calls do nothing.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
    }
  }
}
