/*
 * Base class for PodcastTabBarFragment that injects the fragment through its component. The
 * injected flag turns every later inject call into a no-op, so fields are set only once.
 */
package dk.velrotor.news_modules.ui;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PodcastTabBarFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PodcastTabBarFragment_GeneratedInjector) generatedComponent()).injectPodcastTabBarFragment(UnsafeCasts.<PodcastTabBarFragment>unsafeCast(this));
    }
  }
}
