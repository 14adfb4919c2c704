/*
 * Holds profile-screen state and passes each data request to a ProfileRepository obtained in
 * init(). init() must run first, because the other repository calls dereference profileRespository
 * with !! and throw NullPointerException otherwise. initProfileData creates userProfileData and
 * hands it to the repository to fill. Server messages flow through message. The financial-year
 * call returns the repository's LiveData, so callers observe it for the result.
 */
package com.ixsaria.sapsalesapp.ui.profile

import android.app.Application
import android.widget.ProgressBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.ProfileRepository
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.user.profile.ContactModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

class ProfileViewModel(application: Application) : BaseViewModel<ProfileNavigator>(application) {
    var message : MutableLiveData<String> = MutableLiveData()
    /**
     * The getter reads the field at call time, so callers get whichever LiveData init() last
     * assigned.
     */
    val getMessageFromServer: MutableLiveData<String>
        get() = message

    /**
     * Returns null until initProfileData() has run.
     */
    fun getGetUpdatedUserData()= userProfileData

    var userProfileData: MutableLiveData<WrapperStandardOutput<UserProfileModel>>? = null

    var profileRespository: ProfileRepository? = null


    var sortCheckedItem: Int = 1

    fun init() {
      profileRespository = ProfileRepository.getInstance(getApp(), message)
      // Replaces the LiveData passed to getInstance just above. If the repository returns a
      // different object, observers attached to the earlier one stop receiving messages.
      message = profileRespository!!.getMessageFromServer()
    }


    fun initProfileData() {
        // Created only once and then reused, so repeated calls keep existing observers attached
        // while the repository refills the same object.
        if (userProfileData == null) {
            userProfileData = MutableLiveData()
        }
        profileRespository!!.getUpdatedUserData(userProfileData)
    }

    fun getManagerDataFromServer(toSearch : String, customer_search_progress : ProgressBar,
                                 onSearchCustomerDataCompletionListner: OnSearchCustomerDataCompletionListner
    ){
        profileRespository!!.searchManagerByName(toSearch, getApp(),
                customer_search_progress, onSearchCustomerDataCompletionListner)
    }

    fun saveProfileData(contactModel: ContactModel){
        profileRespository!!.getUpdatedDataFromServer(getApp(), contactModel)
    }



    fun callToGetFinancilYearList(
        baseRequestModel: WrapperStandardInput<String>
    ): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>> {
        // Even with the safe call, the trailing !! throws if init() has not run.
        return profileRespository?.callToGetFinancialList(baseRequestModel)!!
    }

}
