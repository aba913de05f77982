/*
 * Shows one user's profile as a scrolling list of cards and lets the user switch it between
 * read-only and edit mode. EnhancedProfileEditScreen loads the profile from ProfileManager into
 * local state and copies each editable field into its own draft state. Every field is rendered
 * through ProfileField inside ProfileSection cards. When edit mode ends, the top-bar button writes
 * the drafts back with copy and saveProfile. Avatar changes take a separate path:
 * AvatarSelectionDialog hands back a chosen URL, which is saved at once. formatTime turns the
 * stored timestamps into text, and the functions at the end read or overwrite the MutableState
 * passed to them.
 */
package com.melderen.app.ruanjian.profile

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apartment
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.rememberCoroutineScope
import coil.compose.AsyncImage
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * userType chooses which role section is rendered. userPhone and userType only feed
 * createDefaultProfile when no stored profile exists. onClose is handed straight to the back icon,
 * so pressing it never runs the save path, and whatever is in the drafts at that moment is not
 * written to ProfileManager.
 */
@Composable
fun EnhancedProfileEditScreen(
    userId: String,
    userPhone: String,
    userType: String,
    onClose: () -> Unit
) {
    // The context is used only by the Toast shown after an avatar change.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    
    // Loaded once per composition and keyed on nothing, so a later change to userId, userPhone or
    // userType keeps showing the first user's profile. A stored profile wins over the default; the
    // default is built only when getProfile returns null.
    var profile by remember { 
        mutableStateOf(
            ProfileManager.getProfile(userId) ?: 
            ProfileManager.createDefaultProfile(userId, userPhone, userType)
        ) 
    }
    // isEditing starts false, so the screen opens read-only. The same flag decides how every
    // ProfileField renders, whether the avatar controls exist, and what the top-bar button does
    // when clicked.
    var isEditing by remember { mutableStateOf(false) }
    // Only the avatar image or the avatar button sets this flag, and both exist only in edit mode.
    // It is cleared by the dialog's dismiss callback and by a successful selection.
    var showAvatarDialog by remember { mutableStateOf(false) }
    
    // 编辑状态
    var tempName by remember { mutableStateOf(profile.name) }
    // The drafts, tempName included, are seeded from profile on first composition and are never
    // re-read from it afterwards. They are not reset when edit mode starts. Leaving edit mode
    // always goes through the save branch, so after a save the drafts and profile hold the same
    // values. An avatar change updates profile but leaves the drafts untouched.
    var tempEmail by remember { mutableStateOf(profile.email) }
    var tempAddress by remember { mutableStateOf(profile.address) }
    var tempWechatId by remember { mutableStateOf(profile.wechatId) }
    var tempDescription by remember { mutableStateOf(profile.description) }
    var tempEducation by remember { mutableStateOf(profile.education) }
    var tempExperience by remember { mutableStateOf(profile.experience) }
    var tempSubjects by remember { mutableStateOf(profile.subjects) }
    var tempTeachingStyle by remember { mutableStateOf(profile.teachingStyle) }
    var tempAchievements by remember { mutableStateOf(profile.achievements) }
    var tempInstitutionName by remember { mutableStateOf(profile.institutionName) }
    var tempBusinessLicense by remember { mutableStateOf(profile.businessLicense) }
    var tempEstablishDate by remember { mutableStateOf(profile.establishDate) }
    var tempScale by remember { mutableStateOf(profile.scale) }
    var tempFeatures by remember { mutableStateOf(profile.features) }
    var tempChildrenInfo by remember { mutableStateOf(profile.childrenInfo) }
    var tempRequirements by remember { mutableStateOf(profile.requirements) }
    
    // The padding values the Scaffold provides are applied to the LazyColumn below; without them
    // the first card would be laid out under the top app bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(
                            Icons.Default.ArrowBack, 
                            contentDescription = null,
                            tint = DesignSystem.textPrimary
                        )
                    }
                },
                actions = {
                    TextButton(
                        onClick = {
                            if (isEditing) {
                                // 保存修改
                                val updatedProfile = profile.copy(
                                    name = tempName,
                                    email = tempEmail,
                                    address = tempAddress,
                                    wechatId = tempWechatId,
                                    description = tempDescription,
                                    education = tempEducation,
                                    experience = tempExperience,
                                    subjects = tempSubjects,
                                    teachingStyle = tempTeachingStyle,
                                    achievements = tempAchievements,
                                    institutionName = tempInstitutionName,
                                    businessLicense = tempBusinessLicense,
                                    establishDate = tempEstablishDate,
                                    scale = tempScale,
                                    features = tempFeatures,
                                    childrenInfo = tempChildrenInfo,
                                    requirements = tempRequirements
                                )
                                // The profile is saved first, then the local profile state is
                                // replaced, and only then is isEditing flipped, all in one click.
                                // Example: the name is changed from "A" to "B" and the button is
                                // pressed. The copy carries name "B" and is passed to saveProfile,
                                // profile becomes that copy, and isEditing turns false, so the
                                // read-only row shows "B". No result from saveProfile is
                                // inspected; profile is replaced right after the call either way.
                                ProfileManager.saveProfile(updatedProfile)
                                // Replacing profile recomposes every reader of it, including the
                                // read-only rows, the avatar image and the timestamp card.
                                profile = updatedProfile
                            }
                            isEditing = !isEditing
                        }
                    ) {
                        // The text uses the primary orange so the label stands out on the white
                        // app bar container.
                        Text(if (isEditing) "保存" else "编辑", color = DesignSystem.primaryOrange)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White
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
            // 头像部分
            item {
                // The avatar image is shown only in edit mode and only when a URL is already set.
                // With an empty avatar a button is shown instead, which opens the avatar dialog.
                ProfileSection(title = "基本信息", isEditing = isEditing) {
                    // In read-only mode nothing about the avatar is drawn; the section starts
                    // directly with the name row.
                    if (isEditing) {
                        // 头像展示
                        if (profile.avatar.isNotEmpty()) {
                            // Tapping the image reopens the picker. ContentScale.Crop scales the
                            // picture to fill its bounds and trims whatever overflows.
                            AsyncImage(
                                model = profile.avatar,
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth().clickable { showAvatarDialog = true },
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // The spacer and the button replace the image when profile.avatar is
                            // an empty string, which is what the isNotEmpty check above tests.
                            Spacer(modifier = Modifier.height(16.dp))
                            TextButton(onClick = { showAvatarDialog = true }) {
                                Text("选择头像", color = DesignSystem.primaryOrange)
                            }
                        }
                    }
                    
                    // In edit mode the field shows and writes tempName. In read-only mode it shows
                    // profile.name, and an empty name falls back to the placeholder text in
                    // ProfileField.
                    ProfileField(
                        label = "姓名",
                        value = if (isEditing) tempName else profile.name,
                        onValueChange = { tempName = it },
                        isEditing = isEditing,
                        icon = Icons.Default.Person
                    )
                    
                    // isEditing = false and enabled = false send ProfileField into its read-only
                    // branch in every mode, so the empty onValueChange is never invoked and the
                    // phone number can't be edited on this screen.
                    ProfileField(
                        label = "手机号",
                        value = profile.phone,
                        onValueChange = { },
                        isEditing = false,
                        icon = Icons.Default.Phone,
                        enabled = false
                    )
                    
                    // In read-only mode an empty email hides the whole row, but edit mode always
                    // offers the field so it can be filled in. Example: with email "" and
                    // isEditing false, no row is drawn; with isEditing true, an empty text field
                    // with the email keyboard is shown.
                    if (isEditing || profile.email.isNotEmpty()) {
                        ProfileField(
                            label = "邮箱",
                            value = if (isEditing) tempEmail else profile.email,
                            onValueChange = { tempEmail = it },
                            isEditing = isEditing,
                            icon = Icons.Default.Email,
                            keyboardType = KeyboardType.Email
                        )
                    }
                    
                    // Same rule as the email: an empty WeChat ID is hidden only while viewing.
                    if (isEditing || profile.wechatId.isNotEmpty()) {
                        ProfileField(
                            label = "微信号",
                            value = if (isEditing) tempWechatId else profile.wechatId,
                            onValueChange = { tempWechatId = it },
                            isEditing = isEditing,
                            icon = Icons.Default.Chat
                        )
                    }
                    
                    // The address has no emptiness check, so an empty address still gets a row
                    // with the placeholder. singleLine = false together with maxLines = 3 lets
                    // longer addresses wrap inside the field.
                    ProfileField(
                        label = "地址",
                        value = if (isEditing) tempAddress else profile.address,
                        onValueChange = { tempAddress = it },
                        isEditing = isEditing,
                        icon = Icons.Default.LocationOn,
                        singleLine = false,
                        maxLines = 3
                    )
                }
            }
            
            // 角色特定信息
            item {
                // Matches the role keys that ProfileManager.createDefaultProfile and the callers
                // use ("parent", "teacher", "institution"); any other value renders no role
                // section. The temp fields of the other roles are still
                // copied back on save, so the values they hold are kept unchanged.
                when (userType) {
                    "parent" -> {
                        // 家长信息
                        ProfileSection(title = "学生信息", isEditing = isEditing) {
                            // Both parent fields are multi-line drafts. Their values are saved
                            // only through the top-bar save click, like every other draft.
                            ProfileField(
                                label = "学生姓名",
                                value = if (isEditing) tempChildrenInfo else profile.childrenInfo,
                                onValueChange = { tempChildrenInfo = it },
                                isEditing = isEditing,
                                icon = Icons.Default.School,
                                singleLine = false,
                                maxLines = 3
                            )
                            
                            ProfileField(
                                label = "特殊需求",
                                value = if (isEditing) tempRequirements else profile.requirements,
                                onValueChange = { tempRequirements = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Star,
                                singleLine = false,
                                maxLines = 3
                            )
                        }
                    }
                    "teacher" -> {
                        // 老师信息
                        ProfileSection(title = "教学信息", isEditing = isEditing) {
                            // Every teacher field passes singleLine = false and maxLines = 3, so
                            // long text wraps within at most three visible lines instead of
                            // scrolling sideways.
                            ProfileField(
                                label = "学历背景",
                                value = if (isEditing) tempEducation else profile.education,
                                onValueChange = { tempEducation = it },
                                isEditing = isEditing,
                                icon = Icons.Default.School,
                                singleLine = false,
                                maxLines = 3
                            )
                            
                            ProfileField(
                                label = "工作经验",
                                value = if (isEditing) tempExperience else profile.experience,
                                onValueChange = { tempExperience = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Work,
                                singleLine = false,
                                maxLines = 3
                            )
                            
                            ProfileField(
                                label = "教授科目",
                                value = if (isEditing) tempSubjects else profile.subjects,
                                onValueChange = { tempSubjects = it },
                                isEditing = isEditing,
                                icon = Icons.Default.MenuBook,
                                singleLine = false,
                                maxLines = 3
                            )
                            
                            ProfileField(
                                label = "教学风格",
                                value = if (isEditing) tempTeachingStyle else profile.teachingStyle,
                                onValueChange = { tempTeachingStyle = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Psychology,
                                singleLine = false,
                                maxLines = 3
                            )
                            
                            ProfileField(
                                label = "个人特色",
                                value = if (isEditing) tempAchievements else profile.achievements,
                                onValueChange = { tempAchievements = it },
                                isEditing = isEditing,
                                icon = Icons.Default.EmojiEvents,
                                singleLine = false,
                                maxLines = 3
                            )
                        }
                    }
                    "institution" -> {
                        // 机构信息
                        ProfileSection(title = "机构信息", isEditing = isEditing) {
                            // Name, license, establish date and scale are single-line fields with
                            // the default text keyboard; only the features field below is
                            // multi-line.
                            ProfileField(
                                label = "机构名称",
                                value = if (isEditing) tempInstitutionName else profile.institutionName,
                                onValueChange = { tempInstitutionName = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Business
                            )
                            
                            ProfileField(
                                label = "营业执照",
                                value = if (isEditing) tempBusinessLicense else profile.businessLicense,
                                onValueChange = { tempBusinessLicense = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Description
                            )
                            
                            // The establish date is plain text: nothing here parses or checks it,
                            // and whatever is typed is saved exactly as entered.
                            ProfileField(
                                label = "成立时间",
                                value = if (isEditing) tempEstablishDate else profile.establishDate,
                                onValueChange = { tempEstablishDate = it },
                                isEditing = isEditing,
                                icon = Icons.Default.DateRange
                            )
                            
                            ProfileField(
                                label = "机构规模",
                                value = if (isEditing) tempScale else profile.scale,
                                onValueChange = { tempScale = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Apartment
                            )
                            
                            ProfileField(
                                label = "机构特色",
                                value = if (isEditing) tempFeatures else profile.features,
                                onValueChange = { tempFeatures = it },
                                isEditing = isEditing,
                                icon = Icons.Default.Star,
                                singleLine = false,
                                maxLines = 3
                            )
                        }
                    }
                }
            }
            
            // 个人描述
            item {
                // The description allows five visible lines, the highest maxLines on this screen.
                ProfileSection(title = "个人介绍", isEditing = isEditing) {
                    ProfileField(
                        label = "个人描述",
                        value = if (isEditing) tempDescription else profile.description,
                        onValueChange = { tempDescription = it },
                        isEditing = isEditing,
                        icon = Icons.Default.Description,
                        singleLine = false,
                        maxLines = 5
                    )
                }
            }
            
            // 时间信息
            item {
                // The timestamp card is built by hand rather than through ProfileSection, so it
                // never shows the editing badge and holds no editable fields.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Text(
                            text = "个人时间",
                            style = MaterialTheme.typography.titleSmall,
                            color = DesignSystem.textPrimary,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        
                        // createTime and updateTime are shown as stored in profile. This
                        // screen only copies the profile before saving and never sets
                        // updateTime itself, so the displayed value changes only if
                        // saveProfile or getProfile stores a different one.
                        Text(
                            text = "创建时间: ${formatTime(profile.createTime)}",
                            style = MaterialTheme.typography.bodyMedium,
                            color = DesignSystem.textSecondary
                        )
                        // Both timestamps go through formatTime, so they share its minute
                        // precision and the device's time zone.
                        Text(
                            text = "最后更新: ${formatTime(profile.updateTime)}",
                            style = MaterialTheme.typography.bodyMedium,
                            color = DesignSystem.textSecondary
                        )
                    }
                }
            }
        }
    }
    
    // 头像选择弹窗
    if (showAvatarDialog) {
        // The dialog is composed after the Scaffold and appears over the screen. A selection saves
        // a copy of the current profile with only avatar changed. That copy is built from profile,
        // not from the drafts, so unsaved text edits are not written here; they remain in the
        // drafts until the next save click, which carries the new avatar along because it copies
        // profile.
        AvatarSelectionDialog(
            onDismiss = { showAvatarDialog = false },
            onSelectAvatar = { avatarUrl ->
                // 更新头像
                val updatedProfile = profile.copy(avatar = avatarUrl)
                ProfileManager.saveProfile(updatedProfile)
                profile = updatedProfile
                showAvatarDialog = false
                Toast.makeText(context, "头像已更新", Toast.LENGTH_SHORT).show()
            }
        )
    }
}

/**
 * Wraps a group of fields in a white card with a bold title. isEditing only adds the small badge
 * next to the title and does not change how the content is laid out. content runs in ColumnScope,
 * so its children stack vertically below the header.
 */
@Composable
internal fun ProfileSection(
    title: String,
    isEditing: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    fontSize = 16.sp,
                    color = DesignSystem.textPrimary,
                    fontWeight = FontWeight.Bold
                )
                
                // The badge background is primaryOrange at 10% alpha behind orange text, so it
                // reads as a tint of the same colour.
                if (isEditing) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Card(
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = DesignSystem.primaryOrange.copy(alpha = 0.1f)
                        )
                    ) {
                        Text(
                            text = "编辑中",
                            style = MaterialTheme.typography.labelSmall,
                            color = DesignSystem.primaryOrange,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                        )
                    }
                }
            }
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // The caller's fields are placed last, after the title row and the 12dp gap.
            content()
        }
    }
}

