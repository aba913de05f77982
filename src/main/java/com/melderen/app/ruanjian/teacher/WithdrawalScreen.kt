/*
 * Builds the withdrawal page: a top bar with a back action, a scrolling list whose items come from
 * WithdrawalLazyColumnContent, and a confirmation dialog. The page keeps amount, account number,
 * account name and account type as remembered string state. It hands those same state holders
 * down, so fields edited inside the list write straight into them. The list is given a fixed
 * balance constant. The dialog is composed once showSuccessDialog becomes true, and both its
 * dismiss and its confirm action are built from SuccessDialogDismiss with onClose. The internal
 * composables below are small pieces: balance card, amount field, notice text and submit label.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawalScreen(
    teacherId: String,
    onClose: () -> Unit
) {
    // State is kept only with remember, so it survives recomposition but is lost when the page
    // leaves composition. The amount starts empty, which the amount field treats as 0.0.
    val amount = remember { mutableStateOf("") }
    val accountNumber = remember { mutableStateOf("") }
    val accountName = remember { mutableStateOf("") }
    // The account type starts as 银行卡 and is inserted verbatim into the dialog text, giving
    // "…到您的银行卡账户…".
    val accountType = remember { mutableStateOf("银行卡") }
    // This flag is passed into the list content, and the dialog below is composed only while it is
    // true.
    val showSuccessDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("提现", fontFamily = professionalFont, fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Default.ArrowBack, "返回") } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = WithdrawalLazyColumnContent(
                SAMPLE_WITHDRAWABLE_BALANCE, amount, accountNumber, accountName, accountType, showSuccessDialog
            )
        )
    }

    // The dialog reads amount.value as typed, not as a parsed number, so an input of 100 shows
    // ¥100 and an input of 100.50 shows ¥100.50.
    if (showSuccessDialog.value) {
        AlertDialog(
            onDismissRequest = SuccessDialogDismiss(onClose, showSuccessDialog),
            title = { Text("提现申请已提交") },
            text = { Text("¥${amount.value} 将提现到您的${accountType.value}账户，预计1-3个工作日到账") },
            confirmButton = { TextButton(onClick = SuccessDialogDismiss(onClose, showSuccessDialog)) { Text("确定") } }
        )
    }
}

@Composable
internal fun WithdrawalBalanceCard(availableBalance: Double) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange)
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text("可提现余额", color = Color.White, fontSize = 14.sp)
            // The Double is interpolated without formatting, so a balance of 1500.0 reads ¥1500.0.
            Text("¥$availableBalance", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
internal fun WithdrawalAmountField(amount: MutableState<String>, availableBalance: Double) {
    // Empty or unparsable input counts as 0.0 and is never flagged. With a balance of 500.0,
    // typing 600 sets tooMuch and swaps the hint for 超出可提现余额, while typing abc keeps the normal
    // hint.
    val tooMuch = (amount.value.toDoubleOrNull() ?: 0.0) > availableBalance
    OutlinedTextField(
        value = amount.value,
        onValueChange = { amount.value = it },
        label = { Text("提现金额 (元)") },
        isError = tooMuch,
        supportingText = { Text(if (tooMuch) "超出可提现余额" else "最多可提现 ¥$availableBalance") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth(),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = DesignSystem.primaryOrange,
            focusedLabelColor = DesignSystem.primaryOrange
        )
    )
}

@Composable
internal fun WithdrawalNotice() {
    Text(
        "提现说明：提现申请提交后由平台审核，预计1-3个工作日到账",
        fontSize = 12.sp,
        color = DesignSystem.textSecondary
    )
}

@Composable
internal fun SubmitButtonLabel() {
    Text("确认提现", fontWeight = FontWeight.Bold)
}
