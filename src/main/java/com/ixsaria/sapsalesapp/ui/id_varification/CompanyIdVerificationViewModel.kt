package com.ixsaria.sapsalesapp.ui.id_varification

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixsaria.sapsalesapp.databases.repositries.CompanyIdVerificationRepository
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

/**
 * Holds the LiveData for the company id verification result and forwards validation requests to a
 * CompanyIdVerificationRepository instance. init hands the current holder to the repository and
 * then adopts the repository's instanceData, so init must precede validateCompanyCode and any
 * observation.
 */
class CompanyIdVerificationViewModel : ViewModel() {
    private var newRepository: CompanyIdVerificationRepository? = null
    var resposnseData: MutableLiveData<WrapperStandardOutput<OtpActivationModel>>? = MutableLiveData()
    /**
     * The getter reads resposnseData on each access, so reassigning it in init or setting it to
     * null changes what callers receive.
     */
    val companyModel: MutableLiveData<WrapperStandardOutput<OtpActivationModel>>?
        get() {
           return resposnseData
        }

    fun init() {
        // Throws if resposnseData was set to null before init runs.
        newRepository = CompanyIdVerificationRepository.getInstance(resposnseData!!)
        if (resposnseData != null) {
            resposnseData = newRepository!!.instanceData

        }
    }

    fun validateCompanyCode(activity: Activity,pinCode:String) {
        // Throws if init has not been called, because newRepository is still null.
        newRepository!!.validateCompanyID(activity,pinCode)
    }
}
