/*
 * Hilt-injectable module whose behaviour comes from MoreLinkModule, set up with two names and the
 * news_youtube_more string.
 */
package dk.velrotor.youtube.kiosk

import dk.velrotor.news_modules.MoreLinkModule
import dk.velrotor.news_modules.R
import javax.inject.Inject

class YoutubeModule @Inject constructor() :
    MoreLinkModule("dk.velrotor.youtubeModule", "youtubeMoreVideos", R.string.news_youtube_more)
