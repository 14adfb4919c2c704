/*
 * Shows a dialog that loads the branches of one account, lists them with checkboxes and reports
 * the checked ones back. When the view is created it shows a progress popup and requests the
 * branches through OpportunityRepo, using company and user guids from shared preferences. The
 * reply fills list and binds an OwnerAdapter to it. The adapter's checks flip each BranchDto's
 * selected flag in list, and Apply passes the checked ones to the listener before dismissing.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.check_in.CheckedListener
import com.ixsaria.sapsalesapp.ui.check_in.OwnerAdapter
import com.ixsaria.utility.Utility

/**
 * Both values come in through the constructor; accountGuid defaults to empty, and when the
 * listener is null Apply only dismisses.
 */
class SelectBranchFragment(private val onBranchDismissListener: BranchDismissListener? = null, private val accountGuid: String = "") : DialogFragment(), CheckedListener, View.OnClickListener {
    private var list = ArrayList<BranchDto>()
    /**
     * True while the branch request is pending, so onDestroyView knows whether the progress popup
     * is still showing.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_branch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)

        loading = true
        Utility.showProgressPopup(requireContext())
        // The request's data is the account guid; the company and user guids are read from shared
        // preferences.
        val input = WrapperStandardInput("")
        input.companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id))
        input.userGuid = Utility.getDataFromsharedPrefences(requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id))
        input.data = accountGuid

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // onChanged never runs against a view that is gone.
        OpportunityRepo.getInstance(requireActivity().application)
                .getBranchList(input)
                .observe(viewLifecycleOwner, object : Observer<Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>> {
                    override fun onChanged(pair: Pair<Boolean, WrapperStandardOutput<ArrayList<BranchDto>>>) {
                        loading = false
                        Utility.hideProgressPopup()
                        if (pair.first) {
                            // A null or empty list counts as no records and shows a toast; list is
                            // rebuilt only when the reply has entries.
                            if (pair.second.data != null && pair.second.data!!.size > 0) {
                                list.clear()
                                list.addAll(pair.second.data!!)
                                // The adapter gets the same list object, so the positions in
                                // onItemChecked match its rows.
                                val adapter = OwnerAdapter(this@SelectBranchFragment, list as ArrayList<Any>, requireActivity())
                                requireView().findViewById<RecyclerView>(R.id.rv_branch).layoutManager = LinearLayoutManager(activity)
                                requireView().findViewById<RecyclerView>(R.id.rv_branch).adapter = adapter
                            } else {
                                Utility.showToast(requireContext(), requireContext().getString(R.string.no_records))
                            }
                        } else
                            Utility.showToast(requireContext(), requireContext().getString(R.string.msg_some_thing_went_wrong))
                    }
                })
    }

    override fun onDestroyView() {
        // If the dialog closes before the reply arrives, onChanged never runs to hide the popup,
        // so it is hidden here.
        if (loading) {
            loading = false
            Utility.hideProgressPopup()
        }
        super.onDestroyView()
    }

    override fun onItemChecked(isChecked: Boolean, position: Int) {
        // position indexes list directly, which matches the rows because the adapter shares this
        // list.
        list[position].selected = isChecked
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnApply -> {
                // Keeps list order: with three branches where the second and third are checked,
                // the listener gets a two-item list holding those two in order.
                val selectedList = ArrayList<BranchDto>()
                for (dto in list) {
                    if (dto.selected)
                        selectedList.add(dto)
                }
                onBranchDismissListener?.onDismiss(selectedList)
                dismiss()
            }

            R.id.ivClose -> dismiss()
        }
    }
}