/**
 * Draws one profile value either as an outlined text field or as a read-only row with icon, label
 * and value. The text field is used only when both isEditing and enabled are true, so enabled =
 * false forces the read-only row even while editing. keyboardType, singleLine, maxLines and
 * minLines only affect the text field branch.
 */
@Composable
internal fun ProfileField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    isEditing: Boolean,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1
) {
    if (isEditing && enabled) {
        // With singleLine true the field stays on one line whatever maxLines says, so callers that
        // want wrapping pass singleLine = false together with a larger maxLines.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            label = { Text(label) },
            leadingIcon = {
                Icon(
                    icon,
                    contentDescription = null,
                    tint = DesignSystem.textSecondary
                )
            },
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DesignSystem.primaryOrange,
                focusedLabelColor = DesignSystem.primaryOrange
            )
        )
    } else {
        // Top alignment keeps the icon level with the label when the value wraps onto several
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = DesignSystem.textSecondary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the 20dp icon and the 12dp
            // spacer, so long values wrap instead of overflowing the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = label,
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary
                )
                // Only a truly empty value gets the "未填写" placeholder in the tertiary colour. A
                // value made only of spaces is not empty, so it is printed as is and looks blank.
                Text(
                    text = if (value.isEmpty()) "未填写" else value,
                    fontSize = 14.sp,
                    color = if (value.isEmpty()) DesignSystem.textTertiary else DesignSystem.textPrimary,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        }
    }
}

