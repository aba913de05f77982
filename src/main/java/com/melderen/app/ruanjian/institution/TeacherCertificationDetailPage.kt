/*
 * Shows one teacher's certification items and lets the user open a single item's upload form,
 * recording each submission back into the teacher record. TeacherCertificationDetailPage keeps its
 * own copy of the record in Compose state. It lists every InstitutionTeacherCertificationType
 * through CertificationItemCard, and swaps that list for InstitutionTeacherFileUploadPage while a
 * type is selected. A submission copies the record's status, data and timestamp maps, marks that
 * type PENDING, stores the copy locally and passes it to onUpdate. TeacherDetailTopBar,
 * TeacherInfoCard and CertificationDetailCard only render the values passed in, and
 * CertificationDetailCard adds a toggleable row that reports a chosen status through
 * onQuickUpdate.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 教师认证详情页面
 */
@Composable
fun TeacherCertificationDetailPage(
    teacher: InstitutionTeacherRecord,
    onBack: () -> Unit,
    onUpdate: (InstitutionTeacherRecord) -> Unit
) {
    // Captured here so the submit handler can show its confirmation toast; that lambda runs
    // outside composition, where LocalContext cannot be read.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Seeded from teacher on first composition only, because remember has no key. From then on
    // this copy is what the header and list render and what each submission builds on, so a local
    // submission shows at once without waiting for the caller.
    var currentTeacher by remember { mutableStateOf(teacher) }
    // Together with selectedCertificationType this picks the view: the upload form needs both set,
    // and every exit path from the form clears both.
    var showSingleCertification by remember { mutableStateOf(false) }
    // The !! reads inside onSubmit rely on this still being non-null. The reset to null must
    // therefore stay after the maps are built and after submittedType has captured the value for
    // the toast; moving the reset earlier would throw a NullPointerException.
    var selectedCertificationType by remember { mutableStateOf<InstitutionTeacherCertificationType?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // 顶部导航栏
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This button always leaves the whole page through onBack, even while the upload
                // form is showing, because the header sits above both branches; only the form's
                // own onBack returns to the list.
                IconButton(
                    onClick = onBack,
                    content = { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
                )
                // weight(1f) gives the name and phone whatever row width is left after the back
                // button.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = currentTeacher.teacherName,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = DesignSystem.textPrimary
                    )
                    Text(
                        text = currentTeacher.teacherPhone,
                        fontSize = 14.sp,
                        color = DesignSystem.textSecondary
                    )
                }
            }
        }

        // The form replaces the list in the same Column, below the header. On submit, the
        // certificationStatus, submittedData and submittedAt maps are copied with toMutableMap, so
        // the previous record's maps are not changed in place. The selected type then gets the
        // form data, PENDING and the current epoch millis. Example: if certificationStatus held
        // one APPROVED entry for another type, after submitting type X it holds two entries, that
        // one still APPROVED and X as PENDING. The new record is stored in currentTeacher before
        // onUpdate, so the list redraws from it.
        if (showSingleCertification && selectedCertificationType != null) {
            // 显示单项认证表单
            InstitutionTeacherFileUploadPage(
                teacher = currentTeacher,
                certificationType = selectedCertificationType!!,
                onBack = {
                    showSingleCertification = false
                    selectedCertificationType = null
                },
                onSubmit = { data ->
                    // 收集特定认证项目的提交信息
                    val updatedSubmittedData = currentTeacher.submittedData.toMutableMap()
                    updatedSubmittedData[selectedCertificationType!!] = data

                    val updatedStatus = currentTeacher.certificationStatus.toMutableMap()
                    updatedStatus[selectedCertificationType!!] = TeacherCertificationStatus.PENDING

                    val updatedSubmittedAt = currentTeacher.submittedAt.toMutableMap()
                    updatedSubmittedAt[selectedCertificationType!!] = System.currentTimeMillis()

                    val updatedTeacher = currentTeacher.copy(
                        certificationStatus = updatedStatus,
                        submittedData = updatedSubmittedData,
                        submittedAt = updatedSubmittedAt
                    )

                    currentTeacher = updatedTeacher
                    onUpdate(updatedTeacher)

                    val submittedType = selectedCertificationType
                    showSingleCertification = false
                    selectedCertificationType = null

                    android.widget.Toast.makeText(context, "${submittedType?.displayName}认证材料已提交", android.widget.Toast.LENGTH_SHORT).show()
                }
            )
        } else {
            // 认证项目列表
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A type missing from certificationStatus is shown as NOT_STARTED, so a
                // never-submitted item gets the plain white card and the "未开始" label in
                // CertificationItemCard rather than the completed styling.
                items(InstitutionTeacherCertificationType.values()) { certType ->
                    val status = currentTeacher.certificationStatus[certType] ?: TeacherCertificationStatus.NOT_STARTED
                    // A tap sets the type before the flag. Both are state writes in the same
                    // click, so the next recomposition sees both and the form branch opens with a
                    // non-null type.
                    CertificationItemCard(
                        certificationType = certType,
                        status = status,
                        onClick = {
                            selectedCertificationType = certType
                            showSingleCertification = true
                        }
                    )
                }
            }
        }
    }
}

