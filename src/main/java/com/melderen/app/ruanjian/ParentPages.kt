/*
 * Draws the parent-facing pages shown inside the root scaffold: home with its filters, the nearby
 * list, the My page and the publish form, plus the district and grade dialog and the card rows
 * they share. Each page receives MutableState objects owned by FenlarixEducationApp and navigates
 * only by writing them, for example selectedTeacher, showMapScreen or a show flag, after which the
 * root draws the matching screen. Teacher and institution lists come from SharedDataRepository
 * StateFlows through collectAsState, and filtering and sorting are cached with remember, keyed on
 * their inputs. Page-local choices, such as home filters and publish form fields, live inside each
 * page and are lost once the root stops showing it.
 */
package com.melderen.app.ruanjian

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.components.ConfirmButtonText
import com.melderen.app.ruanjian.data.CourseCategories
import com.melderen.app.ruanjian.data.DetailedTeacherRequirements
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.PointsData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.data.StudentDemandData
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.ui.components.InstitutionCardContent
import com.melderen.app.ruanjian.ui.components.InstitutionListItem
import com.melderen.app.ruanjian.ui.components.MissingComponentsLambda37
import com.melderen.app.ruanjian.ui.components.TeacherListContentType
import com.melderen.app.ruanjian.ui.components.TeacherListItem
import com.melderen.app.ruanjian.ui.components.TeacherListNullKey
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import com.melderen.app.ruanjian.utils.LocationManager
import com.melderen.app.ruanjian.utils.ProfitSortUtils
import com.melderen.app.ruanjian.utils.filterInstitutionsByType
import com.melderen.app.ruanjian.utils.filterTeachersByPrice
import com.melderen.app.ruanjian.utils.filterTeachersBySubject
import com.melderen.app.ruanjian.utils.rememberLocationState

/**
 * 首页：区域与年级、发布需求，科目/价格/排序筛选后的教师列表，按类型筛选的机构列表
 */
