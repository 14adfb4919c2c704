/*
 * Gives screens a lifecycle-aware holder that forwards each request to the shared OpportunityRepo
 * and returns its LiveData unchanged. It stores no results; every call starts a new request, so
 * calling the same method twice sends two requests and yields two separate LiveData objects.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel

class OpportunityViewModel(application: Application) : AndroidViewModel(application) {
    var app: Application = application
    /**
     * An OpportunityModel kept with the view model across configuration changes, for screens to
     * fill in; nothing in this class reads it.
     */
    var model = OpportunityModel()

    fun getOpportunityUIInfo(baseRequestModel: WrapperStandardInput<OpportunityModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>> {
        // getInstance runs on every call, but after the first one it always returns the same repo.
        return OpportunityRepo.getInstance(app).getOpportunityUIInfo(baseRequestModel)
    }

    fun callAddContactApi(input: WrapperStandardInput<AccountContactPersonModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        return OpportunityRepo.getInstance(app).addContactPerson(input)
    }

    fun getContactPersonList(baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<AccountContactPersonModel>>>> {
        return OpportunityRepo.getInstance(app).getContactPersonList(baseRequestModel)
    }

    fun addOpportunity(baseRequestModel: WrapperStandardInput<OpportunityModel>):
            LiveData<Pair<Boolean, WrapperStandardOutput<OpportunityModel>>> {
        return OpportunityRepo.getInstance(app).addOpportunity(baseRequestModel)
    }
}
