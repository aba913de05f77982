/*
 * Opens a publish item's detail from the my-publish list. It stores the tapped item, hides the
 * list and shows the detail, and logs the click and the resulting flags.
 * BackFromPublishDetailAction reverses these three writes.
 */
package com.melderen.app.ruanjian

import android.util.Log
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.PublishItem

internal class PublishItemClickAction(
    private val selectedPublishItem: MutableState<PublishItem?>,
    private val showMyPublish: MutableState<Boolean>,
    private val showPublishDetail: MutableState<Boolean>
) : (PublishItem) -> Unit {
    override fun invoke(publishItem: PublishItem) {
        Log.d("FenlarixEducation", "接收到发布项点击: ${publishItem.id}")
        // The item is stored before the detail flag turns on, so the detail has an item whenever
        // it is shown.
        selectedPublishItem.value = publishItem
        showMyPublish.value = false
        showPublishDetail.value = true
        Log.d("FenlarixEducation", "设置状态: showMyPublish = false, showPublishDetail = true, selectedPublishItem = ${publishItem.id}")
    }
}