@Composable
internal fun HomePage(
    currentPage: MutableState<String>,
    isLoggedIn: MutableState<Boolean>,
    currentParent: MutableState<Parent?>,
    selectedTeacher: MutableState<Teacher?>,
    selectedInstitution: MutableState<Institution?>,
    loginDefaultRole: MutableState<String>,
    showLoginModal: MutableState<Boolean>
) {
    // collectAsState subscribes to the repository flows, so a teacher or institution added
    // elsewhere, for example by publishing, redraws this list.
    val teachers by SharedDataRepository.allTeachers.collectAsState()
    val institutions by SharedDataRepository.allInstitutions.collectAsState()
    // Only supplies the district name in the header. List distances are recomputed from
    // selectedDistrict, not from this state.
    val location = rememberLocationState(LocalContext.current)
    // Filters start at their "all" entries: the first subject chip, the first price range, the
    // first grade in GRADES, and an empty district.
    val selectedSubject = remember { mutableStateOf("全部课程") }
    val selectedPriceRange = remember { mutableStateOf("全部价格") }
    val selectedSort = remember { mutableStateOf(SortType.COMPREHENSIVE) }
    val selectedType = remember { mutableStateOf("全部机构") }
    // Stays empty until a district is confirmed in the dialog. While it is empty, teacher
    // distances are used as stored.
    val selectedDistrict = remember { mutableStateOf("") }
    val selectedGrade = remember { mutableStateOf(GRADES.first()) }
    val showLocationDialog = remember { mutableStateOf(false) }

    // Recomputed only when one of the listed keys changes. Subject and price filters run first,
    // then grade, then district distances, and sorting comes last. For example, "数学", "80-120元"
    // and "初中" with no district means three filter passes and a sort, with distances left as
    // stored.
    val shownTeachers = remember(teachers, selectedSubject.value, selectedPriceRange.value, selectedGrade.value, selectedDistrict.value, selectedSort.value) {
        var list = filterTeachersByPrice(filterTeachersBySubject(teachers, selectedSubject.value), selectedPriceRange.value)
        // The grade is matched with the same subject filter. It is skipped for the first GRADES
        // entry, so "全部年级" never narrows the list.
        if (selectedGrade.value != GRADES.first()) list = filterTeachersBySubject(list, selectedGrade.value)
        if (selectedDistrict.value.isNotEmpty()) {
            // 距离从所选区域量起
            val (latitude, longitude) = LocationManager.getDistrictLocation(selectedDistrict.value)
            list = list.map { teacher ->
                if (teacher.latitude == null || teacher.longitude == null) teacher
                else teacher.copy(distance = LocationManager.calculateDistance(latitude, longitude, teacher.latitude, teacher.longitude).toFloat())
            }
        }
        // Sorting comes after the distance pass, so a distance-based SortType orders the list by
        // the distances just computed.
        ProfitSortUtils.sortTeachers(list, selectedSort.value)
    }
    // Institutions share selectedSort with teachers: one sort chip row reorders both lists.
    val shownInstitutions = remember(institutions, selectedType.value, selectedSort.value) {
        ProfitSortUtils.sortInstitutions(filterInstitutionsByType(institutions, selectedType.value), selectedSort.value)
    }
    // Teacher clicks go through SelectTeacher, which is given the login state and the modal flags.
    // Institution clicks below only get selectedInstitution.
    val onTeacherClick = SelectTeacher(isLoggedIn, currentParent, selectedTeacher, loginDefaultRole, showLoginModal)
    // The "all" entry is put in front of the popular subjects, and a chip is selected by plain
    // string equality.
    val subjects = listOf("全部课程") + CourseCategories.popularSubjects

    LazyColumn(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f).clickable { showLocationDialog.value = true },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Default.LocationOn, contentDescription = null, tint = DesignSystem.primaryOrange)
                    // The district comes from the location state, not selectedDistrict. With no
                    // location it is blank, for example " · 全部年级".
                    Text(
                        "${location?.districtName ?: ""} · ${selectedGrade.value}",
                        color = DesignSystem.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = professionalFont
                    )
                }
                // OpenPublishPage receives currentPage, and the root shows PublishPage for the
                // "publish" key.
                Button(
                    onClick = OpenPublishPage(currentPage),
                    colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange),
                    content = ComposableSingletonsMainActivityKt19.publishRequestButtonLabel
                )
            }
        }
        item {
            FilterRow {
                items(subjects.size) { index ->
                    FilterChip(
                        selected = selectedSubject.value == subjects[index],
                        onClick = SubjectTabSelectClick({ selectedSubject.value = it }, subjects[index]),
                        label = { Text(subjects[index], fontSize = 13.sp, fontFamily = professionalFont) }
                    )
                }
            }
        }
        item {
            FilterRow {
                // PriceFilterItemContent is rebuilt with the current range and a setter on each
                // item, and draws the chip for that index.
                items(PRICE_RANGES.size, contentType = PriceFilterContentType(PriceFilterItemKeyNone, PRICE_RANGES)) { index ->
                    with(PriceFilterItemContent(PRICE_RANGES, selectedPriceRange.value) { selectedPriceRange.value = it }) { Content(index) }
                }
            }
        }
        item {
            FilterRow {
                // Chips follow SortType.entries order. SortChipItem receives the root-independent
                // selectedSort of this page.
                items(SortType.entries.size) { index -> SortChipItem(SortType.entries[index], selectedSort) }
            }
        }
        // With no matching teachers, a no-results message is shown, followed by a row of subject
        // suggestions built from the current subject.
        if (shownTeachers.isEmpty()) {
            item {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ComposableSingletonsMainActivityKt18.noSearchResults(this)
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = SubjectSuggestions(selectedSubject.value))
                }
            }
        } else {
            // Each card gets the same onTeacherClick, and the teacher is bound inside TeacherCard
            // through TeacherCardClick.
            items(shownTeachers.size) { index -> TeacherCard(shownTeachers[index], onTeacherClick) }
        }
        item {
            FilterRow {
                // The institution type tabs use INSTITUTION_TYPES, and a click writes the type
                // into selectedType, which is a key of shownInstitutions.
                items(INSTITUTION_TYPES.size, contentType = InstitutionTypeTabsItemsContentType(InstitutionTypeTabsItemsNullKey, INSTITUTION_TYPES)) { index ->
                    InstitutionTypeTabsItemContent(INSTITUTION_TYPES, selectedType.value, { selectedType.value = it }, index)
                }
            }
        }
        items(shownInstitutions.size) { index ->
            val institution = shownInstitutions[index]
            Card(
                onClick = { SelectInstitution(selectedInstitution)(institution) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                InstitutionCardContent(institution)
            }
        }
        item(content = MainActivityItem5)
    }

    if (showLocationDialog.value) {
        // The dialog starts from the current district and grade. On confirm, a non-empty district
        // is passed to LocationManager.simulateLocation, both choices are stored, and the dialog
        // closes. Confirming an empty district turns the distance pass off again.
        LocationSelectionDialog(
            selectedDistrict.value,
            selectedGrade.value,
            onDismiss = { showLocationDialog.value = false },
            onLocationSelected = { district, grade ->
                if (district.isNotEmpty()) LocationManager.simulateLocation(district)
                selectedDistrict.value = district
                selectedGrade.value = grade
                showLocationDialog.value = false
            }
        )
    }
}

