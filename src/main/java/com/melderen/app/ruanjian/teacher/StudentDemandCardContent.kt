/*
 * Draws the full-width contact button of a demand detail card and routes each tap. The label shows
 * the flower balance read from the passed State, so it updates when the balance changes. A tap
 * runs handleContactDemandClick, which chooses exactly one outcome: a toast, navigation to
 * messages, the onContact callback, or raising showFlowerDialog for the flower deduction
 * confirmation.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 需求详情页底部卡片内容：联系学员按钮
 */
@Composable
internal fun ColumnScope.StudentDemandCardContent(
    teacherId: String,
    demand: StudentDemand,
    context: Context,
    onContact: (StudentDemand) -> Unit,
    onNavigateToMessages: () -> Unit,
    flowerBalance: State<Int>,
    showFlowerDialog: MutableState<Boolean>
) {
    // Padding sits on the Box, so the button fills the width left inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        // The State holders themselves are passed rather than their values, so a tap sees the
        // balance current at tap time and can write the dialog flag.
        Button(
            onClick = {
                handleContactDemandClick(
                    teacherId,
                    demand,
                    context,
                    onContact,
                    onNavigateToMessages,
                    flowerBalance,
                    showFlowerDialog
                )
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
        ) {
            ContactButtonContent(flowerBalance)
        }
    }
}

/**
 * 联系按钮内容组件
 */
@Composable
private fun ContactButtonContent(
    flowerBalance: State<Int>
) {
    Icon(
        Icons.Default.ChatBubble,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = Color.White
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text("联系学员", fontWeight = FontWeight.Bold)
    Spacer(modifier = Modifier.width(8.dp))
    // Reading value here ties this text to balance changes; the bare number is shown with no unit
    // or formatting.
    Text("${flowerBalance.value}", fontSize = 12.sp)
}

/**
 * 联系学员按钮的点击逻辑（独立方法）
 */
private fun handleContactDemandClick(
    teacherId: String,
    demand: StudentDemand,
    context: Context,
    onContact: (StudentDemand) -> Unit,
    onNavigateToMessages: () -> Unit,
    flowerBalance: State<Int>,
    showFlowerDialog: MutableState<Boolean>
) {
    // These debug logs do not affect which branch runs.
    android.util.Log.d("StudentDemandCardV2", "handleContactDemandClick: 开始处理联系学员请求")
    android.util.Log.d("StudentDemandCardV2", "handleContactDemandClick: demand.id=${demand.id}")
    android.util.Log.d("StudentDemandCardV2", "handleContactDemandClick: demand.isLocked=${demand.isLocked}")

    // Branch order matters: an empty teacherId is checked first, so an unverified teacher never
    // reaches navigation or the dialog, and isUnlockedByMe comes before isLocked, so a demand this
    // teacher already unlocked opens messages even while isLocked is true.
    when {
        teacherId.isEmpty() -> {
            Toast.makeText(context, "请先完成教师认证", Toast.LENGTH_SHORT).show()
        }
        demand.isUnlockedByMe -> {
            // 已解锁，直接跳到信息页
            onNavigateToMessages()
        }
        // An unlocked demand goes straight to onContact without raising the flower dialog.
        !demand.isLocked -> {
            onContact(demand)
        }
        else -> {
            // 需求锁定，弹出扣除金花确认框
            showFlowerDialog.value = true
        }
    }
}
