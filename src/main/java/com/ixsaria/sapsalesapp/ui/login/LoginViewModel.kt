/*
 * Backs the login screen by checking the typed mobile number and password, then passing login,
 * super-user login, face login and financial-year requests to a LoginRepository. init must run
 * first. It creates the repository and swaps resposnseData for the repository's own LiveData, and
 * every request method dereferences the repository with !!. Results come back as LiveData: the
 * login response through resposnseData, and face-login and financial-year results as returned
 * LiveData of (flag, output) pairs.
 */
package com.ixsaria.sapsalesapp.ui.login

import android.app.Application
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.databases.repositries.LoginRepository
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.LoginModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Validation

class LoginViewModel(application: Application) : BaseViewModel<LoginNavigator>(application) {

    /**
     * Null until init runs; every request method uses !! on it, so calling one earlier throws a
     * NullPointerException.
     */
    private var newRepository: LoginRepository? = null
    var resposnseData = MutableLiveData<WrapperStandardOutput<UserProfileModel>>()

    /**
     * Returns whatever resposnseData holds now, so it only gives the repository's LiveData when
     * called after init.
     */
    fun getLoginResponseData(): MutableLiveData<WrapperStandardOutput<UserProfileModel>> {
        return resposnseData
    }

    fun init(activity: LoginActivity) {
        // The current resposnseData is passed in, and the next line replaces the field with the
        // repository's instance data, so observers should attach after this.
        newRepository = LoginRepository.getInstance(activity, resposnseData)
        resposnseData = newRepository!!.getInstanceData()
    }

    /**
     * Only the progress flag depends on isOnline; the request is sent either way.
     */
    fun login() {
        if (isOnline) {
            isProgress.value = true
        }
        newRepository!!.sendloginDataToServer()

    }

    fun superLogin(mobileNumber: String) {
        newRepository!!.sendSuperUserloginDataToServer(mobileNumber)
    }

    /**
     * Checks run in a fixed order, and the first failure shows its alert and returns false. For
     * example, an empty mobile with a filled password shows valid_mobile, and a badly formatted
     * mobile with an empty password reports the mobile format before the missing password.
     */
    fun isValidLoginData(activity: LoginActivity): Boolean {
        val mobileNumber = activity.findViewById<EditText>(R.id.et_mobile).text.toString()
        val password = activity.findViewById<EditText>(R.id.et_password).text.toString()
        when {
            // Both fields empty gets its own combined message instead of only the mobile one.
            mobileNumber.isEmpty() && password.isEmpty() -> {
                Utility.showMessageAlert(activity, activity.getString(R.string.valid_mobile_password))
                return false
            }
            mobileNumber.isEmpty() -> {
                Utility.showMessageAlert(activity, activity.getString(R.string.valid_mobile))
                return false
            }
            !Validation.isValidMobileNumber(mobileNumber) -> {
                Utility.showMessageAlert(activity, activity.getString(R.string.valid_mobile_formate))
                return false
            }
            password.isEmpty() -> {
                Utility.showMessageAlert(activity, activity.getString(R.string.valid_enter_passowrd))
                return false
            }
            !Validation.isValidPassword(password) -> {
                Utility.showMessageAlert(activity, activity.getString(R.string.valid_password_format))
                return false
            }
            else -> return true
        }
    }

    fun callToGetFinancilYearList(baseRequestModel: WrapperStandardInput<String>, application: Application): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>> {
        // The ?. followed by !! throws if init has not run, and the cast to the pair type is
        // unchecked.
        return newRepository?.callToGetFinancialList(baseRequestModel)!! as LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>>
    }

    fun faceLoginApi(baseRequestModel: WrapperStandardInput<LoginModel>, application: Application): LiveData<Pair<Boolean, WrapperStandardOutput<UserProfileModel>>> {
        return newRepository?.callFaceLoginApi(baseRequestModel)!! as LiveData<Pair<Boolean, WrapperStandardOutput<UserProfileModel>>>
    }

}
