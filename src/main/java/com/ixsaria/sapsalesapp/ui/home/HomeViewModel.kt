/*
 * Builds requests for the home screen. Each method first checks isOnline. It wraps the payload in
 * a WrapperStandardInput stamped with the company and user GUIDs read from shared preferences,
 * runs it through a new HomeRepo, and passes the returned LiveData to the navigator so the screen
 * can observe it. When offline it calls noInternet instead and sends nothing.
 */
package com.ixsaria.sapsalesapp.ui.home

import android.app.Application

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.utility.Utility

class HomeViewModel(application: Application) : BaseViewModel<HomeNavigator>(application) {

    val phoneDetailList by lazy { ArrayList<PhoneDetail>() }


    fun phoneNoRequest(phoneNoRequest: PhoneNoRequest) {

        if (isOnline) {
            val personalInfoRepo = HomeRepo(app)

            val wrapperStandardInput = WrapperStandardInput(phoneNoRequest)
            wrapperStandardInput.companyGuid = (
                Utility.getDataFromsharedPrefences(
                    app,
                    getString(R.string.pref_key_company_gui_id)
                )
            )
            wrapperStandardInput.userGuid = (
                Utility.getDataFromsharedPrefences(
                    app,
                    getString(R.string.pref_key_user_gui_id)
                )
            )

            // The LiveData is handed over while the request is still pending, and its value
            // arrives later from the repository callback.
            navigator.phoneNoRequest(personalInfoRepo.phoneNoRequest(wrapperStandardInput))
        } else {
            noInternet()
        }

    }


    /**
     * Sends a CheckInModel through HomeRepo.saveCheckInData and reports the result through
     * navigator.phoneDataSubmit, with the same GUID stamping as above.
     */
    fun phoneDataSubmitRequest(checkInModel: CheckInModel) {
        if (isOnline) {
            val personalInfoRepo = HomeRepo(app)

            val wrapperStandardInput = WrapperStandardInput(checkInModel)
            wrapperStandardInput.companyGuid = (
                Utility.getDataFromsharedPrefences(
                    app,
                    getString(R.string.pref_key_company_gui_id)
                )
            )
            wrapperStandardInput.userGuid = (
                Utility.getDataFromsharedPrefences(
                    app,
                    getString(R.string.pref_key_user_gui_id)
                )
            )

            navigator.phoneDataSubmit(personalInfoRepo.saveCheckInData(wrapperStandardInput))
        } else {
            noInternet()
        }
    }

}
