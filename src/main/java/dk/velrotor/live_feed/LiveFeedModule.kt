package dk.velrotor.live_feed

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.navigator.Navigator
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class LiveFeedModule @Inject constructor(navigator: Navigator) : TitleModule() {

    @Inject
    lateinit var authenticateManager: AuthenticateManager
}
