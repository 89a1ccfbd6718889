/*
 * Shows the provisional item's cover in the given image when it is for today and has a cover URL,
 * otherwise the default buy icon.
 */
package com.velrotor.reader.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velrotor.reader.R
import com.velrotor.reader.base.model.ProvisionalItem

fun ExposeExternalBuy.updateExternalBuyPicture(photo: ImageView, provisionalItem: ProvisionalItem?, isProvisionalsToday: Boolean) {
    if (isProvisionalsToday && provisionalItem?.coverUrl != null) {
        // A failed load falls back to the same default icon; Glide.with(photo) ties the request to
        // the view.
        Glide.with(photo).load(provisionalItem.coverUrl)
            .transition(DrawableTransitionOptions.withCrossFade(ExposeExternalBuy.GLIDE_CROSSFADE_DURATION))
            .error(R.drawable.ic_expose_external_buy)
            .into(photo)
    } else {
        photo.setImageResource(R.drawable.ic_expose_external_buy)
    }
}
