/*
 * Fragment base class that gets AppResources injected through its Hilt parent.
 */
package com.velrotor.reader.base

import javax.inject.Inject

open class BaseFragment : Hilt_BaseFragment() {

    @Inject
    lateinit var appResources: AppResources
}
