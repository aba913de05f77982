/*
 * Serves files to a screen's file picker under Robolectric. uri() writes the bytes to the
 * activity's cache directory, registers this provider for the picked.files authority and has the
 * shadow content resolver stream the same bytes for that URI. answer() then replies RESULT_OK with
 * the URI to the activity the screen last started for a result, so uri() must be called first.
 */
package com.melderen.app.ruanjian.teacher

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import java.io.File
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Files the test hands to the app's file pickers, served under content://picked.files/<name>. */
class PickedFiles : ContentProvider() {
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Answers every query with one row of display name and byte size, whatever projection or
     * selection is asked; a 3-byte photo.jpg gives (photo.jpg, 3).
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** A picked file with these bytes. */
        fun uri(activity: Activity, name: String, bytes: ByteArray): Uri {
            Robolectric.buildContentProvider(PickedFiles::class.java).create("picked.files")
            File(activity.cacheDir, name).writeBytes(bytes)
            return Uri.parse("content://picked.files/$name").also { uri ->
                shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
            }
        }

        /** Answers the picker the screen just opened with [uri]. */
        fun answer(activity: ComponentActivity, uri: Uri) {
            val started = shadowOf(activity).nextStartedActivityForResult
            assertNotNull("no picker was opened", started)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }
}
