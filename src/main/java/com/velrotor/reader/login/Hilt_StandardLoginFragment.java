/*
 * Makes inject run once: the first call passes this fragment to the component's
 * StandardLoginFragment injector and sets the flag, later calls do nothing.
 */
package com.velrotor.reader.login;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandardLoginFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandardLoginFragment_GeneratedInjector) generatedComponent()).injectStandardLoginFragment(UnsafeCasts.<StandardLoginFragment>unsafeCast(this));
    }
  }
}
