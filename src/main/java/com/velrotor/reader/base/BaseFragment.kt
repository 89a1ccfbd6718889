package com.velrotor.reader.base

import javax.inject.Inject

/** Base of the app's fragments: gives them the app resources. */
open class BaseFragment : Hilt_BaseFragment() {

    @Inject
    lateinit var appResources: AppResources
}