/**
 * The first entry stands for "all grades"; HomePage compares against GRADES.first() to skip the
 * grade filter.
 */
private val GRADES = listOf("全部年级", "学前", "小学", "初中", "高中", "大学")
/**
 * The first entry is the default, and the price filter takes the chosen label as is.
 */
private val PRICE_RANGES = listOf("全部价格", "50元以下", "50-80元", "80-120元", "120-150元", "150-200元", "200元以上")
/**
 * The first entry is the default; the type filter receives the chosen label.
 */
private val INSTITUTION_TYPES = listOf(
    "全部机构", "K12培训", "在线教育", "语言培训", "国际学校", "考试培训",
    "体育培训", "艺术培训", "早教机构", "职业技能", "托管服务", "综合机构"
)

@Composable
private fun FilterRow(content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    // White, horizontally scrolling row with 16 dp side padding that every filter strip on the
    // home page shares.
    LazyRow(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

/**
 * 区域与学生年级选择：暂存选择，确定时一并交给 onLocationSelected
 */
@Composable
internal fun LocationSelectionDialog(
    district: String,
    grade: String,
    onDismiss: () -> Unit,
    onLocationSelected: (String, String) -> Unit
) {
    // remember has no keys, so the temporary values are taken from the arguments only when the
    // dialog opens. Later argument changes while it stays open are ignored.
    val tempSelectedDistrict = remember { mutableStateOf(district) }
    val tempSelectedGrade = remember { mutableStateOf(grade) }
    // Districts are read again on each composition of the dialog.
    val districts = StudentDemandData.getAvailableLocations()
    // Only the confirm button passes the temporary values on, through
    // LocationSelectionDialogConfirm. Cancel and tapping outside only call onDismiss, so the
    // choices are dropped.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { MissingComponentsLambda37() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Districts are laid out four per row, each card with weight 1f. With ten
                // districts the rows hold 4, 4 and 2, and the two cards in the last row stretch to
                // fill it.
                districts.chunked(4).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        row.forEach { area ->
                            Card(
                                onClick = { tempSelectedDistrict.value = area },
                                modifier = Modifier.weight(1f),
                                colors = CardDefaults.cardColors(
                                    containerColor = if (tempSelectedDistrict.value == area) DesignSystem.primaryBlue.copy(alpha = 0.15f) else DesignSystem.backgroundGray
                                )
                            ) { AreaLabel(area) }
                        }
                    }
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(GRADES.size, contentType = LocationSelectionDialogItemsContentType(LocationSelectionDialogItemsNullKey, GRADES)) { index ->
                        val item = GRADES[index]
                        // The check icon is shown only on the chip matching the temporary grade,
                        // and tapping a chip updates only that temporary value.
                        FilterChip(
                            selected = tempSelectedGrade.value == item,
                            onClick = LocationSelectionDialogGradeSelect(item, tempSelectedGrade),
                            label = { LocationSelectionDialogGradeText(item) },
                            leadingIcon = if (tempSelectedGrade.value == item) ComposableSingletonsMainActivityKt20.checkIcon else null
                        )
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = LocationSelectionDialogConfirm(onLocationSelected, tempSelectedDistrict, tempSelectedGrade)) { ConfirmButtonText() }
        },
        dismissButton = { TextButton(onClick = onDismiss) { TextButtonCancelLabel() } }
    )
}

