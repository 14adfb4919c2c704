/*
 * Feeds contact-person names to a spinner. The closed spinner and each open drop-down row inflate
 * the same item_contact_person_dropdown layout and show contactPersonUserContactsName, but the
 * closed view hides its underline. The list comes only from setItems, which takes the caller's
 * list by reference.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto

class ContactPersonYearDropDownAdapter : BaseAdapter(), SpinnerAdapter {
    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private var contactPersonList: ArrayList<ContactPersonDto> = arrayListOf()

    override fun getCount(): Int {
        return contactPersonList.size
    }

    override fun getItem(position: Int): Any {
        return contactPersonList[position]
    }

    /**
     * Ids are plain positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call, and convertView is never reused.
        val v = View.inflate(parent.context, R.layout.item_contact_person_dropdown, null)
        val tv = v.findViewById<TextView>(R.id.tv_cotactperson)
        tv.text = contactPersonList[position].contactPersonUserContactsName
        val view: View = v.findViewById(R.id.view_underline)
        // The underline is hidden only in the closed spinner; drop-down rows keep it.
        view.visibility = View.GONE

        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(parent.context, R.layout.item_contact_person_dropdown, null)
        val tv = v.findViewById<TextView>(R.id.tv_cotactperson)
        tv.text = contactPersonList[position].contactPersonUserContactsName
        return v
    }

    fun setItems(arrayList: ArrayList<ContactPersonDto>) {
        // No copy is made, so later changes to the passed list show through here.
        contactPersonList = arrayList
    }
}
