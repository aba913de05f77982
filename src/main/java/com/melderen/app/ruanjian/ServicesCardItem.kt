/*
 * Wraps the services section in a full-width white card for one lazy-list item. The five click
 * callbacks held from construction are passed in the same order to ServicesSectionContent, which
 * draws the card body inside the Card's column scope.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds only callbacks; every invoke builds a fresh card and section from them.
 */
class ServicesCardItem(
    private val onStudentManagementClick: () -> Unit,
    private val onMyPublishClick: () -> Unit,
    private val onFavoritesClick: () -> Unit,
    private val onMembershipClick: () -> Unit,
    private val onMaterialsClick: () -> Unit
) {
    /**
     * Padding is 16 dp at the sides but 8 dp above and below, so two of these cards stacked in a
     * list sit 16 dp apart. The callbacks are passed by position and all have the type () -> Unit,
     * so a swapped order still compiles but sends clicks to the wrong action.
     */
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // 我的服务卡片
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            content = { ServicesSectionContent(
                onStudentManagementClick,
                onMyPublishClick,
                onFavoritesClick,
                onMembershipClick,
                onMaterialsClick
            )(this) }
        )
    }
}
