/*
 * Makes inject run once: the first call passes this activity to the component's OnboardingUrl
 * injector and sets the flag, later calls do nothing.
 */
package com.velrotor.reader.onboarding.url;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingUrl extends BaseKtActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingUrl_GeneratedInjector) generatedComponent()).injectOnboardingUrl(UnsafeCasts.<OnboardingUrl>unsafeCast(this));
    }
  }
}
