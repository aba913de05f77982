/*
 * Shows a certification file's image filling the available area, loaded asynchronously with Coil.
 * The file path becomes a load model, which is wrapped in a request with crossfade and a gallery
 * icon, then passed to AsyncImage and scaled to fit.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melderen.app.ruanjian.data.CertificationDatabase
import java.io.File

class ImageFilePreview(
    private val imageFile: CertificationDatabase.CertificationFile,
    private val context: Context
) {
    @Composable
    fun ColumnScope.invoke() {
        // URI strings are passed through; plain paths are loaded as local files
        val imageModel = if (imageFile.filePath.startsWith("content://") || imageFile.filePath.startsWith("file://")) {
            imageFile.filePath
        } else {
            File(imageFile.filePath)
        }

        // The error and placeholder use the same platform icon, so a failed load looks the same as
        // one still loading.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageModel)
            .crossfade(true)
            .error(android.R.drawable.ic_menu_gallery)
            .placeholder(android.R.drawable.ic_menu_gallery)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = imageFile.fileName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
