/*
 * Hilt view model for a module container screen that keeps the constructor-injected module factory
 * and a field-injected AppResources.
 */
package com.velrotor.reader.base.modules

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// Hands a kiosk page the module factory
@HiltViewModel
class VLModuleContainerViewModel @Inject constructor(val vlModuleFactory: VLModuleFactory) : ViewModel() {

    /**
     * Set after the constructor runs, so reading it during construction throws.
     */
    @Inject
    lateinit var appResources: AppResources
}
