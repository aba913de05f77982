/*
 * Shows a form for editing an institution profile, then checks it and saves it. The screen keeps
 * every field, and every field's error text, as a remembered MutableState. It passes the same
 * holders to TopAppBarActions and ProfileEditLazyColumnContent, so both work on one shared set of
 * state. saveProfile checks the form and writes error messages back into those error states. When
 * every check passes, it copies the base profile with the edited values, waits, hands the copy to
 * onSaveProfile and sets showSaveDialog, which the screen turns into a confirmation dialog.
 * ValidationUtils holds the phone, email and website checks, and the other composables are
 * reusable cards, a text field with an error and counter line, and a chip grid with a selection
 * limit.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 增强的机构信息编辑屏幕
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnhancedInstitutionProfileEditScreen(
    profile: InstitutionProfile?,
    onBack: () -> Unit,
    onSaveProfile: (InstitutionProfile) -> Unit
) {
    // 状态管理
    val institutionName = remember { mutableStateOf(profile?.institutionName ?: "") }
    // Each remember here has no key, so a field is seeded from profile only on first composition.
    // A different profile passed in later does not overwrite what the user has typed.
    val phone = remember { mutableStateOf(profile?.phone ?: "") }
    val address = remember { mutableStateOf(profile?.address ?: "") }
    val description = remember { mutableStateOf(profile?.description ?: "") }
    val detailedDescription = remember { mutableStateOf(profile?.detailedDescription ?: "") }
    val teachingPhilosophy = remember { mutableStateOf(profile?.teachingPhilosophy ?: "") }
    val contactEmail = remember { mutableStateOf(profile?.contactEmail ?: "") }
    val website = remember { mutableStateOf(profile?.website ?: "") }
    val businessHours = remember { mutableStateOf(profile?.businessHours ?: "") }
    // The year is edited as text. It goes back to an Int only in saveProfile, so a half-typed or
    // non-numeric value can sit here without error.
    val establishedYear = remember { mutableStateOf(profile?.establishedYear?.toString() ?: "") }
    // The list fields start as the profile's lists, or as empty lists when profile or the field is
    // null. saveProfile stores whatever list these states hold at that moment.
    val specialties = remember { mutableStateOf(profile?.specialties ?: listOf<String>()) }
    val facilities = remember { mutableStateOf(profile?.facilities ?: listOf<String>()) }
    val achievements = remember { mutableStateOf(profile?.achievements ?: listOf<String>()) }
    val serviceArea = remember { mutableStateOf(profile?.serviceArea ?: listOf<String>()) }
    val courseTypes = remember { mutableStateOf(profile?.courseTypes ?: listOf<String>()) }

    // 验证错误状态
    val nameError = remember { mutableStateOf("") }
    // Error states use an empty string to mean no error, matching what ValidationUtils returns.
    // saveProfile overwrites them on every save attempt.
    val phoneError = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf("") }
    val addressError = remember { mutableStateOf("") }
    val descriptionError = remember { mutableStateOf("") }
    val websiteError = remember { mutableStateOf("") }

    // 保存状态
    val isSaving = remember { mutableStateOf(false) }
    val showSaveDialog = remember { mutableStateOf(false) }
    val saveSuccess = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // When profile is null, saving builds a new one with fixed defaults: rating 4.5, status
    // UNVERIFIED, membership FREE, and counters 0.
    val baseProfile = remember {
        // The remember block runs once, so the generated timestamp id and the default values stay
        // fixed for the life of this screen. That keeps repeated saves of a new institution on the
        // same id.
        profile ?: InstitutionProfile(
            id = "institution_${System.currentTimeMillis()}",
            institutionName = "",
            phone = "",
            avatar = "",
            address = "",
            description = "",
            establishedYear = 2020,
            teacherCount = 0,
            studentCount = 0,
            status = InstitutionStatus.UNVERIFIED,
            rating = 4.5f,
            totalCourses = 0
        )
    }

    // TopAppBarActions and ProfileEditLazyColumnContent receive the same state holders in
    // different orders. TopAppBarActions returns something called with the actions lambda's
    // RowScope receiver, which is why it is invoked with (this).
    Scaffold(
        topBar = {
            TopAppBar(
                title = enhancedInstitutionProfileEditLambda1,
                navigationIcon = { IconButton(onClick = onBack, content = enhancedInstitutionProfileEditLambda2) },
                actions = {
                    TopAppBarActions(
                        isSaving, context, baseProfile, institutionName, nameError, phone, phoneError,
                        contactEmail, emailError, address, addressError, description, descriptionError,
                        website, websiteError, establishedYear, detailedDescription, specialties, facilities,
                        achievements, teachingPhilosophy, businessHours, serviceArea, courseTypes,
                        onSaveProfile, saveSuccess, showSaveDialog
                    )(this)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = DesignSystem.textPrimary
                )
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = ProfileEditLazyColumnContent(
                institutionName, nameError, phone, phoneError, contactEmail, emailError, address,
                addressError, website, websiteError, establishedYear, businessHours, description,
                descriptionError, detailedDescription, teachingPhilosophy, specialties, facilities,
                serviceArea, courseTypes, isSaving, context, baseProfile, achievements, onSaveProfile,
                saveSuccess, showSaveDialog
            )
        )
    }

    // 保存成功对话框
    if (showSaveDialog.value) {
        // The dialog appears only after a successful save sets showSaveDialog. Tapping outside it
        // or on the dismiss button just closes it and leaves the form as it is.
        AlertDialog(
            onDismissRequest = {
                showSaveDialog.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showSaveDialog.value = false
                        onBack()
                    }
                ) {
                    // The confirm button closes the dialog first and then calls onBack, so the
                    // flag is cleared before the caller leaves the screen.
                    Text(text = "返回")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showSaveDialog.value = false
                    }
                ) {
                    // Continuing to edit keeps all field state. Another save then runs the full
                    // validation and delay again.
                    Text(text = "继续编辑")
                }
            },
            title = {
                Text(text = "保存成功")
            },
            text = {
                Text(text = "机构资料已保存")
            }
        )
    }
}

// 保存函数：表单校验（错误写入各字段的错误状态），通过后保存资料并弹出成功对话框
internal fun saveProfile(
    context: Context,
    profile: InstitutionProfile,
    institutionName: MutableState<String>,
    nameError: MutableState<String>,
    phone: MutableState<String>,
    phoneError: MutableState<String>,
    contactEmail: MutableState<String>,
    emailError: MutableState<String>,
    address: MutableState<String>,
    addressError: MutableState<String>,
    description: MutableState<String>,
    descriptionError: MutableState<String>,
    website: MutableState<String>,
    websiteError: MutableState<String>,
    isSaving: MutableState<Boolean>,
    establishedYear: MutableState<String>,
    detailedDescription: MutableState<String>,
    selectedSpecialties: MutableState<List<String>>,
    selectedFacilities: MutableState<List<String>>,
    selectedAchievements: MutableState<List<String>>,
    teachingPhilosophy: MutableState<String>,
    businessHours: MutableState<String>,
    selectedServiceArea: MutableState<List<String>>,
    selectedCourseTypes: MutableState<List<String>>,
    onSaveProfile: (InstitutionProfile) -> Unit,
    saveSuccess: MutableState<Boolean>,
    showSaveDialog: MutableState<Boolean>
) {
    // Every check below runs even after an earlier one fails, so all invalid fields get their
    // messages in one pass rather than one at a time.
    var isValid = true

    // 验证机构名称
    if (institutionName.value.isBlank()) {
        // A name of only spaces counts as empty here. Example: "A" passes isBlank but has length
        // 1, so it gets the 2-character message.
        nameError.value = "机构名称不能为空"
        isValid = false
    } else if (institutionName.value.length < 2) {
        nameError.value = "机构名称至少2个字符"
        isValid = false
    } else {
        nameError.value = ""
    }

    // 验证手机号、邮箱（可选）与网站（可选）
    phoneError.value = ValidationUtils.getPhoneError(phone.value)
    emailError.value = ValidationUtils.getEmailError(contactEmail.value)
    websiteError.value = ValidationUtils.getWebsiteError(website.value)
    // The three results are checked after all of them are written, so each field shows its own
    // message.
    if (phoneError.value.isNotEmpty() || emailError.value.isNotEmpty() || websiteError.value.isNotEmpty()) {
        isValid = false
    }

    // 验证地址
    if (address.value.isBlank()) {
        addressError.value = "机构地址不能为空"
        isValid = false
    } else if (address.value.length < 5) {
        addressError.value = "请输入详细的机构地址"
        isValid = false
    } else {
        addressError.value = ""
    }

    // 验证描述
    if (description.value.isBlank()) {
        descriptionError.value = "机构简介不能为空"
        isValid = false
    } else if (description.value.length < 10) {
        descriptionError.value = "机构简介至少10个字符"
        isValid = false
    } else {
        descriptionError.value = ""
    }

    // On failure nothing is saved and isSaving is not touched. The user sees a short toast and the
    // per-field messages set above.
    if (!isValid) {
        Toast.makeText(context, "请检查并修正表单错误", Toast.LENGTH_SHORT).show()
        return
    }

    // isSaving is raised before the coroutine starts, so anything reading it sees the save as
    // pending for the whole delay.
    isSaving.value = true
    // Fields not edited on this screen are kept from the incoming profile so that saving does
    // not reset them.
    val updatedProfile = profile.copy(
        institutionName = institutionName.value.trim(),
        phone = phone.value.trim(),
        address = address.value.trim(),
        description = description.value.trim(),
        establishedYear = establishedYear.value.toIntOrNull() ?: 2020,
        detailedDescription = detailedDescription.value.trim(),
        specialties = selectedSpecialties.value,
        facilities = selectedFacilities.value,
        achievements = selectedAchievements.value,
        teachingPhilosophy = teachingPhilosophy.value.trim(),
        contactEmail = contactEmail.value.trim(),
        website = website.value.trim(),
        businessHours = businessHours.value.trim(),
        serviceArea = selectedServiceArea.value,
        courseTypes = selectedCourseTypes.value
    )

    // The save runs after a fixed 1500 ms delay, then calls onSaveProfile and sets the result
    // flags. The coroutine is not tied to the screen, so it still runs if the screen leaves
    // composition in the meantime.
    GlobalScope.launch {
        // 模拟保存过程
        delay(1500)

        // onSaveProfile gets the copy built before the delay. Edits made to the form during the
        // 1500 ms are not part of this save.
        onSaveProfile(updatedProfile)

        // saveSuccess is set to true here and is never set back to false in this function.
        saveSuccess.value = true
        // isSaving goes back to false only here, after onSaveProfile has returned. The top bar
        // spinner and the disabled save button both depend on it, so a second save cannot start
        // while one is pending.
        isSaving.value = false
        // The dialog flag is raised last, after the saving state is cleared, so the dialog appears
        // once the save has finished.
        showSaveDialog.value = true
    }
}

// 表单字段校验：返回错误提示，空串表示无误
object ValidationUtils {
    /**
     * The phone number must be exactly 11 digits: first 1, then 3 to 9, then nine more digits.
     * Example: "13812345678" passes, "12812345678" fails on its second digit, and "1381234567"
     * fails with only 10 digits.
     */
    fun getPhoneError(phone: String): String = when {
        phone.isBlank() -> "联系电话不能为空"
        !phone.matches(Regex("^1[3-9]\\d{9}$")) -> "请输入正确的手机号码"
        else -> ""
    }

    fun getEmailError(email: String): String =
        if (email.isNotBlank() && !email.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"))) "请输入正确的邮箱地址" else ""

    fun getWebsiteError(website: String): String =
        if (website.isNotBlank() && !website.startsWith("http")) "网站地址请以http://或https://开头" else ""
}

