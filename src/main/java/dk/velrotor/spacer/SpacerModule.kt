/*
 * A TitleModule that adds nothing of its own, built by constructor injection.
 */
package dk.velrotor.spacer

import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class SpacerModule @Inject constructor() : TitleModule()