/**
 * 首页教师卡片：排名、职称、专长、评分、距离、课时费，咨询与电话
 */
@Composable
internal fun TeacherCard(teacher: Teacher, onTeacherClick: (Teacher) -> Unit) {
    val context = LocalContext.current
    // The whole card is clickable. TeacherCardClick binds this teacher to the shared
    // onTeacherClick.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = TeacherCardClick(onTeacherClick, teacher)),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(teacher.name, color = DesignSystem.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                    // The rank badge appears only for a positive currentRank, so 0 or a negative
                    // value hides it.
                    if (teacher.currentRank > 0) {
                        Card(shape = RoundedCornerShape(4.dp), colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange)) {
                            TeacherCardRankLabel(teacher)
                        }
                    }
                }
                Text("${teacher.title} · ${teacher.education}", color = DesignSystem.textSecondary, fontSize = 12.sp, fontFamily = professionalFont)
                // Specialties are joined with spaces and cut to one line.
                Text(teacher.specialties.joinToString(" "), color = DesignSystem.textPrimary, fontSize = 12.sp, fontFamily = professionalFont, maxLines = 1)
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text("★ ${teacher.rating}", color = Color(0xFFFFB300), fontSize = 12.sp, fontFamily = professionalFont)
                    // Distance is printed with one decimal, so 2.46 shows as "2.5km".
                    Text(String.format("%.1fkm", teacher.distance), color = DesignSystem.textSecondary, fontSize = 12.sp, fontFamily = professionalFont)
                    Text("¥${teacher.hourlyRate}/课时", color = DesignSystem.primaryOrange, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange)) {
                    // The consult and phone labels get the Context directly, so each starts its
                    // own action without going through the card's click.
                    TeacherCardConsultLabel(teacher, context)
                }
                Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = DesignSystem.secondaryBlue)) {
                    TeacherCardPhoneLabel(context, teacher.phone)
                }
            }
        }
    }
}

/**
 * 附近页：找老师/找机构、排序，以及按所选排序的列表
 */
