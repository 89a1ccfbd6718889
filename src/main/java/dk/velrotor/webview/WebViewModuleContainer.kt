/*
 * A BaseFragment subclass that adds nothing; WebViewTabbarItem returns a new one on each tap.
 */
package dk.velrotor.webview

import com.velrotor.reader.base.BaseFragment

class WebViewModuleContainer : BaseFragment()
