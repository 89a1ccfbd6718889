package com.velrotor.areader.openidappauth

import android.content.Context
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.login.StandardLoginFragment

class OpenIdAppAuthLoginFragment : StandardLoginFragment() {

    // the component has no injector of its own for this fragment: taken from the hosting screen
    lateinit var authenticateManager: AuthenticateManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authenticateManager = (requireActivity() as BaseKtActivity).authenticateManager
    }
}
