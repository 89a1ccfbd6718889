/*
 * App-switch kiosk module, drawn as TitleModule's single title cell.
 */
package dk.velrotor.app_switch

import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class AppSwitchModule @Inject constructor() : TitleModule()
