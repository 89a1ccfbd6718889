/*
 * Open RecyclerView holder base; VLModule requires every module view holder to extend it.
 */
package com.velrotor.reader.base.modules

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ModuleViewHolder(view: View) : RecyclerView.ViewHolder(view)
