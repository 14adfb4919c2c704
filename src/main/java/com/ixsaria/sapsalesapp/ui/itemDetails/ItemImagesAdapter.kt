/*
 * Feeds a ViewPager one page per attachment, each page an image that Glide loads from the
 * attachment's sysFilePath. The pager asks for a position, and the adapter inflates that page and
 * adds it to the container, then removes it when the pager drops it.
 */
package com.ixsaria.sapsalesapp.ui.itemDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem

class ItemImagesAdapter(
        private val context: Context,
        private val imageList: ArrayList<AttachmentListItem>
) :
        PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_images, null)
        val image: String = getImageAt(position)
        Glide.with(view.context)
                .load(image)
                .into(view.findViewById<ImageView>(R.id.ivImages))

        // The inflated page itself is the key object returned to the pager, which is why
        // isViewFromObject compares the view with the key.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` == view
    }

    private fun getImageAt(position: Int): String {
        val model = imageList[position]
        return model!!.sysFilePath!!
    }

}
