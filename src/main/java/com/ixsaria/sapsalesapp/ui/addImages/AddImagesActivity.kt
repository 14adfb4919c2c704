/*
 * Lets the user build a list of up to five camera photos in a three-column grid and return their
 * file paths to the calling activity. Incoming paths arrive in the "images" extra, a null
 * placeholder is put at index 0, and that same list instance is shared with ImageAdapter, so
 * additions and removals made here show once notifyDataSetChanged runs. Tapping the placeholder
 * calls startImagePicker, which asks for camera permission through Dexter and opens the camera
 * through EasyImage. The photo comes back in onActivityResult, is turned upright from its EXIF
 * orientation and is appended. Save returns the list with RESULT_OK, and back returns
 * RESULT_CANCELED.
 */
package com.ixsaria.sapsalesapp.ui.addImages

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ActivityAddImagesBinding
import com.ixsaria.utility.BaseActivity
import com.ixsaria.utility.Utility
import java.io.FileOutputStream
import java.io.IOException
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddImagesActivity : BaseActivity(), View.OnClickListener {
private lateinit var binding: ActivityAddImagesBinding
private lateinit var easyImage: EasyImage
private lateinit var viewModel: AddImagesViewModel
private val requestCode: Int = 100;
/**
 * Shared by reference with ImageAdapter; once onCreate has run, index 0 holds the null
 * placeholder, so photo paths start at index 1.
 */
private var imageList = ArrayList<String?>()
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_images)
    findViewById<TextView>(R.id.page_title).text = getString(R.string.add_images)
    findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
    findViewById<RelativeLayout>(R.id.cardSpinner).visibility = View.GONE
    findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    // The caller's list replaces the empty one, and every later add or remove is made on this
    // instance, which the adapter also reads.
    imageList = intent.getStringArrayListExtra("images")
    // A null entry is the "add image" cell
    if (imageList.size == 0) {
        imageList.add(0, null)
    } else {
        imageList.add(0, null);
    }
    // Three cells per row, with the placeholder always in the first cell of the first row.
    binding.rv.layoutManager = GridLayoutManager(this, 3)
    binding.rv.adapter = ImageAdapter(this, imageList)
    binding.rv.smoothScrollToPosition(0)
    initListeners()
    initClasses()
}

private fun initClasses() {
    viewModel = ViewModelProviders.of(this).get(AddImagesViewModel::class.java)
    // Gives the layout's binding expressions access to this activity and the view model, and
    // lifecycleOwner lets bound LiveData refresh the views.
    binding.view = this
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
}

override fun onClick(v: View?) {
    // Only the back arrow and save button ids are handled; any other id does nothing.
    when (v!!.id) {
        R.id.iv_back -> {
            setResult(RESULT_CANCELED)
            finish()
        }
        R.id.btn_save -> {
            val intent = Intent()
            // The list sent back still includes the null placeholder at index 0.
            intent.putExtra("images", imageList)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}

private fun initListeners() {
    findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    binding.btnSave.setOnClickListener(this)
}

fun removeItem(position: Int) {
    // A full refresh rebinds every cell, so each delete button later captures its new position
    // after the shift.
    imageList.removeAt(position)
    binding.rv.adapter?.notifyDataSetChanged()
}


fun startImagePicker() {
    Dexter.withActivity(this)
        .withPermission(Manifest.permission.CAMERA)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                // permission is granted, open the camera
                if (imageList.size <= 5) {
                    easyImage = EasyImage.Builder(this@AddImagesActivity).allowMultiple(false).build()
                    easyImage.openCameraForImage(this@AddImagesActivity)
                } else {
                    Utility.showToast(this@AddImagesActivity, "Maximum of 5 images are allowed")
                }
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                Utility.showToast(this@AddImagesActivity, "Please allow camera permission")
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
            }

        }).check()
}


public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // easyImage is normally built in startImagePicker. After the activity is recreated it is built
    // here before the result is handled.
    if (!::easyImage.isInitialized) {
        easyImage = EasyImage.Builder(this).allowMultiple(false).build()
    }
    // EasyImage reads the returned result and reports it through one of the callback methods
    // below.
    easyImage.handleActivityResult(
        requestCode,
        resultCode,
        data,
        this,
        object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                try {
                    // The file is rewritten in place before its path is stored; if reading or
                    // writing it throws, the photo is left out of the list.
                    applyRotationIfNeeded(imageFiles[0])
                } catch (e: Exception) {
                    Log.d("image", "error")
                    return
                }
                // Only the first file is used, because the picker was built with
                // allowMultiple(false).
                imageList.add(imageFiles[0].file.path)
                binding.rv.adapter?.notifyDataSetChanged()
            }

            override fun onCanceled(source: MediaSource) {
                super.onCanceled(source)
                Log.d("image", "error")
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                super.onImagePickerError(error, source)
                Log.d("image", "error")
            }
        })
}

@Throws(IOException::class)
private fun applyRotationIfNeeded(imageFile: MediaFile) {
    val ei = ExifInterface(imageFile.file.path)
    var rotationDegrees = 0
    // Flipped, transposed and normal orientations all leave 0, so only the plain 90, 180 and 270
    // rotations change the file; for example, ROTATE_90 gives a 90 degree turn.
    when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotationDegrees = 90
        ExifInterface.ORIENTATION_ROTATE_180 -> rotationDegrees = 180
        ExifInterface.ORIENTATION_ROTATE_270 -> rotationDegrees = 270
        ExifInterface.ORIENTATION_UNDEFINED -> rotationDegrees = 0
    }
    // Returning here skips decoding and re-encoding the JPEG when there is nothing to turn.
    if (rotationDegrees == 0) {
        return
    }
    val bitmap = BitmapFactory.decodeFile(imageFile.file.path)
    val matrix = Matrix()
    matrix.postRotate((rotationDegrees).toFloat())
    // For 90 and 270 the new bitmap has width and height swapped; the source is recycled right
    // after because only the rotated copy is written.
    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    bitmap.recycle()
    var fos: FileOutputStream? = null
    try {
        // Overwrites the original file at quality 100; the JPEG written by compress has no
        // orientation tag, so the photo is not turned a second time when it is shown.
        fos = FileOutputStream(imageFile.file)
        if (!rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
            throw IOException("Could not write rotated image")
        }
    } catch (e: Exception) {
        // The exception is passed on to the catch in onMediaFilesPicked.
        throw e
    } finally {
        // Runs on success and on failure, freeing the bitmap memory and closing the stream.
        rotatedBitmap.recycle()
        fos?.close()
    }
}
}
