package com.velrotor.reader.utilities

import com.velrotor.reader.base.model.Spread

// Page numbers below -1 select the "-1" ad unit
object SpreadHelper {

    @JvmStatic
    fun getLeftInterstitialSpread() = Spread(-2, -2)

    @JvmStatic
    fun getRightInterstitialSpread() = Spread(-3, -3)
}
