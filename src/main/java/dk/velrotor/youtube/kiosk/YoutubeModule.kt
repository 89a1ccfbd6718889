package dk.velrotor.youtube.kiosk

import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class YoutubeModule @Inject constructor() : TitleModule()
