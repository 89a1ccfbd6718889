package dk.velrotor.news_modules.ui

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class PodcastTabBarFragment : Fragment() {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var appResources: AppResources
}
