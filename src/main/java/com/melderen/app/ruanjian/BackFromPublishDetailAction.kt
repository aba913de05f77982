/*
 * Takes the UI back from a publish item's detail to the my-publish list by hiding the detail,
 * dropping the selected item and showing the list again.
 */
package com.melderen.app.ruanjian

import android.util.Log
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.PublishItem

internal class BackFromPublishDetailAction(
    private val showPublishDetail: MutableState<Boolean>,
    private val selectedPublishItem: MutableState<PublishItem?>,
    private val showMyPublish: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.d("FenlarixEducation", "从发布详情页面返回到我的发布")
        showPublishDetail.value = false
        selectedPublishItem.value = null
        showMyPublish.value = true
    }
}
