/*
 * Shows a short toast saying an image is being saved to the album, as a no-argument callback.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import android.widget.Toast

class ImageSaveToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "正在保存图片到相册...", Toast.LENGTH_SHORT).show()
    }
}
