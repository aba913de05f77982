package com.melderen.app.ruanjian.shared.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.InstitutionSettings
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.data.TeacherSettings
import com.melderen.app.ruanjian.data.UserSettings
import com.melderen.app.ruanjian.network.NetworkModule
import com.melderen.app.ruanjian.repository.PrivacySettingsRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * 设置页：通用设置、角色设置（userRole 为 "parent"、"teacher"、"institution" 或 "admin"）与关于三个标签。
 * 进入时经 loadSettings 从后端读取设置；开关只改本地状态并标记 hasChanges，顶栏"保存"或返回键经
 * saveSettings 写回后端。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnhancedSettingsScreen(
    userRole: String,
    onBack: () -> Unit,
    onNavigateToPrivacy: () -> Unit = EnhancedSettingsScreenEmptyAction1,
    onNavigateToUserAgreement: () -> Unit = EnhancedSettingsScreenEmptyAction2,
    onNavigateToAbout: () -> Unit = EnhancedSettingsScreenEmptyAction3,
    onLogout: () -> Unit = EnhancedSettingsScreenEmptyAction4
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the Retrofit-backed repository is built once per screen, not on every
    // recomposition.
    val repository = remember {
        PrivacySettingsRepository(
            NetworkModule.providePrivacySettingsApiService(NetworkModule.provideRetrofit(context)),
            NetworkModule.provideTokenManager(context)
        )
    }
    val selectedTab = remember { mutableIntStateOf(0) }
    val isLoading = remember { mutableStateOf(true) }
    val hasChanges = remember { mutableStateOf(false) }
    // Placeholder until loadSettings fills it; the role settings stay null until loaded.
    val userSettings = remember { mutableStateOf(UserSettings(userId = "")) }
    val parentSettings = remember { mutableStateOf<ParentSettings?>(null) }
    val teacherSettings = remember { mutableStateOf<TeacherSettings?>(null) }
    val institutionSettings = remember { mutableStateOf<InstitutionSettings?>(null) }
    val adminSettings = remember { mutableStateOf<AdminSettings?>(null) }

    // Keyed on userRole so a role change reloads; the load is cancelled if the screen leaves
    // composition.
    LaunchedEffect(userRole) {
        loadSettings(repository, userRole, isLoading, userSettings, parentSettings, teacherSettings, institutionSettings, adminSettings)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("设置") },
                navigationIcon = {
                    EnhancedSettingsScreenBackButton(
                        onBack, hasChanges, scope, repository, userSettings, userRole, context,
                        parentSettings, teacherSettings, institutionSettings, adminSettings
                    )
                },
                actions = {
                    with(TopBarActions(context, scope, repository, userSettings, parentSettings, teacherSettings, institutionSettings, adminSettings, userRole, hasChanges)) {
                        invoke()
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(DesignSystem.backgroundGray)) {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                // Tab headers depend on userRole; the index in selectedTab also picks the list
                // content below.
                TabsContent(selectedTab, userRole)()
            }
            // The list is not composed while loading, so no switch is shown over placeholder
            // values.
            if (isLoading.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = EnhancedSettingsLazyContent(
                        userRole, selectedTab, userSettings, hasChanges, parentSettings, teacherSettings,
                        institutionSettings, adminSettings, onNavigateToPrivacy, onNavigateToUserAgreement,
                        onNavigateToAbout, onLogout
                    )
                )
            }
        }
    }
}

/**
 * Writes the general settings and the current role's settings through the repository
 * (PUT settings/basic and settings/<role>). It runs outside the screen's lifetime, so a save
 * started by the back button still finishes after the screen has left. hasChanges is cleared only
 * when every write succeeds.
 */
internal fun saveSettings(
    scope: CoroutineScope,
    repository: PrivacySettingsRepository,
    userSettings: MutableState<UserSettings>,
    userRole: String,
    context: Context,
    parentSettings: MutableState<ParentSettings?>,
    teacherSettings: MutableState<TeacherSettings?>,
    institutionSettings: MutableState<InstitutionSettings?>,
    adminSettings: MutableState<AdminSettings?>,
    hasChanges: MutableState<Boolean>
) {
    // NonCancellable is not a child of scope's Job, so leaving the screen and cancelling scope
    // does not stop the writes or the toasts.
    scope.launch(NonCancellable) {
        // listOfNotNull drops the role write when its settings are still null or the role is
        // unknown, e.g. an unknown role saves only the general settings.
        val results = listOfNotNull(
            repository.updateUserSettings(userSettings.value),
            when (userRole) {
                "parent" -> parentSettings.value?.let { repository.updateParentSettings(it) }
                "teacher" -> teacherSettings.value?.let { repository.updateTeacherSettings(it) }
                "institution" -> institutionSettings.value?.let { repository.updateInstitutionSettings(it) }
                "admin" -> adminSettings.value?.let { repository.updateAdminSettings(it) }
                else -> null
            }
        )
        // Only the first failure is reported; if both writes fail, the general settings' error
        // message is shown.
        val failure = results.firstOrNull { it.isFailure }?.exceptionOrNull()
        if (failure == null) {
            // Left set on any failure, so the settings still count as unsaved and can be saved
            // again.
            setHasChanges(hasChanges, false)
            Toast.makeText(context, "设置已保存", Toast.LENGTH_SHORT).show()
        } else {
            // Falls back to a fixed text when the exception has no message.
            Toast.makeText(context, failure.message ?: "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Plain setters and getters over the screen's states; handler classes such as CoursePushAction
 * write state through them.
 */
internal fun setIsLoading(isLoading: MutableState<Boolean>, value: Boolean) { isLoading.value = value }
internal fun setUserSettings(userSettings: MutableState<UserSettings>, value: UserSettings) { userSettings.value = value }
internal fun setParentSettings(parentSettings: MutableState<ParentSettings?>, value: ParentSettings) { parentSettings.value = value }
internal fun setTeacherSettings(teacherSettings: MutableState<TeacherSettings?>, value: TeacherSettings) { teacherSettings.value = value }
internal fun setInstitutionSettings(institutionSettings: MutableState<InstitutionSettings?>, value: InstitutionSettings) { institutionSettings.value = value }
internal fun setAdminSettings(adminSettings: MutableState<AdminSettings?>, value: AdminSettings) { adminSettings.value = value }
internal fun readHasChanges(hasChanges: MutableState<Boolean>): Boolean = hasChanges.value
internal fun setHasChanges(hasChanges: MutableState<Boolean>, value: Boolean) { hasChanges.value = value }
internal fun enhancedSettingsScreenLambda2(userSettings: MutableState<UserSettings>, value: UserSettings) = setUserSettings(userSettings, value)
internal fun enhancedSettingsScreenLambda19(hasChanges: MutableState<Boolean>): Boolean = readHasChanges(hasChanges)
internal fun enhancedSettingsScreenLambda20(hasChanges: MutableState<Boolean>, value: Boolean) = setHasChanges(hasChanges, value)
internal fun enhancedSettingsScreenLambda22(selectedTab: MutableIntState): Int = selectedTab.intValue
internal fun enhancedSettingsScreenLambda23(selectedTab: MutableIntState, index: Int) { selectedTab.intValue = index }

/** Fixed labels of the settings screen: the save button and the first and last tabs. */
internal object ComposableSingletonsEnhancedSettingsScreen {
    val lambda3: @Composable RowScope.() -> Unit = { Text("保存") }
    val lambda4: @Composable () -> Unit = { Text("通用设置") }
    val lambda5: @Composable () -> Unit = { Text("关于") }
}