// 进度指示器
@Composable
fun EnhancedProgressIndicator(
    currentStep: Int,
    totalSteps: Int,
    stepLabels: List<String>
) {
    // The card is display only. currentStep and totalSteps come from the caller, and nothing here
    // checks that currentStep is within totalSteps.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(20.dp)
        ) {

            Text(
                text = "完善机构资料",
                color = DesignSystem.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Progress is passed as a lambda, and the indicator evaluates it itself. Example: step
            // 3 of 5 gives 0.6. With totalSteps 0 the float division gives Infinity or NaN rather
            // than throwing.
            LinearProgressIndicator(
                progress = { currentStep.toFloat() / totalSteps.toFloat() },
                modifier = Modifier.fillMaxWidth(),
                color = DesignSystem.primaryOrange,
                trackColor = DesignSystem.primaryOrange.copy(alpha = 0.2f)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The label shows the raw numbers, for example "已完成 3/5 个部分", whatever the bar's
            // fraction is.
            Text(
                text = "已完成 $currentStep/$totalSteps 个部分",
                color = DesignSystem.textSecondary,
                fontSize = 12.sp
            )
        }
    }
}

// 增强的分区卡片
@Composable
fun EnhancedSectionCard(
    title: String,
    description: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    content: @Composable () -> Unit
) {
    // A generic section wrapper: a header with an icon, title and description, and the caller's
    // content 20 dp below it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon sits in a 40 dp circle tinted at 10% of the accent colour. The title
                // doubles as the icon's content description.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(DesignSystem.primaryOrange.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = title,
                        modifier = Modifier.size(20.dp),
                        tint = DesignSystem.primaryOrange
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) lets the title column take whatever width the icon leaves, so long
                // titles wrap instead of pushing the row wider.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = title,
                        color = DesignSystem.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = professionalFont
                    )

                    Text(
                        text = description,
                        color = DesignSystem.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // content is placed inside this Column, so its items stack vertically under the
            // header.
            content()
        }
    }
}

