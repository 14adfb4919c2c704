/*
 * Shows a fixed list of seven groups and opens an attachment picker when the floating button is
 * tapped. onCreateView inflates the layout once and keeps it. onViewCreated then wires the button
 * and fills the list from that same view.
 */
package com.ixsaria.sapsalesapp.ui.chat_group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.adapter.GroupListAdapter
import com.ixsaria.sapsalesapp.model.GroupListModel
import com.ixsaria.sapsalesapp.ui.pick_attachment.PickAttachmentFragment
import com.ixsaria.utility.Utility

class GroupFragment : Fragment() {
    private var inflatedView: View? = null
    private var fab: FloatingActionButton? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout is kept and reused on later calls
        if (inflatedView == null) {
            // Inflated with attachToRoot false, so the fragment machinery adds the view to the
            // container.
            inflatedView = inflater.inflate(R.layout.fragment_group, container, false)
        }

        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews reads inflatedView, so it must run after onCreateView has set it.
        initViews()

        bindGroupData()

    }


    fun initViews() {
        fab = inflatedView!!.findViewById(R.id.fab)
        fab!!.setOnClickListener {
            // Passes the class's canonical name to Utility.startFragment. The cast is needed
            // because canonicalName may be null.
            Utility.startFragment(PickAttachmentFragment(),PickAttachmentFragment::class.java.canonicalName as String)
        }

    }

    private fun bindGroupData() {
        val mList = arrayOf(
            GroupListModel("Group 1"), GroupListModel("Group 2"),
            GroupListModel("Group 3"), GroupListModel("Group 4"),
            GroupListModel("Group 5"), GroupListModel("Group 6"),
            GroupListModel("Group 7")

        )
        // lazy builds the adapter when it is first read, at the adapter assignment below.
        val mAdapter by lazy { GroupListAdapter(mList) }

        // Uses view, the layout that onCreateView returned. The ?. skips each setup step if the
        // layout has no recyclerview id.
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = mAdapter
    }
}
