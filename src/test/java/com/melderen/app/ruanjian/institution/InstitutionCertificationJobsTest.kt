/*
 * Drives the institution's certification screens in Robolectric. It covers a form draft that
 * survives reopening, the validators isFormValid and validateInput, and adding a teacher whose
 * files are uploaded and then batch-submitted for review. It also covers a CSV of teachers
 * uploaded in bulk. Each test first starts Backend, initializes local data and signs in as an
 * institution. pick() answers the system file picker with a registered content Uri, and waitFor
 * advances the main looper so that uploads and delays in the submission finish.
 */
package com.melderen.app.ruanjian.institution

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.network.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// A tall screen keeps the lists' lower items composed (only the height: robolectric#8460).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InstitutionCertificationJobsTest {
    /**
     * An empty rule: show() builds an activity and sets the screen on it.
     */
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)
    /**
     * Set by show(); pick() needs this exact activity to answer its picker.
     */
    private lateinit var activity: ComponentActivity
    /**
     * A fresh institution id per test, so drafts and records left by other tests do not match.
     */
    private val id = "institution_${System.nanoTime()}"

    @Before fun signIn() = runBlocking {
        Backend.start()
        SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())
        Backend.signIn("institution")
        // JUnit needs a @Before method that returns nothing, so the block ends with Unit rather
        // than with signIn's result.
        Unit
    }

    private fun show(content: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
    }

    /**
     * performTextReplacement replaces the whole text, so the label has to be matched only once.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

    // Uploads resume on the main looper; its clock moves on so that delays in the submission pass.
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    @Test fun aSavedDraftComesBack() {
        val visit = mutableIntStateOf(0)
        // key on visit: bumping it throws away the screen's remembered state, so anything shown
        // afterwards must come from the saved draft.
        show { key(visit.intValue) { ImprovedInstitutionCertificationSystem(institutionId = id, onBack = {}) } }
        rule.onNodeWithText("场地证明认证").performClick()
        type("认证说明", "租赁合同三年")
        // Going back is the step after which the test expects the draft to be stored.
        rule.onNodeWithContentDescription("返回").performClick()

        visit.intValue++   // the screen is opened anew
        rule.onNodeWithText("场地证明认证").performClick()
        rule.onNodeWithText("已恢复上次填写的草稿数据").assertExists()
        rule.onNodeWithText("租赁合同三年").assertExists()
    }

    @Test fun incompleteFormsAreRefused() {
        val license = mapOf<String, Any>("institutionName" to "安适教育", "businessLicenseNumber" to "91350100MA", "legalRepresentative" to "王校长")
        assertFalse(isFormValid(ImprovedInstitutionCertificationType.BUSINESS_LICENSE, license))
        // A blank legal representative is refused even when files are present; the form passes
        // only with non-blank fields and at least one file.
        assertFalse(isFormValid(ImprovedInstitutionCertificationType.BUSINESS_LICENSE, license + ("legalRepresentative" to " ") + ("files" to listOf("f"))))
        assertTrue(isFormValid(ImprovedInstitutionCertificationType.BUSINESS_LICENSE, license + ("files" to listOf("f"))))

        val file = UploadedFile("a.pdf", "http://x/files/a", "application/pdf", 1)
        // AWARDS needs at least one uploaded file, while PERSONAL_PROFILE passes with none.
        assertFalse(validateInput(InstitutionTeacherCertificationType.AWARDS, mapOf("awards" to "市一等奖"), emptyList()))
        assertTrue(validateInput(InstitutionTeacherCertificationType.AWARDS, mapOf("awards" to "市一等奖"), listOf(file)))
        assertTrue(validateInput(InstitutionTeacherCertificationType.PERSONAL_PROFILE, mapOf("teachingStyle" to "互动", "personalIntroduction" to "十年教龄"), emptyList()))
    }

    @Test fun addsATeacherAndSubmitsTheirCertificationFilesForReview() {
        show { InstitutionTeacherCertificationSystem(institutionId = id, institutionName = "安适教育", onBack = {}) }
        rule.onNodeWithText("添加教师").performClick()
        type("教师姓名", "李老师")
        // With only the name filled in, 确定 stays disabled.
        rule.onNodeWithText("确定").assertIsNotEnabled()   // no phone
        type("手机号", "13800000001")
        rule.onNodeWithText("确定").assertIsEnabled().performClick()

        rule.onNodeWithText("李老师").performClick()
        rule.onNodeWithText("学历认证").performClick()
        type("学历", "本科")
        type("专业", "数学")
        type("毕业年份", "2015")
        rule.onNodeWithText("上传图片").performClick()
        // Answers the picker that 上传图片 opened; the content is only a caption string.
        activity.pick("diploma.jpg", "毕业证照片")
        // 删除 appears once the uploaded file is listed, so submitting waits for the upload to
        // finish.
        waitFor { rule.onAllNodes(hasText("删除")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("提交认证材料").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "学历认证认证材料已提交" }

        // The screen assigns the teacher's id, so the id is found through the teacher's name and
        // major.
        val teacherId = CertificationDatabase.getAllRecords().single { it.teacherName == "李老师" && it.formData["major"] == "数学" }.teacherId
        val record = CertificationDatabase.getTeacherRecord(teacherId, CertificationDatabase.CertificationType.EDUCATION)!!
        assertEquals(CertificationDatabase.CertificationStatus.PENDING, record.status)
        // The one uploaded image must be attached to the record.
        assertEquals(1, record.uploadedFiles.size)

        rule.onNodeWithContentDescription("返回").performClick()
        // Batch submission must leave the record PENDING but stamp it with this institution's id
        // and name, keeping its one file.
        rule.onNodeWithText("统一提交认证").performClick()
        rule.onNodeWithText("确认提交").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已成功提交1位教师的认证资料！" }
        val sent = CertificationDatabase.getRecordsByStatus(CertificationDatabase.CertificationStatus.PENDING).single { it.teacherId == teacherId }
        assertEquals(id to "安适教育", sent.institutionId to sent.institutionName)
        assertEquals(1, sent.uploadedFiles.size)
    }

    @Test fun batchUploadsATeacherDataFileAndRecordsIt() {
        show { InstitutionTeacherCertificationSystem(institutionId = id, institutionName = "安适教育", onBack = {}) }
        rule.onNodeWithContentDescription("批量上传").performClick()
        rule.onNodeWithText("暂无上传记录").assertExists()
        rule.onNodeWithContentDescription("上传教师基本信息").performClick()
        // A header and two rows, which is why the result shows 共2条 and 成功 2 条.
        activity.pick("teachers.csv", "姓名,手机号,学科,教学经验\n张三,13800000002,数学,5\n李四,13800000003,英语,3\n")
        waitFor { ShadowToast.getTextOfLatestToast() == "上传完成！" }
        rule.onNodeWithText("上传成功").assertExists()
        rule.onNodeWithText("共2条", substring = true).assertExists()
        rule.onNodeWithText("成功 2 条").assertExists()
    }
}

/** Answers the file picker that the last click opened with a content Uri holding [content]. */
internal fun Activity.pick(name: String, content: String) {
    // Registers the Uri with the shadow ContentResolver, so a read of it yields the given content.
    val uri = Uri.parse("content://com.melderen.test/$name")
    shadowOf(contentResolver).registerInputStreamSupplier(uri) { content.byteInputStream() }
    // The last click must have started an activity for result, and it must be an
    // ACTION_GET_CONTENT picker.
    val started = shadowOf(this).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
    // Delivers RESULT_OK with the Uri as that activity's result, so the screen reads the
    // registered content.
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
}