@Composable
internal fun NearbyPage(
    viewMode: MutableState<String>,
    selectedSort: MutableState<SortType>,
    isLoggedIn: MutableState<Boolean>,
    currentParent: MutableState<Parent?>,
    selectedTeacher: MutableState<Teacher?>,
    loginDefaultRole: MutableState<String>,
    showLoginModal: MutableState<Boolean>,
    showMapScreen: MutableState<Boolean>
) {
    val teachers by SharedDataRepository.allTeachers.collectAsState()
    val institutions by SharedDataRepository.allInstitutions.collectAsState()
    // Only sorting applies here, with no subject, price or district filters, and both lists are
    // re-sorted when the data or the shared sort changes.
    val sortedTeachers = remember(teachers, selectedSort.value) { ProfitSortUtils.sortTeachers(teachers, selectedSort.value) }
    val sortedInstitutions = remember(institutions, selectedSort.value) { ProfitSortUtils.sortInstitutions(institutions, selectedSort.value) }
    // Uses SelectTeacher2 rather than HomePage's SelectTeacher, with the same login arguments.
    val onTeacherClick = SelectTeacher2(isLoggedIn, currentParent, selectedTeacher, loginDefaultRole, showLoginModal)
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The two cards switch viewMode, which is kept in the root, so the choice survives
                // leaving and re-entering the tab.
                Card(onClick = { setNearbyViewMode(viewMode, "teachers") }, modifier = Modifier.weight(1f), content = nearbyTeachersChip(viewMode))
                Card(onClick = InstitutionsClick(viewMode), modifier = Modifier.weight(1f), content = nearbyInstitutionsChip(viewMode))
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The same selectedSort drives both lists, so changing it in the institution view
                // also reorders teachers.
                SortType.entries.forEach { sortType ->
                    FilterChip(selected = selectedSort.value == sortType, onClick = NearbySortClick(sortType, selectedSort), label = sortLabel(sortType))
                }
            }
        }
        // Any value other than "teachers" shows the institution view.
        if (readNearbyViewMode(viewMode) == "teachers") {
            // TeacherListItem returns a function that is called with this item scope and the index
            // to draw one row.
            items(sortedTeachers.size, contentType = TeacherListContentType(TeacherListNullKey, sortedTeachers)) { index ->
                TeacherListItem(sortedTeachers, onTeacherClick)(this, index)
            }
        } else {
            // 地图找机构：ui/screens MapScreen
            item { TextButton(onClick = { showMapScreen.value = true }) { Text("地图找机构", fontFamily = professionalFont) } }
            items(sortedInstitutions.size) { index -> InstitutionListItem(sortedInstitutions)(this, index) }
        }
        // A trailing item, MainActivityItem47, closes the list.
        item(content = MainActivityItem47)
    }
}

/**
 * 家长「我的」页：资料卡（积分、隐私政策、退出登录）或登录入口，我的服务
 */
