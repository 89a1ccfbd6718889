/*
 * Live-feed kiosk module: its more link sets liveNewsMoreClicked in the dk.velrotor.liveNewsModule
 * preferences and is labelled by news_live_feed_more. An AuthenticateManager arrives by field
 * injection after construction.
 */
package dk.velrotor.live_feed

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.navigator.Navigator
import dk.velrotor.news_modules.MoreLinkModule
import dk.velrotor.news_modules.R
import javax.inject.Inject

class LiveFeedModule @Inject constructor(navigator: Navigator) :
    MoreLinkModule("dk.velrotor.liveNewsModule", "liveNewsMoreClicked", R.string.news_live_feed_more) {

    @Inject
    lateinit var authenticateManager: AuthenticateManager
}
