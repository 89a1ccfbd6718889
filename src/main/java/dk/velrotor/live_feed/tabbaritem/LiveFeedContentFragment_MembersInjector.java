/*
 * Static setters that each write one injected field of a LiveFeedContentFragment. The two are
 * independent, so both must run before the fragment reads either field.
 */
package dk.velrotor.live_feed.tabbaritem;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;

public final class LiveFeedContentFragment_MembersInjector {
  public static void injectAuthenticateManager(LiveFeedContentFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectNavigator(LiveFeedContentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
