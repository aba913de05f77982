/*
 * Compose UI tests on MainActivity for the institution side: each test logs in through the 机构入驻
 * entry as a new institution and opens one management page. Results are checked both on screen and
 * in backing stores: publishedInstitutionCourses, ReviewManagementDatabase and LocalDataStorage.
 * The certification test picks files through the activity and uses waitFor to advance the main
 * looper, so upload delays finish inside the wait. The current user's id links stored records to
 * the logged-in institution.
 */
package com.melderen.app.ruanjian.institution

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.MainActivity
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.data.LocalDataStorage
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.field
import com.melderen.app.ruanjian.logInAs
import com.melderen.app.ruanjian.startAndAgree
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.server.BackendStub

/** The institution's orders, courses, reviews and certification, each reached from the app's start. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
// Only the height is set: a wider window freezes dialogs that hold a text field (robolectric#8460).
@Config(qualifiers = "h2400dp")
class InstitutionServicesTest {
    /**
     * Runs in the constructor, before the rule launches MainActivity, so the stub is up first.
     */
    init { BackendStub.start() }

    /**
     * Compose effects run on Dispatchers.Main, the main looper that Robolectric drives.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /** Logs in from 我的 → 机构入驻 as a new institution account and opens [entry], on 我的 if [onMyPage]. */
    private fun open(entry: String, onMyPage: Boolean = false) {
        // Every test begins at the agreement screen; the login must finish before any entry is
        // clicked.
        rule.startAndAgree()
        rule.logInAs("机构", "机构入驻")
        if (onMyPage) rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText(entry).performClick()
    }

    /** The logged-in account's id, which is the institution's own. */
    private val institutionId get() = RealAuthManager.getCurrentUser()!!.id

    // Uploads resume on the main looper; its clock moves on so that delays in the submission pass.
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * Goes through waitFor, so the looper keeps advancing while the text is awaited.
     */
    private fun waitForText(text: String) = waitFor { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun opensAnOrderCancelsOneWithAReasonAndRefundsOne() {
        open("订单管理")
        rule.onNodeWithText("订单号：ORD001").performClick()
        rule.onNodeWithText("希望重点加强几何部分").assertExists()
        // Cancelling with a reason closes the detail page, checked below before the next order is
        // opened.
        rule.onNodeWithText("取消订单").performClick()
        rule.field("取消原因").performTextInput("时间冲突")
        rule.onNodeWithText("确认取消").performClick()
        rule.onNodeWithText("订单详情").assertDoesNotExist()
        rule.onNodeWithText("订单号：ORD002").performClick()
        rule.onNodeWithText("申请退款").performClick()
        // Replacement clears whatever amount the field already holds; an empty amount must keep
        // confirm disabled.
        rule.field("退款金额").performTextReplacement("")
        rule.onNodeWithText("确认退款").assertIsNotEnabled()
        rule.field("退款金额").performTextReplacement("900")
        rule.field("退款原因").performTextInput("课程调整")
        rule.onNodeWithText("确认退款").performClick()
        rule.onNodeWithText("订单详情").assertDoesNotExist()
        // onFirst picks the first node with that text, as "已完成" can occur more than once.
        rule.onAllNodesWithText("已完成").onFirst().performClick()
        rule.onNodeWithText("订单号：ORD003").assertExists()
        // The completed list shows ORD003 but not the cancelled ORD001.
        rule.onNodeWithText("订单号：ORD001").assertDoesNotExist()
    }

    @Test fun publishesACourse() {
        open("课程管理")
        rule.field("课程名称").performTextInput("初中数学精品班")
        rule.field("科目").performTextInput("数学")
        rule.field("年级").performTextInput("初二")
        rule.field("授课教师").performTextInput("王老师")
        rule.field("课程价格（元）").performTextInput("1500")
        rule.field("课程安排").performTextInput("每周六上午")
        // The online option is present, yet a location is still entered and shown below.
        rule.onNodeWithText("线上课程").assertExists()
        rule.field("上课地点").performTextInput("鼓楼校区")
        rule.onNodeWithText("发布课程").performClick()
        rule.onNodeWithText("数学 · 初二 · 王老师").assertExists()
        // The price typed as "1500" is shown as "¥1500.0".
        rule.onNodeWithText("¥1500.0 · 每周六上午 · 鼓楼校区").assertExists()
        // single requires exactly one published course with that name, and it must carry the
        // logged-in institution's id.
        assertEquals(institutionId, publishedInstitutionCourses.single { it.courseName == "初中数学精品班" }.institutionId)
    }

    @Test fun repliesToAReviewWithATemplateButNotWithAnEmptyReply() {
        open("评价管理", onMyPage = true)
        // The review is added straight to the database for this institution after the page is
        // open.
        val id = ReviewManagementDatabase.addReview("陈妈妈", 4f, "老师很负责，教室也干净", institutionId, "institution")
        rule.onAllNodesWithText("机构评价", substring = true).onFirst().performClick()
        rule.onNodeWithText("回复").performClick()
        // An empty reply cannot be submitted; picking the template fills the reply and enables
        // submit.
        rule.onNodeWithText("提交回复").assertIsNotEnabled()
        rule.onNodeWithText("谢谢您的评价，我们会持续提供优质的教育服务！").performClick()
        rule.onNodeWithText("提交回复").assertIsEnabled().performClick()
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("机构已回复", substring = true).performClick()
        rule.onNodeWithText("机构回复：谢谢您的评价，我们会持续提供优质的教育服务！").assertExists()
        // The stored review must hold the same template text as its institution reply.
        assertEquals("谢谢您的评价，我们会持续提供优质的教育服务！", ReviewManagementDatabase.getReviewById(id)!!.institutionReply)
    }

    @Test fun submitsEachRequiredCertificationWithAFile() {
        open("机构认证", onMyPage = true)
        val forms = mapOf(
            "营业执照认证" to listOf("机构名称" to "安适教育", "统一社会信用代码" to "91350100MA", "法定代表人" to "王校长"),
            "办学许可认证" to listOf("办学许可证编号" to "教民1350", "发证机关" to "福州市教育局"),
            "法人身份认证" to listOf("法人姓名" to "王校长", "身份证号码" to "350102198001010011")
        )
        // For each form: fill fields, confirm submit is disabled without a file, pick a file, wait
        // for a path containing "/files/", submit, then wait for the success toast.
        forms.forEach { (name, fields) ->
            rule.onNodeWithText(name).performClick()
            fields.forEach { (label, value) -> rule.field(label).performTextReplacement(value) }
            rule.onNodeWithText("提交认证").assertIsNotEnabled()   // no file yet
            rule.onNodeWithText("上传材料").performClick()
            rule.activity.pick("$name.pdf", "扫描件")
            waitFor { rule.onAllNodes(hasText("/files/", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("提交认证").assertIsEnabled().performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "认证材料已提交，请等待管理员审核" }
            // Clears the toast so the next form's wait cannot be met by this form's toast.
            ShadowToast.reset()
            // Waits for the progress view before the next form is opened.
            waitForText("认证进度")
        }
        // Three submitted forms give "3 项待审核".
        rule.onNodeWithText("3 项待审核").assertExists()
        val stored = LocalDataStorage.getInstitutionCertificationRecords(institutionId).filter { it.status == InstitutionCertificationStatus.PENDING }
        // Stored pending types must equal the required types in enum order, and each record must
        // list at least one file.
        assertEquals(ImprovedInstitutionCertificationType.entries.filter { it.isRequired }, stored.map { it.type })
        assertTrue(stored.all { (it.submittedData["files"] as List<*>).isNotEmpty() })
    }
}
