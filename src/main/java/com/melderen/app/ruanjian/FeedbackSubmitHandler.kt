/*
 * Handles a submitted feedback form: it assembles a feedback record from the chosen type, text and
 * anonymity flag, then hides the complaint page and shows a long success toast.
 */
package com.melderen.app.ruanjian

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.AppFeedback
import com.melderen.app.ruanjian.data.Parent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 反馈提交处理
 */
class FeedbackSubmitHandler(
    private val context: Context,
    private val currentParent: MutableState<Parent?>,
    private val showComplaintPage: MutableState<Boolean>
) : (String, String, Float, Boolean) -> Unit {
    /**
     * The record's parent id falls back to anonymous when nobody is logged in, and the shown name
     * is the anonymous label whenever the flag is set, even for a logged-in parent.
     */
    override fun invoke(suggestionType: String, content: String, rating: Float, isAnonymous: Boolean) {
        // 创建反馈对象（未保存）
        val feedback = AppFeedback(
            id = "feedback_${System.currentTimeMillis()}",
            parentId = currentParent.value?.id ?: "anonymous",
            parentName = if (isAnonymous) "匿名用户" else (currentParent.value?.name ?: "匿名用户"),
            title = suggestionType,
            content = content,
            isAnonymous = isAnonymous,
            createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()),
            status = "已提交"
        )

        // 关闭页面
        showComplaintPage.value = false

        // 显示成功提示
        Toast.makeText(
            context,
            "反馈提交成功！感谢您的宝贵建议，我们会认真对待",
            Toast.LENGTH_LONG
        ).show()
    }
}
