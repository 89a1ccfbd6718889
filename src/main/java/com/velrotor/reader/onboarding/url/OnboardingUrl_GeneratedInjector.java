/*
 * Contract whose single method injects an OnboardingUrl.
 */
package com.velrotor.reader.onboarding.url;

public interface OnboardingUrl_GeneratedInjector {
  void injectOnboardingUrl(OnboardingUrl onboardingUrl);
}
