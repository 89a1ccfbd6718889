/*
 * A suspend callable that clicks the container's region picker button, leaves it shown pressed,
 * and stores a true flag under REGION_PICKER_TAG.
 */
package dk.velrotor.news_modules

import kotlinx.coroutines.CoroutineScope

internal class RegionPickerIntroBlock (private val container: ModulesPagesContainer) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        container.regionPickerButton!!.performClick()
        container.regionPickerButton!!.isPressed = true
        container.sharedPreferences.edit().putBoolean(ModulesPagesContainer.REGION_PICKER_TAG, true).apply()
    }
}
