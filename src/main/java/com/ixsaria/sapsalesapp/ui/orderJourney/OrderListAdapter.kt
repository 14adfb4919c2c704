package com.ixsaria.sapsalesapp.ui.orderJourney

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.GroupListItemBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

/**
 * A non-null context is needed to inflate rows, read colours and read the branch flag.
 */
class OrderListAdapter(
    val context: Context?,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<OrderListAdapter.GroupHolder>() {

    var groupList: ArrayList<FirebaseChatThreadModel> = ArrayList()
    /**
     * Key into each thread's unread-count map. setGroup sets it to the logged-in GUID combined
     * with the sales-person user type.
     */
    var logedInUserGuidWithType: String = ""
    val colorArray: IntArray?
    val colorArrayChatUnreadCount: IntArray?

    var isBranchEnabled: Boolean = false

    /**
     * Read once. chat_colors needs at least four entries for the position % 4 cycle below.
     */
    init {
        colorArray =
            context?.resources?.getIntArray(R.array.chat_colors)
        colorArrayChatUnreadCount =
            context?.resources?.getIntArray(R.array.chat_color_for_unread_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.group_list_item,
            parent,
            false
        ) as GroupListItemBinding
        return GroupHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(groupHolder: GroupHolder, position: Int) {

        groupHolder.binding.fireBaseChatThreadObj = groupList[position]
        groupHolder.binding.outerCardview.setOnClickListener {
            onItemClick.onItemClick(position)
        }

        groupHolder.binding.executePendingBindings()

        // Cycles through four card colours by position. For example, position 6 gives 6 % 4 = 2,
        // so it uses colour 2.
        when (position % 4) {
            0 -> {
                groupHolder.binding.cardImage.setCardBackgroundColor(colorArray!![0])
            }
            1 -> {
                groupHolder.binding.cardImage.setCardBackgroundColor(colorArray!![1])
            }
            2 -> {
                groupHolder.binding.cardImage.setCardBackgroundColor(colorArray!![2])
            }
            3 -> {
                groupHolder.binding.cardImage.setCardBackgroundColor(colorArray!![3])
            }
        }

        val fireBaseChatThreadObj = groupHolder.binding.fireBaseChatThreadObj
        // The badge shows only a nonzero count stored under this user's key. A missing or zero
        // count hides it.
        if (fireBaseChatThreadObj!!.unReadCountMessageHasMap != null) {
            val countObj =
                fireBaseChatThreadObj.unReadCountMessageHasMap!![logedInUserGuidWithType]
            if (countObj != null && countObj != 0) {
                groupHolder.binding.textViewGroupUnreadCount.visibility = View.VISIBLE
                groupHolder.binding.textViewGroupUnreadCount.text = "" + countObj
            } else {
                groupHolder.binding.textViewGroupUnreadCount.visibility = View.GONE
            }
        }

        if (isBranchEnabled) {
            groupHolder.binding.txtvBranchName.visibility = View.VISIBLE
        } else {
            groupHolder.binding.txtvBranchName.visibility = View.GONE
        }
    }

    class GroupHolder(val binding: GroupListItemBinding) : RecyclerView.ViewHolder((binding.root))

    /**
     * The list must be non-null. The user key and branch flag are re-read on every call, before
     * all rows are redrawn.
     */
    fun setGroup(
        it: ArrayList<FirebaseChatThreadModel>?,
        logedInUserGuid: String
    ) {
        groupList = it!!
        logedInUserGuidWithType = Utility.getUserGuidByUseryType(
            logedInUserGuid,
            FirebaseDefines.FirebaseConstants.UserType.salesPerson
        )
        isBranchEnabled = Utility.getBooleanDataFromsharedPrefences(
            context!!,
            context!!.getString(R.string.pref_branch_enabled)
        )
        notifyDataSetChanged()
    }

    /**
     * Returns null only for an empty list. Otherwise index must be in range or the lookup throws.
     */
    fun getSeletedItem(index: Int): FirebaseChatThreadModel? {
        return if (groupList != null && groupList.size != 0) {
            groupList[index]
        } else {
            null
        }
    }

    fun filterList(it: ArrayList<FirebaseChatThreadModel>) {
        // Empties the old list object before swapping in the new one, so any other holder of that
        // object sees it empty.
        this.groupList.clear()
        groupList = it
        notifyDataSetChanged()
    }

}
