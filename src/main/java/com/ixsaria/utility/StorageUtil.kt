package com.ixsaria.utility

import android.graphics.Bitmap
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Chat files in Firebase Storage. A file is stored under chatChannels/<chat thread id>/<random
 * name>, and that storage path is what the message keeps as fireBaseFilePath.
 */
object StorageUtil {

    // onDone gets the storage path of the stored file, or "" when the upload failed.
    fun uploadMessageImage(bytes: ByteArray, chatThreadId: String, onDone: (String) -> Unit) {
        val path = FirebaseDefines.FireBaseCollection.fChatChannels + "/" + chatThreadId + "/" + UUID.randomUUID().toString()
        pathToReference(path).putBytes(bytes)
            .addOnCompleteListener { task -> onDone(if (task.isSuccessful) path else "") }
    }

    // The bitmap is stored as a JPEG.
    fun uploadMessageImage(bitmap: Bitmap, chatThreadId: String, onDone: (String) -> Unit) {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        uploadMessageImage(baos.toByteArray(), chatThreadId, onDone)
    }

    fun pathToReference(path: String): StorageReference {
        return FirebaseStorage.getInstance().reference.child(path)
    }
}
