/*
 * Converts dp to rounded pixels; for example, 10dp at density 2.625 gives 26.
 */
package com.velrotor.reader.base.view

import com.velrotor.reader.Application
import kotlin.math.roundToInt

class TransformationUnitDisplay {

    fun dpToPx(dp: Int): Int = (dp * Application.getAppContext().resources.displayMetrics.density).roundToInt()
}
