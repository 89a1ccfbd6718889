/*
 * A Fragment with no layout or members, so it creates no view.
 */
package dk.velrotor.news_modules.ui

import androidx.fragment.app.Fragment

class HelpTabBarFragment : Fragment()
