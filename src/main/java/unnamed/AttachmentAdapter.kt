/*
 * Shows a list of attachment items in the item_attachment layout, and reports a row's position to
 * the delete listener when that row's remove icon is tapped.
 */
package unnamed

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemAttachmentBinding
import com.ixsaria.sapsalesapp.interfaces.OnDeleteListener
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem

class AttachmentAdapter(private val arrayList: ArrayList<AttachmentListItem>,
                        private val onDeleteListener:OnDeleteListener
) :
    BaseAdapter() {

    override fun getSize(): Int {
        return arrayList.size
    }

    override fun getLayout(): Int {
        return R.layout.item_attachment
    }

    /**
     * Both casts rely on the item_attachment layout from getLayout producing an
     * ItemAttachmentBinding.
     */
    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        (holder.binding as ItemAttachmentBinding).model = arrayList[position]
        (holder.binding as ItemAttachmentBinding).ivRemove.setOnClickListener {
            // The position is fixed when the row is bound; the listener does not look it up again
            // when tapped.
            onDeleteListener.onDelete(position)
        }
    }
}
