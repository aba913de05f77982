/*
 * Checks the teacher-side screens one by one, each composed alone in a fresh ComponentActivity
 * with callbacks that set local flags. The tests cover the workbench, district switching, my page
 * with settings and logout, demand browsing and its access rules, messaging a parent, and the
 * register and login forms. storage() initialises SharedDataRepository before each test and takes
 * the current profile most screens get. Where one screen must lead to another, both sit in a
 * composable that swaps them on a remembered state.
 */
package com.melderen.app.ruanjian.teacher

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.StudentDemandData
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.institution.UnifiedStudentDemandScreen
import com.melderen.app.ruanjian.utils.LocationManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TeacherSideTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    /**
     * Set by storage() before each test; reading it earlier throws.
     */
    private lateinit var teacher: TeacherProfile

    @Before fun storage() {
        SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())
        teacher = TeacherData.getCurrentTeacherProfile()
    }

    /**
     * Builds and resumes a new activity and sets the composable as its content; the empty compose
     * rule finds that content without launching an activity of its own.
     */
    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { content() }
    }

    /**
     * Passes onCourseManagement as the first callback after the profile and no-op lambdas for the
     * other seven.
     */
    private fun home(onCourseManagement: () -> Unit = {}) = show {
        TeacherHomeScreen(teacher, onCourseManagement, {}, {}, {}, {}, {}, {}, {})
    }

    @Test fun teacherSeesTheWorkbench() {
        var courses = false
        home(onCourseManagement = { courses = true })
        rule.onNodeWithText("您好，${teacher.nickname}").assertExists()
        rule.onNodeWithText("已认证教师").assertExists()
        rule.onNodeWithText("课程管理").performScrollTo().performClick()
        assertTrue(courses)
    }

    @Test fun movesTheLocationToTheNextDistrict() {
        val districts = listOf("鼓楼区", "台江区", "仓山区", "晋安区", "马尾区")
        val before = LocationManager.getCurrentLocation().districtName
        // Takes the district after the current one, wrapping from the last to the first: 马尾区 at
        // index 4 gives (4+1)%5 = 0, 鼓楼区; a district not in the list gives index -1 and so also
        // 鼓楼区.
        val next = districts[(districts.indexOf(before) + 1) % districts.size]
        home()
        rule.onNodeWithText("福州市$before").assertExists()
        rule.onNodeWithText("切换区域").performClick()
        rule.onNodeWithText("福州市$next").assertExists()
        assertEquals(next, LocationManager.getCurrentLocation().districtName)
    }

    @Test fun opensMyPageAndSettingsAndLogsOutOnlyAfterConfirming() {
        var loggedOut = false
        show {
            var settings by remember { mutableStateOf(false) }
            // The remembered flag swaps my page for settings; both get the same logout callback,
            // so loggedOut shows whether either one confirmed.
            if (settings) TeacherSettingsScreen(teacher, { settings = false }, { loggedOut = true }, {})
            else TeacherMyScreen(teacher, {}, {}, { settings = true }, { loggedOut = true }, {}, {})
        }
        rule.onNodeWithText(teacher.nickname).assertExists()
        rule.onNodeWithText("设置").performScrollTo().performClick()
        rule.onNodeWithText("隐私政策").assertExists()
        // 退出登录 sits low in the lazy settings list, so the list is scrolled to it before clicking.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("退出登录"))
        rule.onNodeWithText("退出登录").performClick()
        rule.onNodeWithText("确认退出登录？").assertExists()
        rule.onNodeWithText("取消").performClick()
        assertTrue(!loggedOut)
        rule.onNodeWithText("退出登录").performClick()
        rule.onNodeWithText("退出").performClick()
        rule.onNodeWithText("确认退出登录？").assertDoesNotExist()
        assertTrue(loggedOut)
    }

    @Test fun browsesFiltersAndOpensADemand() {
        var opened: String? = null
        // Unlike the PENDING_VERIFICATION copy further down, the current profile may open demands;
        // the callback records the id of the one opened.
        show { UnifiedStudentDemandScreen(teacher.id, "teacher", { opened = it.id }, teacher, null) }
        rule.onNodeWithText("小学全科辅导").assertExists()
        rule.onNodeWithContentDescription("筛选").performClick()
        // Choosing 高中物理 hides the primary-school demand and leaves 高考物理冲刺, which is demand_3.
        rule.onNodeWithText("高中物理").performClick()
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("小学全科辅导").assertDoesNotExist()
        rule.onNodeWithText("高考物理冲刺").performClick()
        assertEquals("demand_3", opened)
    }

    @Test fun contactingADemandsParentLandsInItsChat() {
        val demand = StudentDemandData.getDemands().first { it.id == "demand_1" }
        show {
            var chatWith by remember { mutableStateOf<String?>(null) }
            // Contacting the parent swaps the content for the messages screen opened on
            // demand.parentId's chat.
            if (chatWith == null) StudentDemandDetailScreen(demand, {}, {}, { chatWith = demand.parentId }, teacher)
            else TeacherMessagesScreen(teacher.id, {}, chatWith)
        }
        rule.onNodeWithText("联系学员").performClick()
        rule.onNodeWithText(demand.parentName).assertExists()
        rule.onNodeWithText("输入消息...").assertExists()
        // A parent's session is stored with teacherId set to parent_ plus the parent id, so the
        // chat with parent_042 has the key parent_parent_042.
        assertTrue(TeacherMessageData.getSessions().any { it.teacherId == "parent_${demand.parentId}" })
    }

    @Test fun openingADemandIsRefusedToAnUnverifiedTeacher() {
        val unverified = teacher.copy(id = "teacher_unverified", status = TeacherStatus.PENDING_VERIFICATION)
        var opened = false
        show { UnifiedStudentDemandScreen(unverified.id, "teacher", { opened = true }, unverified, null) }
        rule.onNodeWithText("小学全科辅导").performClick()
        assertEquals("请先完成认证才能查看生源信息", ShadowToast.getTextOfLatestToast())
        assertTrue(!opened)
    }

    @Test fun contactIsRefusedWithoutATeacher() {
        var landed = false
        show { StudentDemandDetailScreen(StudentDemandData.getDemands().first(), {}, {}, { landed = true }, null) }
        rule.onNodeWithText("联系学员").performClick()
        assertEquals("请先完成教师认证", ShadowToast.getTextOfLatestToast())
        assertTrue(!landed)
    }

    @Test fun sendsAMessageToAParent() {
        TeacherMessageData.createSessionWithParent("parent_042", "周妈妈")
        show { TeacherMessagesScreen(teacher.id, {}, null) }
        rule.onNodeWithText("周妈妈").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("周六上午可以试听")
        rule.onNodeWithContentDescription("发送").performClick()
        rule.onNodeWithText("周六上午可以试听").assertExists()
        // single() fails unless exactly one message is stored for that session, so the send stored
        // it once.
        val sent = TeacherMessageData.getMessages("parent_parent_042").single()
        assertEquals(teacher.id, sent.senderId)
        rule.onNodeWithContentDescription("返回").performClick()
        assertEquals("周六上午可以试听", TeacherMessageData.getSessions().first { it.teacherId == "parent_parent_042" }.lastMessage)
        rule.onNodeWithText("周六上午可以试听").assertExists()
    }

    @Test fun registersANewTeacherOnlyWithEveryFieldRight() {
        var registered: String? = null
        show { TeacherAuthScreen(onLoginSuccess = {}, onRegistrationSuccess = { registered = it }) }
        rule.onNodeWithText("没有账号？注册成为教师").performClick()
        // Matches the editable field by its label, not other text nodes with the same words.
        fun field(label: String) = rule.onNode(hasText(label) and hasSetTextAction())
        // Ten digits only, so the first 下一步 is refused; typing 0 after it makes 13800138000, the
        // number later expected as the registered id.
        field("手机号").performTextInput("1380013800")
        field("验证码").performTextInput("123456")
        field("密码").performTextInput("secret1")
        field("确认密码").performTextInput("secret1")
        rule.onNodeWithText("下一步").performScrollTo().performClick()
        assertEquals("请填写正确的手机号、验证码和两次一致的密码", ShadowToast.getTextOfLatestToast())
        field("手机号").performTextInput("0")
        rule.onNodeWithText("下一步").performScrollTo().performClick()
        // The second step refuses to finish until a city is chosen, and the registration callback
        // stays unset.
        rule.onNodeWithText("完成注册").performScrollTo().performClick()
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast())
        assertNull(registered)
        rule.onNodeWithText("选择所在城市").performClick()
        rule.onNodeWithText("鼓楼区").performClick()
        rule.onNodeWithText("完成注册").performScrollTo().performClick()
        assertEquals("13800138000", registered)
    }

    @Test fun loginNeedsEveryFieldAndTheTerms() {
        var user: String? = null
        show { TeacherAuthScreen(onLoginSuccess = { user = it }, onRegistrationSuccess = {}) }
        fun field(label: String) = rule.onNode(hasText(label) and hasSetTextAction())
        field("手机号").performTextInput("13800138000")
        field("用户名").performTextInput("wang")
        field("密码").performTextInput("secret1")
        rule.onNodeWithText("登录").performClick()
        assertEquals("请完善登录信息并同意协议", ShadowToast.getTextOfLatestToast())
        // Ticks the terms box, the only toggleable node, after which the same fields log in with
        // an id starting teacher_.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("登录").performClick()
        assertTrue(user!!.startsWith("teacher_"))
    }
}
