/*
 * Receives the application context by injection and renders as TitleModule's single title cell.
 */
package dk.velrotor.dfp

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class DFPModule @Inject constructor(@ApplicationContext context: Context) : TitleModule()
