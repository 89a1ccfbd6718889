package dk.velrotor.youtube.tabbar

import androidx.fragment.app.Fragment

class YoutubeTabBarFragment : Fragment()