/**
 * 详情页面顶部导航栏
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherDetailTopBar(
    teacher: InstitutionTeacherRecord,
    onBack: () -> Unit
) {
    // Has no local state and reads only the record it is given, so the title follows whatever
    // record the caller passes on each recomposition.
    TopAppBar(
        title = {
            Column {
                Text(
                    text = teacher.teacherName,
                    fontWeight = FontWeight.Bold,
                    fontFamily = professionalFont
                )
                Text(
                    text = "认证详情",
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = "返回")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            titleContentColor = DesignSystem.textPrimary
        )
    )
}

/**
 * 教师基本信息卡片
 */
@Composable
fun TeacherInfoCard(teacher: InstitutionTeacherRecord) {
    // Displays only the record passed in; the status badge is derived from the certificationStatus
    // map alone, not from submittedData or the timestamps.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = teacher.teacherName,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = DesignSystem.textPrimary
                    )
                    Text(
                        text = teacher.teacherPhone,
                        fontSize = 16.sp,
                        color = DesignSystem.textSecondary
                    )
                    // An empty email drops the third line entirely rather than leaving a blank
                    // row.
                    if (teacher.email.isNotEmpty()) {
                        Text(
                            text = teacher.email,
                            fontSize = 14.sp,
                            color = DesignSystem.textSecondary
                        )
                    }
                }

                // 认证状态总览
                val approvedCount = teacher.certificationStatus.values.count { it == TeacherCertificationStatus.APPROVED }

                // 以认证通过项目数决定总览：4项及以上通过=已认证，2-3项通过=部分认证，0-1项通过=未认证
                Box(
                    modifier = Modifier
                        .background(
                            when {
                                // Only values present in certificationStatus are counted, so types
                                // never entered in the map add nothing. Example: three APPROVED
                                // and one REJECTED give approvedCount 3. That fails the >= 4 test
                                // and lands here, producing the yellow background, the 部分认证 text
                                // and the yellow text colour.
                                approvedCount >= 4 -> DesignSystem.accentGreen.copy(alpha = 0.1f)
                                approvedCount >= 2 -> DesignSystem.warningYellow.copy(alpha = 0.1f)
                                else -> DesignSystem.errorRed.copy(alpha = 0.1f)
                            },
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = when {
                            // These cut-offs repeat the ones for the background above and the text
                            // colour below. Changing one threshold means changing all three when
                            // blocks, or the badge text and colours will disagree.
                            approvedCount >= 4 -> "已认证"
                            approvedCount >= 2 -> "部分认证"
                            else -> "未认证"
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = when {
                            approvedCount >= 4 -> DesignSystem.accentGreen
                            approvedCount >= 2 -> DesignSystem.warningYellow
                            else -> DesignSystem.errorRed
                        }
                    )
                }
            }

            Divider()

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.CalendarToday,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = DesignSystem.textSecondary
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A new SimpleDateFormat is built on every recomposition with the default locale
                // and time zone, so the same joinDate can show as a different day on devices set
                // to other zones.
                Text(
                    text = "加入时间：${java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(teacher.joinDate)}",
                    fontSize = 14.sp,
                    color = DesignSystem.textSecondary
                )
            }
        }
    }
}