// 增强的输入框组件
@Composable
fun EnhancedOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String = "",
    isError: Boolean = false,
    errorMessage: String = "",
    leadingIcon: androidx.compose.ui.graphics.vector.ImageVector? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLines: Int = 1,
    minLines: Int = 1,
    isRequired: Boolean = false,
    counter: String = "",
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outer Column, and the text field always fills that
    // Column's width.
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = label)
                    // A required field only gets a red asterisk after its label. The rule that the
                    // field must be filled lives in the caller's validation, not here.
                    if (isRequired) {
                        Text(
                            text = " *",
                            color = DesignSystem.errorRed,
                            fontSize = 14.sp
                        )
                    }
                }
            },
            placeholder = { Text(text = placeholder, color = DesignSystem.textSecondary) },
            leadingIcon = leadingIcon?.let { icon ->
                {
                    // leadingIcon?.let gives a null slot when no icon is passed, so the field
                    // shows no icon space at all. The icon turns red together with the error
                    // border.
                    Icon(
                        imageVector = icon,
                        contentDescription = label,
                        modifier = Modifier.size(20.dp),
                        tint = if (isError) DesignSystem.errorRed else DesignSystem.textSecondary
                    )
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            maxLines = maxLines,
            minLines = minLines,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                errorBorderColor = DesignSystem.errorRed,
                focusedLabelColor = DesignSystem.primaryOrange,
                errorLabelColor = DesignSystem.errorRed
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The message shows only when isError is set and the text is non-empty. Otherwise a
            // weighted Spacer fills the left side so the counter stays right-aligned.
            if (isError && errorMessage.isNotEmpty()) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.weight(1f),
                    color = DesignSystem.errorRed,
                    fontSize = 12.sp
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }

            // The counter is whatever text the caller formats. An empty string hides it.
            if (counter.isNotEmpty()) {
                Text(
                    text = counter,
                    color = DesignSystem.textSecondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}

// 增强的多选卡片
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnhancedMultiSelectCard(
    title: String,
    subtitle: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    items: List<String>,
    selectedItems: List<String>,
    onSelectionChange: (List<String>) -> Unit,
    maxSelections: Int = Int.MAX_VALUE
) {
    // The card does not own the selection. It shows selectedItems and reports each change as a new
    // list through onSelectionChange, which the caller must store for the chips to update.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(DesignSystem.primaryOrange.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = title,
                        modifier = Modifier.size(20.dp),
                        tint = DesignSystem.primaryOrange
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = title,
                        color = DesignSystem.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = professionalFont
                    )

                    Text(
                        text = subtitle,
                        color = DesignSystem.textSecondary,
                        fontSize = 12.sp
                    )
                }

                // The count is shown against maxSelections as it stands. With the default
                // Int.MAX_VALUE that is "2/2147483647", and it turns red once the count reaches
                // the limit.
                Text(
                    text = "${selectedItems.size}/${maxSelections}",
                    color = if (selectedItems.size >= maxSelections) DesignSystem.errorRed
                    else DesignSystem.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The grid has two fixed columns and a fixed height of 200 dp, so long option lists
            // scroll inside the card instead of making it taller.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(200.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Selection is checked by string equality. Two identical option strings would show
                // as selected or unselected together.
                items(items) { option ->
                    val isSelected = option in selectedItems
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            if (isSelected) {
                                // Removing is always allowed, even at the limit. List minus
                                // removes the first matching entry.
                                onSelectionChange(selectedItems - option)
                            } else if (selectedItems.size < maxSelections) {
                                // Adding appends to the end, so the list keeps the order the user
                                // tapped. Example: with maxSelections 3 and three chosen, tapping
                                // an unselected chip does nothing.
                                onSelectionChange(selectedItems + option)
                            }
                        },
                        label = { Text(text = option, fontSize = 12.sp) }
                    )
                }
            }

            // The limit notice uses the same size >= maxSelections test as the red counter, so
            // both appear together.
            if (selectedItems.size >= maxSelections) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "最多只能选择 $maxSelections 项",
                    color = DesignSystem.errorRed,
                    fontSize = 12.sp,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
