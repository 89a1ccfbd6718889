/*
 * BaseFragment subclass holding an injected AuthenticateManager and Navigator; both are lateinit,
 * so each throws if read before injection.
 */
package dk.velrotor.live_feed.tabbaritem

import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class LiveFeedContentFragment : BaseFragment() {
    @Inject lateinit var authenticateManager: AuthenticateManager
    @Inject lateinit var navigator: Navigator
}
