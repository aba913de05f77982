/*
 * Serves as the per-file download callback, showing a short toast built from the held context that
 * names the chosen file's fileName.
 */
package com.melderen.app.ruanjian.admin

import android.content.Context
import android.widget.Toast
import com.melderen.app.ruanjian.data.CertificationDatabase

class CertificationFileDownloadToast(
    private val context: Context
) : (CertificationDatabase.CertificationFile) -> Unit {
    override operator fun invoke(file: CertificationDatabase.CertificationFile) {
        Toast.makeText(context, "正在下载文件：${file.fileName}", Toast.LENGTH_SHORT).show()
    }
}