/**
 * Modal picker over a fixed list of image URLs. It never closes itself on selection:
 * onSelectAvatar receives the URL, and the caller must hide the dialog, as
 * EnhancedProfileEditScreen does by clearing showAvatarDialog.
 */
@Composable
internal fun AvatarSelectionDialog(
    onDismiss: () -> Unit,
    onSelectAvatar: (String) -> Unit
) {
    // onDismissRequest is called by the Compose Dialog on a back press or a tap outside the card;
    // the cancel button calls the same onDismiss, so all three paths behave the same.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            // The list is rebuilt on each recomposition of the card, and its order fixes each
            // image's position in the grid, filling rows left to right.
            val avatarUrls = listOf(
                "https://picsum.photos/200/200?random=1",
                "https://picsum.photos/200/200?random=2",
                "https://picsum.photos/200/200?random=3",
                "https://picsum.photos/200/200?random=4",
                "https://picsum.photos/200/200?random=5",
                "https://picsum.photos/200/200?random=6"
            )
            
            Column(modifier = Modifier.padding(16.dp)) {
                Text("选择头像")
                Text("请选择一张头像图片:")
                Spacer(modifier = Modifier.height(16.dp))
                
                // heightIn(max = 300.dp) caps the grid. Rows beyond that height scroll inside the
                // dialog, so the cancel button below stays on screen.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 300.dp)
                ) {
                    // chunked(2) turns the list into pairs, so six URLs give three rows of two.
                    // With an odd count the last row would hold a single card, and its weight(1f)
                    // would stretch it across the whole row.
                    items(avatarUrls.chunked(2)) { row ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // weight(1f) gives each card an equal share of the row, and
                            // aspectRatio(1f) makes it square, so the row height follows the
                            // dialog width.
                            row.forEach { avatarUrl ->
                                Card(
                                    modifier = Modifier
                                        .weight(1f)
                                        .aspectRatio(1f)
                                        .clickable { onSelectAvatar(avatarUrl) },
                                    shape = RoundedCornerShape(12.dp)
                                ) {
                                    // Coil's AsyncImage loads the URL asynchronously, and Crop
                                    // fills the square card, trimming any part that doesn't fit.
                                    AsyncImage(
                                        model = avatarUrl,
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                        }
                    }
                }
                
                // Cancel only calls onDismiss and selects nothing, so the profile is left
                // unchanged.
                TextButton(onClick = onDismiss) {
                    Text("取消")
                }
            }
        }
    }
}

