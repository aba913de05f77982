/*
 * Returns a completion callback that clears the shared uploading flag, then shows a short toast
 * message.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal fun onUploadComplete(context: Context, isUploading: MutableState<Boolean>): () -> Unit = {
    isUploading.value = false
    Toast.makeText(context, "上传完成！", Toast.LENGTH_SHORT).show()
}
