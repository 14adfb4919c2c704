/*
 * Shows the activity's shared path list in the grid. A null entry is bound as the camera cell that
 * calls startImagePicker, and any other entry as a photo cell whose delete button calls
 * removeItem. The casts expect null entries to receive the getLayout1 layout and all other entries
 * getLayout.
 */
package com.ixsaria.sapsalesapp.ui.addImages

import android.view.View
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseMultiViewAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemAddImageBinding
import com.ixsaria.sapsalesapp.databinding.ItemUploadImagesBinding

class ImageAdapter(
    private val activity: AddImagesActivity, private val arrayList: ArrayList<String?>
) : BaseMultiViewAdapter<String?>() {

    override fun getList(): ArrayList<String?> {
        return arrayList
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        // The null placeholder is the only entry without a path.
        when (arrayList[position]) {
            null -> {
                (holder.getBinding() as ItemAddImageBinding)!!.relCamera.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        activity.startImagePicker()
                    }
                })
            }
            else -> {
                (holder.getBinding() as ItemUploadImagesBinding)!!.path = arrayList[position]
                (holder.getBinding() as ItemUploadImagesBinding)!!.ivDelete1.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Uses the position from bind time, which stays right because removeItem
                        // rebinds every cell.
                        activity.removeItem(position)
                    }

                })
            }
        }
    }

    /**
     * Layout for photo cells.
     */
    override fun getLayout(): Int {
        return R.layout.item_upload_images
    }

    /**
     * Layout for the camera placeholder cell.
     */
    override fun getLayout1(): Int {
        return R.layout.item_add_image
    }

}
