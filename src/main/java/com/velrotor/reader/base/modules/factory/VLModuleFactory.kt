/*
 * Registry from module type string to a provider of VLModule. Unlike TabBarItemFactory, an unknown
 * type yields null rather than throwing.
 */
package com.velrotor.reader.base.modules.factory

import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule
import javax.inject.Provider

class VLModuleFactory(private val modules: MutableMap<String, Provider<VLModule<ModuleViewHolder, ModuleItemConfiguration>>>) {

    fun insertModule(type: String, provider: Provider<VLModule<ModuleViewHolder, ModuleItemConfiguration>>) {
        // A later insert for the same type overrides the earlier one.
        modules[type] = provider
    }

    /**
     * Calls get on each lookup, so whether a fresh module comes back depends on the provider.
     */
    fun getModule(type: String): VLModule<ModuleViewHolder, ModuleItemConfiguration>? = modules[type]?.get()
}
