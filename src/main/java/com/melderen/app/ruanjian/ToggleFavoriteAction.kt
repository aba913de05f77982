/*
 * Flips the favourite flag, passes the teacher id to FavoriteData.toggleTeacherFavorite, then
 * shows a toast with the outcome.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.FavoriteData
import com.melderen.app.ruanjian.data.Teacher

class ToggleFavoriteAction(private val context: Context, private val teacher: Teacher, private val isFavorited: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isFavorited.value = !isFavorited.value
        FavoriteData.toggleTeacherFavorite(teacher.id)
        // The flag is read after the flip, so true means the teacher was just favourited.
        val msg = if (isFavorited.value) "已收藏${teacher.name}" else "已取消收藏"
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
