/*
 * Serves as an image-load error callback that logs the failed CertificationFile's path under the
 * ImageLoad tag, ignoring the error state's details.
 */
package com.melderen.app.ruanjian.admin

import android.util.Log

import coil.compose.AsyncImagePainter

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationFile

class ImageLoadErrorLog(
    private val imageFile: CertificationFile,
) : (AsyncImagePainter.State.Error) -> Unit {

    override fun invoke(it: AsyncImagePainter.State.Error) {
        Log.e("ImageLoad", "Failed to load image: ${imageFile.filePath}")
    }
}
