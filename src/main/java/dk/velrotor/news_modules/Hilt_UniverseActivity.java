/*
 * Overrides BaseKtActivity's inject hook so that only the first call injects UniverseActivity
 * through its component; repeats are ignored.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UniverseActivity extends BaseKtActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UniverseActivity_GeneratedInjector) generatedComponent()).injectUniverseActivity(UnsafeCasts.<UniverseActivity>unsafeCast(this));
    }
  }
}
