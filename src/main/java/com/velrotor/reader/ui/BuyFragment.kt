/*
 * Buy screen: puts a bare ViewStub in a FrameLayout and hands the stub to ExposeExternalBuy.load
 * to fill.
 */
package com.velrotor.reader.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.velrotor.reader.base.network.repository.KioskRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuyFragment : Hilt_BuyFragment() {

    @Inject
    lateinit var kioskRepository: KioskRepository

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = FrameLayout(inflater.context)
        val stub = ViewStub(inflater.context)
        // The stub gets a parent first, since a ViewStub without a parent throws
        // IllegalStateException when inflated.
        layout.addView(stub)
        exposeExternalBuy.load(stub)
        return layout
    }
}