/**
 * Date(long) reads the timestamp as milliseconds since the epoch, and the result is formatted in
 * the device's default time zone down to the minute, dropping seconds. Example: 0 on a device set
 * to UTC gives "1970-01-01 00:00".
 */
private fun formatTime(timestamp: Long): String {
    // A new formatter is created on every call, so no SimpleDateFormat instance is shared between
    // calls.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    return sdf.format(Date(timestamp))
}

// State readers and writers used by the extracted section and change-handler classes.
internal fun enhancedProfileEditScreenLambda1(profile: MutableState<UserProfile>): UserProfile = profile.value
/**
 * Each helper here either returns the current value of the MutableState it is given or overwrites
 * it. None of them calls ProfileManager, so a write only changes screen state, and nothing is
 * stored until the save path copies the values into the profile.
 */
internal fun enhancedProfileEditScreenLambda4(isEditing: MutableState<Boolean>): Boolean = isEditing.value
internal fun enhancedProfileEditScreenLambda10(tempName: MutableState<String>): String = tempName.value
internal fun enhancedProfileEditScreenLambda13(tempEmail: MutableState<String>): String = tempEmail.value
/**
 * The writers assign value directly with no trimming or validation, mirroring the onValueChange
 * lambdas used by the fields on the screen.
 */
