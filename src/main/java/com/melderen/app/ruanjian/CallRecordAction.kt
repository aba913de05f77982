/*
 * Shows a short toast naming the given teacher each time it is invoked as a no-argument function.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast
import com.melderen.app.ruanjian.data.Teacher

class CallRecordAction(private val context: Context, private val teacher: Teacher) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "查看与${teacher.name}的通话记录", Toast.LENGTH_SHORT).show()
    }
}
