/*
 * Shows the account's other-details tab: onCreateView only inflates account_other_fragment, and
 * once the activity is created the fragment obtains an AccountOtherViewModel scoped to itself.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ixsaria.sapsalesapp.R

class AccountOtherFragment constructor(private val accountGuid: String) : Fragment() {

    /**
     * The framework re-creates fragments through a no-argument constructor, and this one passes an
     * empty accountGuid.
     */
    constructor() : this("")

    private lateinit var viewModel: AccountOtherViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.account_other_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AccountOtherViewModel::class.java)
    }

}