/**
 * 认证项目卡片
 */
@Composable
fun CertificationItemCard(
    certificationType: InstitutionTeacherCertificationType,
    status: TeacherCertificationStatus,
    onClick: () -> Unit
) {
    // Completed here means the item has left the not-yet-submitted states. PENDING, APPROVED and
    // REJECTED all give true, so a rejected item gets the same green card, border, icon and arrow
    // as an approved one. NOT_STARTED, IN_PROGRESS and any other status keep the white styling.
    val isCompleted = status in listOf(TeacherCertificationStatus.PENDING, TeacherCertificationStatus.APPROVED, TeacherCertificationStatus.REJECTED)

    // The whole card is the tap target and there is no separate button, so onClick fires for a tap
    // anywhere on the row.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(
            containerColor = if (isCompleted) {
                DesignSystem.accentGreen.copy(alpha = 0.1f)
            } else {
                Color.White
            }
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        shape = RoundedCornerShape(12.dp),
        border = if (isCompleted) {
            BorderStroke(1.dp, DesignSystem.accentGreen.copy(alpha = 0.3f))
        } else null
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        if (isCompleted) {
                            DesignSystem.accentGreen.copy(alpha = 0.2f)
                        } else {
                            // Outside the completed states, the circle and icon use the type's own
                            // colour, so each not-yet-submitted item is told apart by hue; once
                            // completed, every item shares accentGreen.
                            certificationType.color.copy(alpha = 0.1f)
                        },
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    certificationType.icon,
                    contentDescription = certificationType.displayName,
                    modifier = Modifier.size(20.dp),
                    tint = if (isCompleted) DesignSystem.accentGreen else certificationType.color
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = certificationType.displayName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (isCompleted) {
                        DesignSystem.accentGreen
                    } else {
                        DesignSystem.textPrimary
                    }
                )
                Text(
                    text = certificationType.description,
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            Icon(
                Icons.Default.KeyboardArrowRight,
                contentDescription = "进入",
                modifier = Modifier.size(20.dp),
                tint = if (isCompleted) DesignSystem.accentGreen else DesignSystem.textSecondary
            )
        }
    }
}

/**
 * 认证项目详情卡片
 */
