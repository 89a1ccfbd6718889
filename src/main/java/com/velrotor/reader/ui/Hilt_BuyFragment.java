/*
 * Makes inject run once: the first call passes this fragment to the component's BuyFragment
 * injector, later calls do nothing.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BuyFragment_GeneratedInjector) generatedComponent()).injectBuyFragment(UnsafeCasts.<BuyFragment>unsafeCast(this));
    }
  }
}
