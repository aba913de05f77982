/*
 * Shows a short toast saying an image is downloading to the local album, as a no-argument
 * callback.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import android.widget.Toast

class ImageDownloadToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "正在下载图片到本地相册...", Toast.LENGTH_SHORT).show()
    }
}
