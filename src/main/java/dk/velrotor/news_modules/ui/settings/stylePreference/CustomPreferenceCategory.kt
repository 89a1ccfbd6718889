/*
 * A PreferenceCategory subclass that adds nothing; its (Context, AttributeSet) constructor lets
 * preference XML inflate it.
 */
package dk.velrotor.news_modules.ui.settings.stylePreference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceCategory

class CustomPreferenceCategory(context: Context, attrs: AttributeSet?) : PreferenceCategory(context, attrs)
