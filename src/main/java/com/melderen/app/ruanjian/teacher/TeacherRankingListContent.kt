/*
 * Adds three items to a lazy list in this order: a ranking header, a white rounded card holding
 * the ranking content, and a 100 dp spacer. The header and the card receive the same profile,
 * which may be null.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * An instance can be passed wherever a LazyListScope receiver lambda is expected, because calling
 * it with a list scope appends the items. A null profile is passed through unchanged to both
 * composables.
 */
private class TeacherRankingListContent(
    private val profile: TeacherProfile?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        listScope: LazyListScope,
    ) {
        listScope.item {
            TeacherRankingHeader(profile = profile)
        }
        listScope.item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {
                RankingCardContent(profile = profile)
            }
        }
        listScope.item {
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