@Composable
fun CertificationDetailCard(
    certificationType: InstitutionTeacherCertificationType,
    status: TeacherCertificationStatus,
    submittedAt: Long?,
    reviewedAt: Long?,
    reviewComments: String,
    onClick: () -> Unit,
    onQuickUpdate: (TeacherCertificationStatus) -> Unit
) {
    // Held per card instance with remember, not saved across configuration changes. The
    // quick-action row therefore starts hidden, and it closes again if the card leaves
    // composition.
    var showQuickActions by remember { mutableStateOf(false) }

    // Tapping the card body calls onClick, while the MoreVert button below only toggles
    // showQuickActions.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon tint has no IN_PROGRESS case, so an in-progress item shows a grey
                    // icon next to a blue status label.
                    Icon(
                        certificationType.icon,
                        contentDescription = certificationType.displayName,
                        modifier = Modifier.size(24.dp),
                        tint = when (status) {
                            TeacherCertificationStatus.APPROVED -> DesignSystem.accentGreen
                            TeacherCertificationStatus.PENDING -> DesignSystem.warningYellow
                            TeacherCertificationStatus.REJECTED -> DesignSystem.errorRed
                            else -> DesignSystem.textSecondary
                        }
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(
                            text = certificationType.displayName,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            color = DesignSystem.textPrimary
                        )
                        Text(
                            text = certificationType.description,
                            fontSize = 12.sp,
                            color = DesignSystem.textSecondary
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 状态标签
                    Box(
                        modifier = Modifier
                            .background(
                                when (status) {
                                    // The background, the label text and the text colour are three
                                    // parallel when blocks keyed on the same status. NOT_STARTED
                                    // and any status not listed fall to the grey 未开始 case in all
                                    // three.
                                    TeacherCertificationStatus.APPROVED -> DesignSystem.accentGreen.copy(alpha = 0.1f)
                                    TeacherCertificationStatus.PENDING -> DesignSystem.warningYellow.copy(alpha = 0.1f)
                                    TeacherCertificationStatus.REJECTED -> DesignSystem.errorRed.copy(alpha = 0.1f)
                                    TeacherCertificationStatus.IN_PROGRESS -> DesignSystem.secondaryBlue.copy(alpha = 0.1f)
                                    else -> DesignSystem.textSecondary.copy(alpha = 0.1f)
                                },
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = when (status) {
                                TeacherCertificationStatus.APPROVED -> "已通过"
                                TeacherCertificationStatus.PENDING -> "待审核"
                                TeacherCertificationStatus.REJECTED -> "被拒绝"
                                TeacherCertificationStatus.IN_PROGRESS -> "进行中"
                                else -> "未开始"
                            },
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            color = when (status) {
                                TeacherCertificationStatus.APPROVED -> DesignSystem.accentGreen
                                TeacherCertificationStatus.PENDING -> DesignSystem.warningYellow
                                TeacherCertificationStatus.REJECTED -> DesignSystem.errorRed
                                TeacherCertificationStatus.IN_PROGRESS -> DesignSystem.secondaryBlue
                                else -> DesignSystem.textSecondary
                            }
                        )
                    }

                    // 快速操作按钮
                    IconButton(
                        onClick = { showQuickActions = !showQuickActions },
                        content = { Icon(Icons.Default.MoreVert, contentDescription = "更多操作") }
                    )
                }
            }

            // 时间信息
            if (submittedAt != null || reviewedAt != null) {
                // This block is reached only when at least one timestamp is non-null. Because the
                // review comment sits inside it, a non-empty reviewComments is not shown when both
                // timestamps are null.
                Spacer(modifier = Modifier.height(8.dp))
                if (submittedAt != null) {
                    // Timestamps are epoch milliseconds shown in the device's default time zone;
                    // for example, 0 prints as 1970-01-01 00:00 on a device set to UTC.
                    Text(
                        text = "提交时间：${java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(submittedAt))}",
                        fontSize = 12.sp,
                        color = DesignSystem.textSecondary
                    )
                }
                if (reviewedAt != null) {
                    Text(
                        text = "审核时间：${java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(reviewedAt))}",
                        fontSize = 12.sp,
                        color = DesignSystem.textSecondary
                    )
                }
                if (reviewComments.isNotEmpty()) {
                    Text(
                        text = "审核备注：$reviewComments",
                        fontSize = 12.sp,
                        color = DesignSystem.textSecondary
                    )
                }
            }

            // 快速操作
            if (showQuickActions) {
                Spacer(modifier = Modifier.height(12.dp))
                // Offers every TeacherCertificationStatus value in enum declaration order,
                // including the one the item already has. LazyRow lets the buttons scroll sideways
                // when they do not fit.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(TeacherCertificationStatus.values()) { quickStatus ->
                        TextButton(
                            onClick = {
                                onQuickUpdate(quickStatus)
                            }
                        ) {
                            // Buttons show the raw enum constant name, not the Chinese labels used
                            // by the status badge above. A tap reports the status through
                            // onQuickUpdate but leaves showQuickActions true, so the row stays
                            // open.
                            Text(text = quickStatus.name)
                        }
                    }
                }
            }
        }
    }
}
