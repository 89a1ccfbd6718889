/*
 * Span helpers: formatText covers the whole text with one span, addIcon appends a space and an
 * icon.
 */
package com.velrotor.reader.utilities.text

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

fun formatText(text: SpannableString, span: Any): SpannableString {
    text.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

fun SpannableStringBuilder.addIcon(drawable: Drawable): SpannableStringBuilder {
    // ImageSpan draws at the drawable's bounds, so they are set to its intrinsic size.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    append(" ")
    val start = length
    append("\u00A0")
    // The span covers only the non-breaking space: on a 4-character builder the space lands at 4
    // and the icon at 5.
    setSpan(ImageSpan(drawable), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
