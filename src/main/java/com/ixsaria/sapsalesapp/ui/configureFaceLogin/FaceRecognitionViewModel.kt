/*
 * Exposes the face-login upload to the activity. It delegates to the shared FaceRecognitionRepo
 * with the stored Application and returns the repo's LiveData unchanged, so the view model keeps
 * no result state of its own.
 */
package com.ixsaria.sapsalesapp.ui.configureFaceLogin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

class FaceRecognitionViewModel(application: Application) : AndroidViewModel(application) {

    var app = application
    fun configureFaceLogin(baseRequestModel: WrapperStandardInput<FaceRecognitionDto>): LiveData<Pair<Boolean, WrapperStandardOutput<FaceRecognitionDto>>> { return FaceRecognitionRepo.getInstance(app).saveImages(baseRequestModel)
    }

}
