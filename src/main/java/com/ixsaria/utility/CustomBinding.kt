/*
 * Binds an image path to an AppCompatImageView through Glide, with the item placeholder drawable
 * as fallback.
 */
package com.ixsaria.utility

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ixsaria.sapsalesapp.R
import kotlin.jvm.JvmStatic

object CustomBinding {
    @JvmStatic
    @BindingAdapter("aivPath")
    fun aivSet(view: AppCompatImageView, path: String) {
        // A blank or whitespace-only path shows the placeholder; any other string goes to Glide as
        // given.
        if (path.isNotBlank()) {
            Glide.with(view.context)
                .load(path)
                .into(view)
        } else {
            Glide.with(view.context)
                .load(ContextCompat.getDrawable(view.context, R.drawable.ic_item_placeholder))
                .into(view)
        }
    }
}
