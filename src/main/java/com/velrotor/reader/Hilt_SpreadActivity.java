/*
 * Replaces the base inject with one that injects SpreadActivity through its own component, guarded
 * by a flag so only the first call does work.
 */
package com.velrotor.reader;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpreadActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpreadActivity_GeneratedInjector) generatedComponent()).injectSpreadActivity(UnsafeCasts.<SpreadActivity>unsafeCast(this));
    }
  }
}
