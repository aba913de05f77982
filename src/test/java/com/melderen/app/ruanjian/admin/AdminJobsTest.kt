/*
 * Drives the admin dashboard in Robolectric, one test class per admin screen. Each test clicks
 * through the Compose UI by visible text and then checks the app's data stores. Some tests seed
 * records first and others use the screen's built-in data. AdminDashboardDriver holds what they
 * share: a compose rule with no host of its own, an admin account, and an activity controller.
 * Before each test it initializes SharedDataRepository's local data. open() then sets
 * AdminDashboard as the activity's content and taps one of its tiles, and close() tears the screen
 * down after the test.
 */
package com.melderen.app.ruanjian.admin

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.melderen.app.ruanjian.data.AnnouncementDatabase
import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationStatus
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationType
import com.melderen.app.ruanjian.data.CertificationDatabase.TeacherType
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.UserManagementDatabase
import com.melderen.app.ruanjian.presentation.admin.AdminDashboard
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The admin's jobs, each started from AdminDashboard as the root shows it after an admin login. */
@OptIn(ExperimentalTestApi::class)
// Each job is a class of its own, so a JVM of its own: after one of these screens the next one in the same
// JVM never gets idle.
abstract class AdminDashboardDriver {
    /**
     * An empty rule hosts no content itself: open() puts AdminDashboard on this class's own
     * activity, and effects run on Dispatchers.Main, which Robolectric drives through the main
     * looper.
     */
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    /**
     * The admin holds every value of Permission, so each test runs with the widest account the
     * driver can build.
     */
    protected val admin = AdminAccount(
        id = "admin_1", username = "admin", email = "admin@example.com", name = "系统管理员",
        role = AdminRole.ADMIN, permissions = Permission.values().toSet()
    )

