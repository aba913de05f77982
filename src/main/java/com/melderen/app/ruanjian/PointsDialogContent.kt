/*
 * Builds the body of a points dialog as a Compose column: a header row with a title and close
 * icon, a card showing the held UserPoints, a fixed rules card, then an invite button and a back
 * button. The class only stores the two callbacks and the points object given to its constructor,
 * and Content reads them on each composition without changing them. Because Content is an
 * extension on ColumnScope, it can only be called from inside some column's content lambda. Both
 * the close icon and the back button call onDismiss, so there are two ways to dismiss.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.UserPoints
import com.melderen.app.ruanjian.ui.theme.DesignSystem

// 积分对话框内容组件
class PointsDialogContent(
    private val onInviteFriends: () -> Unit,
    private val onDismiss: () -> Unit,
    private val userPoints: UserPoints
) {
    /**
     * Draws its own padded Column nested inside the caller's column; the ColumnScope receiver is
     * not used by any modifier here, it only limits where Content can be called.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween on the full-width row keeps the title at the start and the close
                // icon at the far end.
                Text(
                    "我的积分",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary
                )

                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = "关闭")
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // 积分余额卡片
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f)
                )
            ) {
                // userPoints is a constructor val, so showing new points needs a new
                // PointsDialogContent instead of a change inside this one.
                PointsBalanceCard(userPoints)
            }

            Spacer(modifier = Modifier.height(20.dp))

            // 邀请规则卡片
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = DesignSystem.accentGreen.copy(alpha = 0.1f)
                )
            ) {
                InviteRuleCard()
            }

            Spacer(modifier = Modifier.height(20.dp))

            // 操作按钮
            Button(
                onClick = onInviteFriends,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.accentGreen
                ),
                shape = RoundedCornerShape(12.dp)
            ) {
                // The description is null because the text that follows already labels the button.
                Icon(Icons.Default.Share, contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text("邀请好友赚积分")
            }

            Spacer(modifier = Modifier.height(12.dp))

            // This is the second route to onDismiss, the same callback as the close icon in the
            // header.
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("返回", color = DesignSystem.primaryOrange)
            }
        }
    }
}

/** 积分余额：可用积分，累计获得与已使用 */
@Composable
private fun PointsBalanceCard(userPoints: UserPoints) {
    // fillMaxWidth inside the card stretches the card to the dialog column's width, so both cards
    // come out equally wide with centred text.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("可用积分", fontSize = 14.sp, color = DesignSystem.textSecondary)
        // The value is printed unformatted through a string template, so 1234 shows as "1234" with
        // no separators.
        Text("${userPoints.availablePoints}", fontSize = 32.sp, fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
        // All three figures are shown as stored; nothing here checks that availablePoints equals
        // totalPoints minus usedPoints.
        Text("累计获得 ${userPoints.totalPoints} · 已使用 ${userPoints.usedPoints}", fontSize = 12.sp, color = DesignSystem.textSecondary)
    }
}

/** 积分规则：注册赠送、邀请奖励与查看老师的消耗 */
@Composable
private fun InviteRuleCard() {
    // spacedBy puts a fixed 4 dp gap between each pair of the four lines.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("积分规则", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
        // The amounts in these rule lines are fixed text and are not read from UserPoints.
        Text("• 新用户注册赠送10积分", fontSize = 13.sp, color = DesignSystem.textSecondary)
        Text("• 每邀请一位好友注册获得5积分", fontSize = 13.sp, color = DesignSystem.textSecondary)
        Text("• 查看一位老师的详情消耗5积分", fontSize = 13.sp, color = DesignSystem.textSecondary)
    }
}
