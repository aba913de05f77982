/*
 * Writes a file list into the form state under "files" and keeps the other entries, by assigning a
 * copied map instead of editing the old one.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

/**
 * 文件列表更新器
 */
class FileListUpdater(
    private val formData: MutableState<Map<String, Any>>
) : (List<String>) -> Unit {
    override fun invoke(files: List<String>) {
        formData.value = formData.value.toMutableMap().apply {
            put("files", files)
        }
    }
}
