/*
 * Overrides BaseFragment's inject hook so that only the first call injects BaseModuleContainer
 * through its component; the flag makes later calls no-ops.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseModuleContainer extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseModuleContainer_GeneratedInjector) generatedComponent()).injectBaseModuleContainer(UnsafeCasts.<BaseModuleContainer>unsafeCast(this));
    }
  }
}
