/*
 * Builds intents for picking files or taking a photo, and turns the result intents into file paths
 * or image bytes. Callers launch the intents from selectMedia or captureImage, then pass the
 * returned data to handleCameraImage or handleFile, which resolve paths through FileUtil. Most
 * errors are caught and printed or logged. The methods then return an empty string, an array of
 * null slots, or null instead of throwing.
 */
package com.ixsaria.utility

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URISyntaxException

class AttachmentHelper {

    companion object {


        @SuppressLint("NewApi")
        fun selectMedia(
            activity : FragmentActivity?, type: String, extraMimeType: Array<String>?
        ): Intent {
            // Implicitly allow the user to select a particular kind of data
            val intent = Intent()
            intent.setType(type)
            if ((extraMimeType != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeType)
            }
            // File dialog backward compatibility
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            // The action ends as ACTION_GET_CONTENT, since this assignment replaces the one before
            // it.
            intent.action = Intent.ACTION_GET_CONTENT
            return intent

        }

        @SuppressLint("LogNotTimber")
        fun captureImage(): Intent {
            // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail bitmap in the
            // "data" extra, which handleCameraImage reads.
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        }

        fun handleCameraImage(context: Context?, data: Intent): String {
            // Stays "" if extras, the bitmap or context is null, because the !! throws inside the
            // try.
            var Uripath = ""
            try {
                val extras = data.extras
                /*in case you specifically want a Bitmap*/
                val imageBitmap = extras!!["data"] as Bitmap?
                val tempUri: Uri = FileUtil.getImageUri(context!!, imageBitmap!!)
                Uripath = FileUtil.ImagePath(tempUri, context)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return Uripath
        }

        fun handleFile(context: Context?, data: Intent): Array<String?> {
            // Only URISyntaxException is caught, in which case three null slots are returned. A
            // null context still throws.
            var data1 = arrayOfNulls<String>(3)
            try {
                data1 = FileUtil.getPath(context!!, data.data)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
           return data1
        }

        fun getRealPathFromURI(context: Context, contentUri: Uri): String {
            var cursor: Cursor? = null
            return try {
                val proj =
                    arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                // A null cursor, a missing column or an empty result all throw and yield "". The
                // finally block closes the cursor in every case.
                val columnIdx: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                val path: String = cursor.getString(columnIdx)
                path
            } catch (e: Exception) {
                Log.e( "Attachment Helper", "getRealPathFromURI Exception : $e")
                ""
            } finally {
                cursor?.close()
            }
        }



        fun getBitMapFrompath(filePath : String) : ByteArray? {
            try {
            val f = File(filePath)
            f.createNewFile()
            // An undecodable file makes bitmap null, so compress throws and the method returns
            // null. Quality 100 re-encodes the image as JPEG at the highest setting.
            val bitmap = BitmapFactory.decodeFile(f.path)
            val bs = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs)
                return bs.toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
    }
