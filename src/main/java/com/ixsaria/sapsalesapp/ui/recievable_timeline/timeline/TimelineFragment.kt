/*
 * Shows a timeline list from the fragment arguments and opens a map for an entry's location.
 * onActivityCreated attaches the view model's adapter, which is built with this fragment as its
 * click listener. It copies the TIMELINE_LIST argument into the view model's list only when that
 * list is empty, then refreshes the adapter and raises the no-data flag for an empty list. onClick
 * reads the row position tagged on the details view to find the entry.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.TimelineFragmentBinding
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

import java.util.Locale

class TimelineFragment(val invoiceGuid: String = "") :
    BaseFragment<TimelineFragmentBinding, TimelineViewModel>(), View.OnClickListener {
    private lateinit var binding: TimelineFragmentBinding
    private lateinit var adapter: TimelineAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.timeline_fragment

    override fun getViewModel(): TimelineViewModel {
        return ViewModelProvider(this).get(TimelineViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = viewDataBinding!!
        binding.progress.viewModel = viewModel
        layoutManager = LinearLayoutManager(context)
        binding.rvTimeline.layoutManager = layoutManager
        adapter = viewModel.getAdapter(this)
        binding.rvTimeline.adapter = adapter

        arguments?.let {
            if (viewModel.getTimelineList().isEmpty()) it.getParcelableArrayList<TimelineModel>(Constants.TIMELINE_LIST)?.let { paymentList ->
                viewModel.getTimelineList().addAll(paymentList)
            }
        }
        adapter.notifyDataSetChanged()

        // The no-data flag is only set to true here, and a non-empty list leaves it as it was.
        viewModel.getTimelineList().let { timelineList ->
            when (true) {
                timelineList.isEmpty() -> {
                    viewModel.isNoDataAvailable().value = true
                }
                else -> null
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_details -> {
                val itemIndex = v.tag as Int
                val model = viewModel.getTimelineList()[itemIndex]
                if (model != null) {
                    // Both coordinates must be non-zero, so an entry at latitude 12.5 and
                    // longitude 0.0 gets the not-found toast instead of a map.
                    if (model.getLocationLatitude() != 0.0 && model.getLocationLongitude() != 0.0) {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                String.format(
                                    Locale.ENGLISH, "geo:%f,%f",
                                    model.getLocationLatitude(),
                                    model.getLocationLongitude()
                                )
                            )
                        )
                        requireContext().startActivity(intent)
                    } else {
                        Utility.showToast(requireContext(), getString(R.string.details_not_found))
                    }
                }
            }
        }
    }
}