    /**
     * The controller is only built here; open() calls setup() to create and resume it, and close()
     * reads it through get(), so each test must call open() before it ends.
     */
    protected val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    /**
     * Runs before each test, so seeded records and later assertions go through the application's
     * local storage.
     */
    @Before fun storage() = SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())

    /** Takes the screen off its window so that nothing of this test keeps later tests from getting idle. */
    @After fun close() {
        // Empty content disposes AdminDashboard's composition before the next line removes its
        // window.
        activity.get().setContent { }
        activity.get().windowManager.removeViewImmediate(activity.get().window.decorView)
    }

    /**
     * A null button leaves the dashboard's own page shown; onNodeWithText fails unless exactly one
     * node carries the text.
     */
    protected fun open(button: String?) {
        activity.setup().get().setContent { AdminDashboard(admin) }
        if (button != null) rule.onNodeWithText(button).performClick()
    }

    protected fun click(text: String) = rule.onNodeWithText(text).performClick()

    /** Sets a field's text without focusing it: a focused field on a screen keeps later tests from getting idle. */
    protected fun type(label: String, text: String) = setText(hasSetTextAction() and hasText(label), text)

    /**
     * SetText replaces the field's whole text with the given string, and the matcher must pick
     * exactly one node.
     */
    protected fun setText(field: SemanticsMatcher, text: String) =
        rule.onNode(field).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AdminCertificationJobsTest : AdminDashboardDriver() {
    /**
     * Seeds four PENDING certifications, approves one, rejects one with a comment, then
     * batch-approves the last two, checking each status through the shared repository.
     */
    @Test fun certificationsAreApprovedRejectedAndBatchApprovedAndTheTeacherReadsTheStatus() {
        val teachers = listOf("cert_t_a" to "周老师", "cert_t_b" to "吴老师", "cert_t_c" to "郑老师", "cert_t_d" to "冯老师")
        val types = listOf(CertificationType.EDUCATION, CertificationType.TEACHING_CERTIFICATE, CertificationType.AWARDS, CertificationType.EDUCATION)
        // zip pairs teacher i with type i; only i == 2 (郑老师, AWARDS) is an institution teacher
        // with an institution name and id, and the two EDUCATION records belong to different
        // teachers, so no teacher has two records of one type.
        teachers.zip(types).forEachIndexed { i, (teacher, type) ->
            CertificationDatabase.saveRecord(CertificationDatabase.CertificationRecord(
                id = "cert_job_$i", teacherId = teacher.first, teacherName = teacher.second,
                teacherType = if (i == 2) TeacherType.INSTITUTION else TeacherType.INDEPENDENT,
                institutionName = if (i == 2) "学大教育" else null, institutionId = if (i == 2) "inst_1" else null,
                certificationType = type, status = CertificationStatus.PENDING,
                formData = mapOf("说明" to "材料$i"), submittedAt = Date()
            ))
        }
        // Status is read through SharedDataRepository by teacher id and type code, not from
        // CertificationDatabase, so these checks also prove that reviews reach the shared
        // repository.
        fun status(i: Int) = SharedDataRepository.getCertificationRecord(teachers[i].first, types[i].code)?.get("status")
        open("教师审核")

        // Approves 周老师's 学历认证 record with no comment, then closes its dialog before the next
        // teacher is opened.
        click("周老师")
        click("学历认证")
        click("通过")
        click("关闭")
        click("吴老师")
        click("教师资格认证")
        type("审核意见（可选）", "证书照片不清晰")
        click("拒绝")
        click("关闭")
        assertEquals("APPROVED", status(0))
        assertEquals("REJECTED", status(1))
        assertEquals("证书照片不清晰", CertificationDatabase.getTeacherRecord("cert_t_b", types[1])?.reviewComments)

        // In batch mode, picking two names puts the count into the button's label, so "批量通过（2）"
        // only exists once both are selected; the second, uncounted 批量通过 then completes the batch.
        click("批量审核")
        click("郑老师")
        click("冯老师")
        click("批量通过（2）")
        click("批量通过")
        assertEquals(listOf("APPROVED", "APPROVED"), listOf(status(2), status(3)))
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AdminReviewJobsTest : AdminDashboardDriver() {
    @Test fun aReviewIsProcessedAndAnotherDeleted() {
        // Adds two one-star reviews, from 家长0 and 家长1, for teacher_001; the 2 ms pause keeps the
        // two additions from falling in the same millisecond.
        repeat(2) { ReviewManagementDatabase.addReview("家长$it", 1.0f, "迟到早退", "teacher_001", "teacher"); Thread.sleep(2) }
        open("差评管理")
        click("1星")
        click("待处理")
        // Returns the first review in the store that is not deleted, is rated 1 and has the given
        // processed flag; seeded reviews count as well, not only the two added here.
        fun shown(processed: Boolean) = ReviewManagementDatabase.allReviews.value
            .first { !it.isDeleted && it.rating.toInt() == 1 && it.adminProcessed == processed }
        val pending = shown(false)
        // Several pending cards each carry this button, so the first one is clicked.
        rule.onAllNodesWithText("标记已处理").onFirst().performClick()
        assertTrue(ReviewManagementDatabase.getReviewById(pending.id)!!.adminProcessed)

        click("已处理")
        // A processed card shows its note; several cards can match, so only the first match is
        // checked.
        rule.onAllNodesWithText("处理说明：已处理").onFirst().assertExists()
        val processed = shown(true)
        rule.onAllNodesWithText("删除").onFirst().performClick()
        click("确定删除")
        assertTrue(ReviewManagementDatabase.getReviewById(processed.id)!!.isDeleted)
        // A deleted review must also drop out of SharedDataRepository.allReviews, matched here by
        // reviewer name.
        assertTrue(SharedDataRepository.allReviews.value.none { it.reviewerName == processed.reviewerName })
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AdminComplaintJobsTest : AdminDashboardDriver() {
    @Test fun complaintsAreFilteredAndOneIsProcessed() {
        open("投诉管理")
        // 待处理 is matched more than once, so the first match is the one clicked.
        rule.onAllNodesWithText("待处理").onFirst().performClick()
        // The complaints are the screen's own data: the 待处理 filter hides 客服态度差, and 紧急 then
        // narrows the list to 课时费重复扣款.
        rule.onNodeWithText("客服态度差").assertDoesNotExist()
        click("紧急")
        rule.onNodeWithText("教师多次迟到").assertDoesNotExist()
        rule.onNodeWithText("课时费重复扣款").assertExists()

        // Processing is checked through what it prints, so System.out is pointed at an
        // autoflushing buffer and restored in finally, even if a click fails.
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            click("处理")
            // 已解决 also appears outside the dialog, so the match is limited to the node inside the
            // dialog.
            rule.onNode(hasText("已解决") and hasAnyAncestor(isDialog())).performClick()
        } finally {
            System.setOut(console)
        }
        // C003 is the complaint the filters left on screen, which is why 处理 matched a single node.
        assertTrue(out.toString().contains("投诉处理操作: 已解决 for C003"))
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AdminUserJobsTest : AdminDashboardDriver() {
    @Test fun aParentIsFoundBannedAndUnbanned() {
        open("用户管理")
        // The search box is the only node with a SetText action; typing 张 leaves 张女士 and hides
        // 王女士.
        setText(hasSetTextAction(), "张")
        rule.onNodeWithText("王女士").assertDoesNotExist()
        // With only 张女士 listed, 封禁 is unique and bans her with the screen's default reason.
        click("封禁")
        assertTrue(UserManagementDatabase.isUserBanned("张女士"))
        rule.onNodeWithText("张女士").assertDoesNotExist()

        click("已封禁")
        // The banned tab shows the reason that the 封禁 button stored.
        rule.onNodeWithText("封禁原因：管理员手动封禁").assertExists()
        click("解封")
        assertFalse(UserManagementDatabase.isUserBanned("张女士"))
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AdminAnnouncementJobsTest : AdminDashboardDriver() {
    @Test fun anAnnouncementNeedsATitleAndReachesTheParents() {
        open("公告管理")
        type("公告内容", "七月起开放暑期课程预约。")
        // Content alone leaves 发布公告 disabled; it becomes enabled once the title is filled in.
        rule.onNodeWithText("发布公告").assertIsNotEnabled()
        type("公告标题", "暑期课程安排")
        rule.onNodeWithText("发布公告").assertIsEnabled().performClick()
        // A published announcement must appear both in the parents' list in the store and on the
        // screen.
        assertTrue(AnnouncementDatabase.parentAnnouncements.value.any { it.title == "暑期课程安排" })
        rule.onNodeWithText("暑期课程安排").assertExists()

        type("公告标题", "开学须知")
        click("保存草稿")
        // A saved draft must not reach parents; it reaches them only after 发布 is pressed on the 草稿
        // tab.
        assertFalse(AnnouncementDatabase.parentAnnouncements.value.any { it.title == "开学须知" })
        click("草稿")
        rule.onAllNodesWithText("发布").onFirst().performClick()
        assertTrue(AnnouncementDatabase.parentAnnouncements.value.any { it.title == "开学须知" })
    }
}
