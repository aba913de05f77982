/*
 * Adds three separate items to the receiving LazyListScope, each a card given the same
 * PublishItem, so each card is composed only when it scrolls into view.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.lazy.LazyListScope
import com.melderen.app.ruanjian.data.PublishItem

internal fun LazyListScope.PublishDetailItems(
    publishItem: PublishItem
) {
    // 1. 学生信息卡片
    item {
        StudentInfoCard(publishItem = publishItem)
    }

    // 2. 教师要求卡片
    item {
        TeacherRequirementsCard(publishItem = publishItem)
    }

    // 3. 联系方式卡片
    item {
        ContactMethodCard(publishItem = publishItem)
    }
}