@Composable
internal fun ParentMyPage(
    currentParent: MutableState<Parent?>,
    loginDefaultRole: MutableState<String>,
    showLoginModal: MutableState<Boolean>,
    showParentProfile: MutableState<Boolean>,
    showPointsDialog: MutableState<Boolean>,
    showPrivacyPolicy: MutableState<Boolean>,
    showChildrenManagement: MutableState<Boolean>,
    showMyPublish: MutableState<Boolean>,
    showFavorites: MutableState<Boolean>,
    showMembershipPage: MutableState<Boolean>,
    showLearningMaterials: MutableState<Boolean>,
    showCourseBookings: MutableState<Boolean>,
    showCourseRecords: MutableState<Boolean>,
    showComplaintPage: MutableState<Boolean>,
    showStudentManagement: MutableState<Boolean>,
    showHollandTest: MutableState<Boolean>,
    showAIFortuneScreen: MutableState<Boolean>,
    showAiChatMainPage: MutableState<Boolean>,
    showAbout: MutableState<Boolean>,
    showSettings: MutableState<Boolean>,
    onLogout: () -> Unit = ParentMyPageNoop
) {
    // Read once per composition. A logged-out parent sees the three login entry buttons instead of
    // the profile card.
    val parent = currentParent.value
    LazyColumn(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        if (parent != null) {
            // ProfileCardItem is built with the open actions and onLogout, then invoked with this
            // item scope.
            item { ProfileCardItem(OpenParentProfile(showParentProfile), parent, OpenPointsDialog(showPointsDialog), OpenPrivacyPolicy(showPrivacyPolicy), onLogout)(this) }
        } else {
            item {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The three buttons pass the same two states to different open actions,
                    // OpenParentLogin, OpenTeacherLogin and OpenInstitutionLogin.
                    Button(
                        onClick = OpenParentLogin(loginDefaultRole, showLoginModal),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
                    ) { Text("登录/注册", fontFamily = professionalFont) }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        OutlinedButton(onClick = OpenTeacherLogin(loginDefaultRole, showLoginModal), modifier = Modifier.weight(1f)) { Text("教师入驻", fontFamily = professionalFont) }
                        OutlinedButton(onClick = OpenInstitutionLogin(loginDefaultRole, showLoginModal), modifier = Modifier.weight(1f)) { Text("机构入驻", fontFamily = professionalFont) }
                    }
                }
            }
        }
        item {
            // Shown even when logged out. The root opens these pages only while a parent is set,
            // so a tap while logged out has an effect only after login.
            ServicesCardItem(
                OpenChildrenManagement(showChildrenManagement),
                OpenMyPublish(showMyPublish),
                OpenFavorites(showFavorites),
                OpenMembershipPage(showMembershipPage),
                OpenLearningMaterials(showLearningMaterials)
            )(this)
        }
        // 更多服务：登录后的课程、学生、测评与反馈，关于我们人人可看
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).background(Color.White, RoundedCornerShape(16.dp)).padding(horizontal = 20.dp, vertical = 8.dp)) {
                // These rows are listed only with a parent, matching the root, which also requires
                // a parent for these pages except the two AI screens.
                if (parent != null) {
                    ProfileRow(null, "课程预约", "", OpenCourseBookings(showCourseBookings))
                    ProfileRow(null, "上课记录", "", OpenCourseRecords(showCourseRecords))
                    ProfileRow(null, "学生管理", "", { showStudentManagement.value = true })
                    ProfileRow(null, "霍兰德职业测试", "", OpenHollandTest(showHollandTest))
                    ProfileRow(null, "AI算命", "", { showAIFortuneScreen.value = true })
                    ProfileRow(null, "AI 家庭角色系统", "", { showAiChatMainPage.value = true })
                    ProfileRow(null, "投诉建议", "", OpenComplaintPage(showComplaintPage))
                    ProfileRow(null, "设置", "", { showSettings.value = true })
                }
                // Listed for every visitor, since the root opens About without a parent check.
                ProfileRow(null, "关于我们", "", OpenAbout(showAbout))
            }
        }
        // Contact footer at the end of the list, shown whether or not a parent is logged in.
        item(content = ComposableSingletonsMainActivityKt2.contactFooter)
    }
}

/**
 * 资料卡内容：头像、姓名、电话、会员等级，积分、隐私政策与退出登录
 */
internal fun ProfileCardContent(
    onProfileClick: () -> Unit,
    parent: Parent,
    onPointsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onLogout: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // ProfileCardContent is not composable itself: it returns a composable ColumnScope lambda
        // that captures the parent and the actions. Only this header row calls onProfileClick,
        // while the rows below have their own actions.
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onProfileClick), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(56.dp).background(DesignSystem.primaryOrange.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The avatar shows the first character of the name, or nothing when the name is
                // empty.
                Text(parent.name.take(1), color = DesignSystem.primaryOrange, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(parent.name, color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
                Text(parent.phone, color = DesignSystem.textSecondary, fontSize = 13.sp, fontFamily = professionalFont)
                Text(parent.membershipLevel.displayName, color = DesignSystem.primaryOrange, fontSize = 12.sp, fontFamily = professionalFont)
            }
        }
        // Available points are looked up by parent id each time the card is composed, rather than
        // kept in state.
        ProfileRow(null, "我的积分", "${PointsData.getUserPoints(parent.id).availablePoints}", onPointsClick)
        ProfileRow(MainActivityIcon48, "隐私政策", "", onPrivacyPolicyClick)
        ProfileRow(MainActivityIcon49, "退出登录", "", onLogout)
    }
}

