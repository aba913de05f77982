package com.melderen.app.ruanjian.institution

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
    var institutionName by remember { mutableStateOf(profile?.institutionName ?: "") }
    var phone by remember { mutableStateOf(profile?.phone ?: "") }
    var address by remember { mutableStateOf(profile?.address ?: "") }
    var description by remember { mutableStateOf(profile?.description ?: "") }
    var detailedDescription by remember { mutableStateOf(profile?.detailedDescription ?: "") }
    var teachingPhilosophy by remember { mutableStateOf(profile?.teachingPhilosophy ?: "") }
    var contactEmail by remember { mutableStateOf(profile?.contactEmail ?: "") }
    var website by remember { mutableStateOf(profile?.website ?: "") }
    var businessHours by remember { mutableStateOf(profile?.businessHours ?: "") }
    var establishedYear by remember { mutableStateOf(profile?.establishedYear?.toString() ?: "") }
    var specialties by remember { mutableStateOf(profile?.specialties ?: listOf<String>()) }
    var facilities by remember { mutableStateOf(profile?.facilities ?: listOf<String>()) }
    var achievements by remember { mutableStateOf(profile?.achievements ?: listOf<String>()) }
    var serviceArea by remember { mutableStateOf(profile?.serviceArea ?: listOf<String>()) }
    var courseTypes by remember { mutableStateOf(profile?.courseTypes ?: listOf<String>()) }

    // 验证错误状态
    var nameError by remember { mutableStateOf("") }
    var phoneError by remember { mutableStateOf("") }
    var emailError by remember { mutableStateOf("") }
    var addressError by remember { mutableStateOf("") }
    var descriptionError by remember { mutableStateOf("") }
    var websiteError by remember { mutableStateOf("") }

    // 保存状态
    var isSaving by remember { mutableStateOf(false) }
    var showSaveDialog by remember { mutableStateOf(false) }
    var saveSuccess by remember { mutableStateOf(false) }
    // LocalContext is read during composition and captured here, because saveProfile runs from
    // click handlers where composition locals are not available.
    var context = LocalContext.current

    // 表单验证函数
    fun validateForm(): Boolean {
        var isValid = true

        // 验证机构名称

        if (institutionName.isBlank()) {
            nameError = "机构名称不能为空"
            isValid = false
        } else if (institutionName.length < 2) {
            nameError = "机构名称至少2个字符"
            isValid = false
        } else {
            nameError = ""
        }

        // 验证手机号
        if (phone.isBlank()) {
            phoneError = "联系电话不能为空"
            isValid = false
        } else if (!phone.matches(Regex("^1[3-9]\\d{9}$"))) {
            phoneError = "请输入正确的手机号码"
            isValid = false
        } else {
            phoneError = ""
        }

        // 验证邮箱（可选）
        if (contactEmail.isNotBlank() && !contactEmail.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"))) {
            emailError = "请输入正确的邮箱地址"
            isValid = false
        } else {
            emailError = ""
        }

        // 验证地址
        if (address.isBlank()) {
            addressError = "机构地址不能为空"
            isValid = false
        } else if (address.length < 5) {
            addressError = "请输入详细的机构地址"
            isValid = false
        } else {
            addressError = ""
        }

        // 验证描述
        if (description.isBlank()) {
            descriptionError = "机构简介不能为空"
            isValid = false
        } else if (description.length < 10) {
            descriptionError = "机构简介至少10个字符"
            isValid = false
        } else {
            descriptionError = ""
        }

        // 验证网站（可选）
        if (website.isNotBlank() && !website.startsWith("http")) {
            websiteError = "网站地址请以http://或https://开头"
            isValid = false
        } else {
            websiteError = ""
        }

        return isValid
    }

    // 保存函数
    fun saveProfile() {
        // A failed validation shows one generic toast; the specific messages appear under each
        // field.
        if (!validateForm()) {
            Toast.makeText(context, "请检查并修正表单错误", Toast.LENGTH_SHORT).show()
            return
        }

        isSaving = true
        // Fields not edited on this screen are copied from the incoming profile so that saving
        // does not reset them. When profile is null, fixed defaults are used: rating 4.5, status
        // UNVERIFIED, membership FREE, and counters 0.
        val updatedProfile = InstitutionProfile(
            id = profile?.id ?: "institution_${System.currentTimeMillis()}",
            institutionName = institutionName.trim(),
            phone = phone.trim(),
            avatar = profile?.avatar ?: "",
            address = address.trim(),
            description = description.trim(),
            establishedYear = establishedYear.toIntOrNull() ?: 2020,
            teacherCount = profile?.teacherCount ?: 0,
            studentCount = profile?.studentCount ?: 0,
            status = profile?.status ?: InstitutionStatus.UNVERIFIED,
            rating = profile?.rating ?: 4.5f,

            totalCourses = profile?.totalCourses ?: 0,
            currentRank = profile?.currentRank ?: 0,
            isPaidPromotion = profile?.isPaidPromotion ?: false,
            weeklyViews = profile?.weeklyViews ?: 0,
            membershipStatus = profile?.membershipStatus ?: UnifiedMembershipLevel.FREE,
            membershipExpireDate = profile?.membershipExpireDate,
            contactViewsRemaining = profile?.contactViewsRemaining ?: 0,
            monthlyViewCount = profile?.monthlyViewCount ?: 0,
            lastViewCountResetDate = profile?.lastViewCountResetDate ?: Date(),
            canViewStudentDemands = profile?.canViewStudentDemands ?: false,
            detailedDescription = detailedDescription.trim(),
            specialties = specialties,
            facilities = facilities,
            achievements = achievements,
            teachingPhilosophy = teachingPhilosophy.trim(),
            contactEmail = contactEmail.trim(),
            website = website.trim(),
            businessHours = businessHours.trim(),
            serviceArea = serviceArea,
            courseTypes = courseTypes
        )

        // isSaving was set true just above, so this check always passes here; the launch only
        // happens after validation succeeds, because saveProfile returns early on any validation
        // error.
        if (isSaving) {
            // The save runs after a fixed 1500 ms delay, then calls onSaveProfile and sets the
            // result flags. The coroutine is not tied to this composable, so it still runs if the
            // screen leaves composition in the meantime.
            GlobalScope.launch {
                // 模拟保存过程
                delay(1500)

                onSaveProfile(updatedProfile)

                saveSuccess = true
                // isSaving goes back to false only here, after onSaveProfile has returned. The top
                // bar spinner and the disabled bottom button both depend on it, so a second save
                // cannot start while one is pending.
                isSaving = false
                showSaveDialog = true
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "编辑机构资料",
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "返回"
                        )
                    }
                },
                actions = {
                    if (isSaving) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = DesignSystem.primaryOrange
                        )
                    } else {
                        TextButton(onClick = { saveProfile() }) {
                            Text(
                                text = "保存",
                                color = DesignSystem.primaryOrange,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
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
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 基本信息
            item {
                EnhancedSectionCard(
                    title = "基本信息",
                    description = "填写机构的基本联系信息",
                    icon = Icons.Default.Info
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        EnhancedOutlinedTextField(
                            value = institutionName,
                            onValueChange = { institutionName = it },
                            label = "机构名称",
                            isError = nameError.isNotEmpty(),
                            errorMessage = nameError,
                            leadingIcon = Icons.Default.Home,
                            required = true
                        )
                        EnhancedOutlinedTextField(
                            value = phone,
                            onValueChange = { phone = it },
                            label = "联系电话",
                            isError = phoneError.isNotEmpty(),
                            errorMessage = phoneError,
                            leadingIcon = Icons.Default.Phone,
                            keyboardType = KeyboardType.Phone,
                            required = true
                        )
                        EnhancedOutlinedTextField(
                            value = contactEmail,
                            onValueChange = { contactEmail = it },
                            label = "联系邮箱",
                            isError = emailError.isNotEmpty(),
                            errorMessage = emailError,
                            leadingIcon = Icons.Default.Email,
                            keyboardType = KeyboardType.Email
                        )
                        EnhancedOutlinedTextField(
                            value = address,
                            onValueChange = { address = it },
                            label = "机构地址",
                            isError = addressError.isNotEmpty(),
                            errorMessage = addressError,
                            leadingIcon = Icons.Default.LocationOn,
                            required = true
                        )
                        EnhancedOutlinedTextField(
                            value = website,
                            onValueChange = { website = it },
                            label = "机构网站",
                            isError = websiteError.isNotEmpty(),
                            errorMessage = websiteError,
                            keyboardType = KeyboardType.Uri
                        )
                        EnhancedOutlinedTextField(
                            value = establishedYear,
                            onValueChange = { establishedYear = it },
                            label = "成立年份",
                            leadingIcon = Icons.Default.DateRange,
                            keyboardType = KeyboardType.Number
                        )
                        EnhancedOutlinedTextField(
                            value = businessHours,
                            onValueChange = { businessHours = it },
                            label = "营业时间"
                        )
                    }
                }
            }

            // 机构介绍
            item {
                EnhancedSectionCard(
                    title = "机构介绍",
                    description = "介绍机构的特色和教学理念",
                    icon = Icons.Default.Edit
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        EnhancedOutlinedTextField(
                            value = description,
                            onValueChange = { description = it },
                            label = "机构简介",
                            isError = descriptionError.isNotEmpty(),
                            errorMessage = descriptionError,
                            required = true
                        )
                        EnhancedOutlinedTextField(
                            value = detailedDescription,
                            onValueChange = { detailedDescription = it },
                            label = "详细介绍"
                        )
                        EnhancedOutlinedTextField(
                            value = teachingPhilosophy,
                            onValueChange = { teachingPhilosophy = it },
                            label = "教学理念"
                        )
                    }
                }
            }

            // 保存按钮
            item {
                Button(
                    onClick = { saveProfile() },
                    enabled = !isSaving,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // This button and the top bar action share saveProfile and isSaving, so they
                    // behave the same way.
                    Text(text = if (isSaving) "保存中..." else "保存")
                }
            }
        }
    }

    // 保存成功对话框
    if (showSaveDialog) {
        // The dialog appears only after the coroutine sets showSaveDialog. "返回" closes it and
        // leaves the screen through onBack; dismissing it or choosing "继续编辑" keeps the edits on
        // screen.
        AlertDialog(
            onDismissRequest = {
                showSaveDialog = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showSaveDialog = false
                        onBack()
                    }
                ) {
                    Text(text = "返回")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showSaveDialog = false
                    }
                ) {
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

// 进度指示器
@Composable
fun EnhancedProgressIndicator(
    currentStep: Int,
    totalSteps: Int,
    stepLabels: List<String>
) {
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

            // totalSteps must be non-zero; at 0 the division gives NaN or Infinity. For example,
            // step 2 of 4 gives progress 0.5.
            LinearProgressIndicator(
                progress = { currentStep.toFloat() / totalSteps.toFloat() },
                modifier = Modifier.fillMaxWidth(),
                color = DesignSystem.primaryOrange,
                trackColor = DesignSystem.primaryOrange.copy(alpha = 0.2f)
            )

            Spacer(modifier = Modifier.height(8.dp))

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
                        text = description,
                        color = DesignSystem.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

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
    required: Boolean = false,
    counter: String = "",
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = label)
                    // The red asterisk only marks the field visually. The actual requirement is
                    // enforced in validateForm.
                    if (required) {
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
            // The message is shown only when isError is true and a message is present. Otherwise a
            // weighted Spacer keeps the counter pushed to the right edge.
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
    description: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    options: List<String>,
    selectedOptions: List<String>,
    onSelectionChange: (List<String>) -> Unit,
    maxSelection: Int = Int.MAX_VALUE
) {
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
                        text = description,
                        color = DesignSystem.textSecondary,
                        fontSize = 12.sp
                    )
                }

                // With the default maxSelection of Int.MAX_VALUE, this counter shows that huge
                // number as the limit, for example "3/2147483647".
                Text(
                    text = "${selectedOptions.size}/${maxSelection}",
                    color = if (selectedOptions.size >= maxSelection) DesignSystem.errorRed
                    else DesignSystem.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The grid has a fixed height of 200 dp and two columns; it scrolls when there are
            // more options than fit. A fixed height is needed if this card is placed inside a
            // LazyColumn, because a lazy grid cannot take unbounded height.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(200.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Options are matched by string equality, so duplicate labels in options select
                // and deselect together.
                items(options) { option ->
                    val isSelected = option in selectedOptions
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            if (isSelected) {
                                // Adding or removing an option builds a new list and hands it to
                                // the caller; the selection is held by the caller, not here. The
                                // minus operator removes only the first matching entry, so if an
                                // option appears twice, one copy stays.
                                onSelectionChange(selectedOptions - option)
                            } else if (selectedOptions.size < maxSelection) {
                                onSelectionChange(selectedOptions + option)
                            }
                        },
                        label = { Text(text = option, fontSize = 12.sp) }
                    )
                }
            }

            if (selectedOptions.size >= maxSelection) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "最多只能选择 $maxSelection 项",
                    color = DesignSystem.errorRed,
                    fontSize = 12.sp,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
