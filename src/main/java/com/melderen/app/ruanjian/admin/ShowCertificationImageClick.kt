/*
 * Click handler that stores imageFile as the selected file, then sets showImageDialog to true, so
 * the dialog opens with that file already chosen.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationFile

class ShowCertificationImageClick(
    private val imageFile: CertificationFile,
    private val selectedImageFile: MutableState<CertificationFile?>,
    private val showImageDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        selectedImageFile.value = imageFile
        showImageDialog.value = true
    }
}
