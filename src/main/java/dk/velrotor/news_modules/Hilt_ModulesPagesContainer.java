/*
 * Overrides BaseFragment's inject hook so that only the first call injects ModulesPagesContainer
 * through its component; the flag makes later calls return at once.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModulesPagesContainer extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ModulesPagesContainer_GeneratedInjector) generatedComponent()).injectModulesPagesContainer(UnsafeCasts.<ModulesPagesContainer>unsafeCast(this));
    }
  }
}
