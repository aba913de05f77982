/*
 * Builds the body of the services card: a bold heading above a horizontally scrolling row of five
 * entries. Each entry pairs an icon, a label, a theme colour and one of the five callbacks from
 * construction. The list goes to ServiceRowItems, which feeds LazyRow, and ServiceItemContent
 * draws each entry through ModernServiceCard.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LibraryBooks
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

class ServicesSectionContent(
    private val onStudentManagementClick: () -> Unit,
    private val onMyPublishClick: () -> Unit,
    private val onFavoritesClick: () -> Unit,
    private val onMembershipClick: () -> Unit,
    private val onMaterialsClick: () -> Unit
) {
    /**
     * Receives the Card's column scope from ServicesCardItem; the content is laid out in its own
     * padded Column nested inside.
     */
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16 dp bottom padding keeps the heading apart from the row below.
            Text(
                text = "我的服务",
                color = DesignSystem.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // The list is rebuilt on each recomposition, and its order sets the order on screen
            // from left to right. Each callback goes to ModernServiceCard as that entry's onClick.
            val serviceItems = listOf(
                ServiceData(Icons.Default.School, "我的孩子", DesignSystem.secondaryBlue, onStudentManagementClick),
                ServiceData(Icons.Default.Upload, "我的发布", DesignSystem.primaryOrange, onMyPublishClick),
                ServiceData(Icons.Default.Favorite, "我的收藏", DesignSystem.errorRed, onFavoritesClick),
                ServiceData(Icons.Default.Diamond, "会员中心", DesignSystem.purpleAccent, onMembershipClick),
                ServiceData(Icons.Default.LibraryBooks, "学习资料", DesignSystem.accentGreen, onMaterialsClick)
            )
            
            // The row is fixed at 100 dp high, so entries are measured within that height. Its 16
            // dp horizontal content padding adds to the Column's own 16 dp inset, and entries sit
            // 12 dp apart.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = ServiceRowItems(serviceItems)
            )
        }
    }
}
