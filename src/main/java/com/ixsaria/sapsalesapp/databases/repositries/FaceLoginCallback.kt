/*
 * Turns the outcome of an asynchronous face-login request into a Pair posted to the LiveData given
 * at construction. The Pair holds true with the server body on success, or false with a wrapper
 * around an empty UserProfileModel on transport failure or an unsuccessful status. It uses
 * postValue, so it can run off the main thread.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaceLoginCallback(var liveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<UserProfileModel>?>>) :
    Callback<WrapperStandardOutput<UserProfileModel>> {
    override fun onFailure(call: Call<WrapperStandardOutput<UserProfileModel>>, t: Throwable) {
        liveData.postValue(
            Pair(
                false, WrapperStandardOutput<UserProfileModel>(data = UserProfileModel())
            )
        )
    }

    override fun onResponse(
        call: Call<WrapperStandardOutput<UserProfileModel>>,
        response: Response<WrapperStandardOutput<UserProfileModel>>
    ) {
        if (response.isSuccessful)
        {
            // A successful status with a null body posts nothing, so observers receive no value
            // for that request.
            if (response.body() != null)
            {
            liveData.postValue(Pair(true,response.body()))
            }
        }
        else
        {
            Utility.hideProgressPopup()
            liveData.postValue(Pair(false, WrapperStandardOutput<UserProfileModel>(data = UserProfileModel())))
        }
    }
}
