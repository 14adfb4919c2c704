package com.ixsaria.utility

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/**
 * File and Uri helpers of AttachmentHelper.
 */
object FileUtil {

    // Stores the bitmap in the media store and returns its content Uri.
    fun getImageUri(context: Context, bitmap: Bitmap): Uri {
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Image", null)
        return Uri.parse(path)
    }

    // The file path behind a media-store Uri ("" when there is none).
    fun ImagePath(uri: Uri, context: Context?): String {
        return context?.let { dataColumn(it, uri) } ?: ""
    }

    /**
     * The file behind a picked Uri as {path, file name, extension}, all null without a Uri; the
     * path is the Uri's own path when it is a file Uri or the media store knows none.
     */
    fun getPath(context: Context, uri: Uri?): Array<String?> {
        if (uri == null) {
            return arrayOfNulls(3)
        }
        val path = if (ContentResolver.SCHEME_CONTENT == uri.scheme) dataColumn(context, uri) ?: uri.path else uri.path
        val name = path?.substringAfterLast("/")
        val extension = name?.substringAfterLast(".", "")
        return arrayOf(path, name, extension)
    }

    private fun dataColumn(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                return cursor.getString(index)
            }
        }
        return null
    }
}
