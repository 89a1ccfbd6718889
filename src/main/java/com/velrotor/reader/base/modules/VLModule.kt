package com.velrotor.reader.base.modules

import android.view.ViewGroup
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration

/**
 * Contract for one module type, in the style of an adapter. createViewHolder creates views under
 * parent, and bindViewHolder fills them from the module configuration and a region, which may be
 * null.
 */
abstract class VLModule<VH : ModuleViewHolder, C : ModuleItemConfiguration> {

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, configuration: C, region: RegionItemConfiguration?)
}
