/*
 * Lets the user take a photo with the camera app and previews it, with buttons to pick, cancel or
 * move on to ConverationFragment. Picking first checks storage and camera permissions. When none
 * are reported missing, it inserts an empty MediaStore image entry and passes that entry's Uri to
 * the camera as the output target. On a successful result it decodes the image from that Uri into
 * the preview, while any other camera result deletes the inserted entry. fileUri is the state
 * shared between the insert, the camera launch and the result handler.
 */
package com.ixsaria.sapsalesapp.ui.pick_attachment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.ui.conversation.ConverationFragment
import com.ixsaria.utility.Constants
import com.ixsaria.utility.UploadFileUtility
import com.ixsaria.utility.Utility

class PickAttachmentFragment : Fragment() {

    private var fileUri: Uri? = null
    private var values: ContentValues? = null

    private var inflatedView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and reused, so returning to this fragment gives back the same
        // view along with its current preview.
        if (inflatedView == null) {
            inflatedView = inflater.inflate(R.layout.fragment_pick_attachment, container, false)
        }
        return inflatedView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.button_pick).setOnClickListener {
            uploadFile()
        }
        requireView().findViewById<ImageButton>(R.id.button_cancel).setOnClickListener {
            // Cancel returns to the previous screen by popping the activity's fragment back stack.
            activity!!.supportFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageButton>(R.id.button_ok).setOnClickListener {
            Utility.startFragment(ConverationFragment(), ConverationFragment::class.java.canonicalName!!)
        }
    }

    /**
     * @heading camera permission
     */
    private fun uploadFile() {

        val permissionArr = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        var permissionDenied =
            UploadFileUtility.checkPermissions(activity!!, permissionArr)
        // Below API 23 permissions are granted at install, so the camera opens directly. On newer
        // versions any missing permission is requested with the PERMISSION_FILE code, and the
        // camera is not opened from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (null != permissionDenied && permissionDenied.size > 0) {
                permissionDenied?.let {
                    UploadFileUtility.handleRunTimePermission(
                        activity!!,
                        it,
                        Constants.PERMISSION_FILE
                    )
                }
            } else
                uploadPhoto(activity!!)
        } else
            uploadPhoto(activity!!)
    }

    private fun uploadPhoto(context: Context) {
        values = ContentValues()
        values!!.put(MediaStore.Images.Media.TITLE, "New Picture")
        values!!.put(MediaStore.Images.Media.DESCRIPTION, "Open Camera")
        // Inserting the row first gives a content Uri that the camera app can write the full-size
        // image into.
        fileUri = activity!!.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val items = arrayOf<CharSequence>("From your Camera", "Cancel")
            cameraIntent()
    }

    private fun cameraIntent() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * A cancelled capture removes its empty media entry; other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val contentResolver = activity!!.contentResolver
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The image is read from fileUri; camera apps may return no intent when EXTRA_OUTPUT is set
                onCaptureImageResult(data)
            }
        } else if (requestCode == REQUEST_CAMERA) {
            fileUri?.let { contentResolver.delete(it, null, null) }
            fileUri = null
        }
    }

    private fun onCaptureImageResult(data: Intent?) {

        // Decodes the image the camera wrote to fileUri; the data intent is not read.
        val thumbnail = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, fileUri);

        requireView().findViewById<ImageView>(R.id.img_preview).setImageBitmap(thumbnail)


    }

    /**
     * Both the camera launch and the result check read this one field, so the request code they
     * use always matches.
     */
    private var REQUEST_CAMERA: Int = 0


}
