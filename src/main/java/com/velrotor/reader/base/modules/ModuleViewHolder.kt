package com.velrotor.reader.base.modules

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The cell of one module in a kiosk page's list. */
open class ModuleViewHolder(view: View) : RecyclerView.ViewHolder(view)
