/*
 * Shows the credit notes of a receivable in a vertical list. When the activity is created, it
 * takes the view model's shared adapter and fills the view model's list from the fragment
 * arguments if that list is still empty. It then sets the no-data and progress flags from whether
 * any entries exist and refreshes the adapter. Because the adapter wraps the view model's list,
 * filling that list is how rows reach the screen.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.CreditNoteFragmentBinding
import com.ixsaria.utility.Constants

class CreditNoteFragment(val invoiceGuid: String = "") : BaseFragment<CreditNoteFragmentBinding, CreditNoteViewModel>() {
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CreditNoteAdapter
    private lateinit var binding: CreditNoteFragmentBinding

    override fun getLayoutId(): Int {
        return R.layout.credit_note_fragment
    }

    override fun getViewModel(): CreditNoteViewModel {
        return ViewModelProvider(this).get(CreditNoteViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = viewDataBinding as CreditNoteFragmentBinding
        binding.progress.viewModel = viewModel

        layoutManager = LinearLayoutManager(context) // set LayoutManager to RecyclerView
        binding.rv.layoutManager = layoutManager
        adapter = viewModel.getAdapter() // get the adapter held by the view model
        binding.rv.adapter = adapter // attach adapter to RecyclerView

        arguments?.let {
            var requiredtemplateList =
                it.getParcelableArrayList<CreditNoteModel>(Constants.CREDIT_LIST)
            requiredtemplateList?.let {
                // The list is only filled when empty, so running this again while the view model
                // is kept does not add the arguments' notes a second time.
                if (viewModel.creditNoteList.isEmpty()) viewModel.creditNoteList.addAll(it)
            }
        }


        // Progress is switched off on both paths, and only the no-data flag depends on the list.
        if (viewModel.creditNoteList.isEmpty()) {
            viewModel.isNoDataAvailable().value = true
            viewModel.isProgress().value = false
        } else {
            viewModel.isNoDataAvailable().value = false
            viewModel.isProgress().value = false

        }
        adapter.notifyDataSetChanged()
    }

}