internal fun enhancedProfileEditScreenLambda14(tempEmail: MutableState<String>, value: String) { tempEmail.value = value }
internal fun enhancedProfileEditScreenLambda16(tempAddress: MutableState<String>): String = tempAddress.value
internal fun enhancedProfileEditScreenLambda17(tempAddress: MutableState<String>, value: String) { tempAddress.value = value }
internal fun enhancedProfileEditScreenLambda19(tempWechatId: MutableState<String>): String = tempWechatId.value
internal fun enhancedProfileEditScreenLambda22(tempDescription: MutableState<String>): String = tempDescription.value
internal fun enhancedProfileEditScreenLambda23(tempDescription: MutableState<String>, value: String) { tempDescription.value = value }
/**
 * These four writers cover the drafts that are edited in the teacher section.
 */
internal fun enhancedProfileEditScreenLambda26(tempEducation: MutableState<String>, value: String) { tempEducation.value = value }
internal fun enhancedProfileEditScreenLambda29(tempExperience: MutableState<String>, value: String) { tempExperience.value = value }
internal fun enhancedProfileEditScreenLambda32(tempSubjects: MutableState<String>, value: String) { tempSubjects.value = value }
internal fun enhancedProfileEditScreenLambda35(tempTeachingStyle: MutableState<String>, value: String) { tempTeachingStyle.value = value }