@Composable
private fun ProfileRow(icon: (@Composable () -> Unit)?, label: String, value: String, onClick: () -> Unit) {
    // A row shared by the profile card and the services list. The icon is optional, the label
    // takes the free width, and the value sits at the end in bold orange. Most callers pass an
    // empty value.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        icon?.invoke()
        Text(label, modifier = Modifier.weight(1f), color = DesignSystem.textPrimary, fontSize = 15.sp, fontFamily = professionalFont)
        Text(value, color = DesignSystem.primaryOrange, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
    }
}

/**
 * 我的服务中的一个入口：图标与名称
 */
@Composable
internal fun ModernServiceCard(icon: ImageVector, title: String, color: Color, onClick: () -> Unit) {
    // A fixed 64 dp wide tile whose background is the given color at 12% alpha, and whose icon
    // uses the full color.
    Column(
        modifier = Modifier.width(64.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Box(
            modifier = Modifier.size(48.dp).background(color.copy(alpha = 0.12f), RoundedCornerShape(14.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
        }
        Text(title, color = DesignSystem.textPrimary, fontSize = 12.sp, fontFamily = professionalFont)
    }
}

/**
 * 发布需求页：科目、年级、地址、时薪与特殊要求，发布为家长的生源需求
 */
@Composable
internal fun PublishPage(
    currentPage: MutableState<String>,
    currentParent: MutableState<Parent?>,
    loginDefaultRole: MutableState<String>,
    showLoginModal: MutableState<Boolean>
) {
    val context = LocalContext.current
    // The form fields are remembered inside this page. Since the root drops PublishPage once
    // currentPage leaves "publish", the next visit starts with empty fields.
    val subject = remember { mutableStateOf("") }
    val grade = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    val hourlyRate = remember { mutableStateOf("") }
    val requirement = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        IconButton(onClick = OpenHomePage(currentPage)) { BackIcon() }
        // The three plain text fields are built from state–label pairs, so each writes straight
        // into its own state.
        listOf(subject to "科目", grade to "学生年级", address to "上课地址").forEach { (state, label) ->
            OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        }
        // The number keyboard is only a hint: the text is stored as typed and is not parsed.
        OutlinedTextField(
            value = hourlyRate.value,
            onValueChange = { hourlyRate.value = it },
            label = { Text("时薪（元）") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = requirement.value,
            onValueChange = { requirement.value = it },
            label = { SpecialRequirementLabel() },
            placeholder = { ExampleHintText() },
            minLines = 3,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Enabled only when subject, grade, address and rate are non-blank, while the special
        // requirement is optional. With no parent logged in, the click opens the login instead of
        // publishing.
        Button(
            onClick = {
                val parent = currentParent.value
                if (parent == null) {
                    OpenParentLogin(loginDefaultRole, showLoginModal).invoke()
                } else {
                    // One timestamp serves as both the id suffix and publishTime. With grade "初中",
                    // subject "数学" and rate "120", the demand gets title "初中数学" and price
                    // "¥120/小时".
                    val now = System.currentTimeMillis()
                    SharedDataRepository.publishStudentDemand(
                        StudentDemand(
                            id = "parent_publish_$now",
                            title = "${grade.value}${subject.value}",
                            subject = subject.value,
                            gradeLevel = grade.value,
                            priceRange = "¥${hourlyRate.value}/小时",
                            location = address.value,
                            teacherType = "专业教师",
                            detailedRequirements = DetailedTeacherRequirements(preferredType = "专业教师"),
                            studentName = "家长发布",
                            parentId = parent.id,
                            parentName = parent.name,
                            avatar = parent.avatar,
                            publishTime = now,
                            contactInfo = parent.phone,
                            description = requirement.value
                        )
                    )
                    // After publishing, a toast confirms it and the tab returns to home, which
                    // drops this page and its field values.
                    Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show()
                    setCurrentPage(currentPage, "home")
                }
            },
            enabled = subject.value.isNotBlank() && grade.value.isNotBlank() && address.value.isNotBlank() && hourlyRate.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange),
            content = ComposableSingletonsMainActivityKt19.publishRequestButtonLabel
        )
    }
}
