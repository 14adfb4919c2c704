/*
 * AndroidViewModel holding only the Application, bound to the add-images layout.
 */
package com.ixsaria.sapsalesapp.ui.addImages

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AddImagesViewModel(application: Application) : AndroidViewModel(application) {
    var app = application;
}
