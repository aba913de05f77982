/*
 * Compose UI tests, run on Robolectric, of the teacher certification screens: the basic form with
 * its ID-number check and photo upload, the upload-failure toast reached through
 * TeacherMainScreen, the document-upload page, submitting a detail page into the stores, draft
 * restore, and the profile and score items. Each test instance builds its own ComponentActivity,
 * and setup loads local data with SharedDataRepository and takes the current teacher profile,
 * whose id keys every store checked. The helpers scroll the first scrollable container to a node
 * before acting on it, because items not scrolled into view may be missing from the semantics
 * tree. A file picker is answered with PickedFiles.answer after the button that opens it is
 * pressed.
 */
package com.melderen.app.ruanjian.teacher

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.LocalDataStorage
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.file.RealFileManager
import com.melderen.app.ruanjian.network.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest {
    /**
     * Compose effects run on Dispatchers.Main, the Robolectric main looper that the tests idle.
     */
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)
    /**
     * Built at field initialisation, so every test method gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var profile: TeacherProfile

    @Before fun teacher() {
        SharedDataRepository.initLocalData(activity.application)
        // Every id used below for uploads, certification records and drafts comes from this
        // profile.
        profile = TeacherData.getCurrentTeacherProfile()
    }

    private fun type(label: String, text: String) {
        // The container is scrolled first so the labelled field exists; performTextReplacement
        // then overwrites the whole content, which lets a later call replace an earlier value.
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(label))
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
    }

    private fun click(text: String) {
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text))
        rule.onNodeWithText(text).performScrollTo().performClick()
    }

    @Test fun basicFormNeedsAFullIdThenUploadsThePickedPhotoAndLeavesTheCertificationPending() {
        // Backend.signIn suspends, hence runBlocking; the teacher account gives the upload a
        // session.
        runBlocking { Backend.start(); Backend.signIn("teacher") }
        val photo = PickedFiles.uri(activity, "idcard.jpg", "身份证正面".toByteArray())
        var uploaded: Result<RealFileManager.UploadedFile>? = null
        activity.setContent {
            // as TeacherMainScreen calls it
            CertificationScreen(profile = profile, onClose = {}, onSubmit = { uris ->
                uris.forEach { FileUploadUtils.uploadFileFromContentUri(activity, it, profile.id, FileCategory.CERTIFICATION) { r -> uploaded = r } }
            })
        }
        type("真实姓名", "王老师")
        // 17 characters: the submit button must stay disabled until the 18-character number
        // replaces it.
        type("身份证号", "35010019900101000")
        click("数学"); click("10年级")
        type("授课时薪（元/小时）", "150")
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("提交认证"))
        rule.onNodeWithText("提交认证").assertIsNotEnabled()
        type("身份证号", "350100199001010001")
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("提交认证"))
        rule.onNodeWithText("提交认证").assertIsEnabled().performClick()
        // Answers the picker that the submit click opened with the prepared photo.
        PickedFiles.answer(activity, photo)
        rule.waitForIdle()

        Backend.waitFor("the upload") { uploaded != null }
        // The name and size, 15 UTF-8 bytes, must match what was picked.
        assertEquals("idcard.jpg" to "身份证正面".toByteArray().size.toLong(), uploaded!!.getOrThrow().let { it.fileName to it.fileSize })
        val certification = SharedDataRepository.getTeacherProfile(profile.id)!!.certification!!
        // Submitting stores the certification as PENDING_VERIFICATION with the entered name, ID
        // number and one specialty.
        assertEquals(listOf("王老师", "350100199001010001", "PENDING_VERIFICATION", "数学"),
            listOf(certification.realName, certification.idNumber, certification.verificationStatus.name, certification.specialtyFields.single()))
    }

    @Test fun aCertificatePhotoThatFailsToUploadIsReported() {
        Backend.start()
        RealAuthManager.logout() // no session: the server refuses the upload
        val photo = PickedFiles.uri(activity, "idcard.jpg", "身份证正面".toByteArray())
        activity.setContent { TeacherMainScreen(profile = profile, onLogout = {}) }
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("教师认证").performClick()
        type("真实姓名", "王老师")
        type("身份证号", "350100199001010001")
        click("数学"); click("10年级")
        type("授课时薪（元/小时）", "150")
        click("提交认证")
        PickedFiles.answer(activity, photo)
        rule.waitUntil(10_000) {
            // Idling the main looper on each poll lets the posted toast show.
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.startsWith("证书上传失败") == true
        }
    }

    /**
     * No backend is started: selecting and saving a document is expected to work locally.
     */
    @Test fun eachDocumentTypeTakesAPickedFileAndNotesAndIsSaved() {
        val diploma = PickedFiles.uri(activity, "diploma.jpg", "学历证书".toByteArray())
        activity.setContent { CertificationFileUploadPage(teacherId = profile.id, onBack = {}) }
        rule.onNodeWithText("学历认证").performClick()
        click("选择文件")
        PickedFiles.answer(activity, diploma)
        rule.onNodeWithText("diploma.jpg").assertExists()
        type("学历认证说明", "本科毕业")
        click("保存")
        rule.onNodeWithText("已完成").assertExists()
    }

    @Test fun submittedItemIsPendingInBothStoresAndStillThereAfterARestart() {
        var submitted: CertificationRecord? = null
        // Swaps between the list screen and a detail page as this state changes.
        var selected by mutableStateOf<CertificationType?>(null)
        activity.setContent {
            // as TeacherMainScreen swaps them
            selected?.let {
                CertificationDetailPage(it, null, profile.id, onClose = { selected = null }, onSubmit = { r -> submitted = r; selected = null }, onViewStarExample = {})
            } ?: EnhancedCertificationScreen(profile, onClose = {}, onSelectType = { selected = it })
        }
        click("学历认证")
        type("学位", "硕士")
        type("毕业院校", "福建师范大学")
        // This button adds a file named 文件1.jpg without opening the picker, so nothing needs
        // answering.
        click("添加文件")
        rule.onNodeWithText("文件1.jpg").assertExists()
        click("提交申请")
        rule.onNodeWithText("确认").performClick()
        rule.waitForIdle()

        assertEquals("认证申请已提交到统一数据库，请等待管理员审核", ShadowToast.getTextOfLatestToast())
        // The record passed to onSubmit and the CertificationDatabase entry are both PENDING, and
        // the draft is gone once submitted.
        assertEquals(CertificationStatus.PENDING, submitted!!.status)
        assertEquals(CertificationDatabase.CertificationStatus.PENDING,
            CertificationDatabase.getTeacherRecord(profile.id, CertificationDatabase.CertificationType.EDUCATION)!!.status)
        assertNull(SharedDataRepository.getCertificationDraft(profile.id, "EDUCATION"))

        LocalDataStorage.init(activity) // a new storage handle on the same prefs, as after a restart
        val stored = LocalDataStorage.getSingleCertificationRecord(profile.id, "EDUCATION")!!
        // The stored map holds the status as text and the form fields under formData.
        assertEquals("PENDING" to "硕士", stored["status"] to (stored["formData"] as Map<*, *>)["degree"])
    }

    @Test fun aLeftFormIsRestoredFromItsDraft() {
        var open by mutableStateOf(true)
        activity.setContent {
            if (open) CertificationDetailPage(CertificationType.AWARDS, null, profile.id, onClose = { open = false }, onSubmit = {}, onViewStarExample = {})
        }
        type("获奖名称", "优秀教师")
        // Lets whatever saving the typing triggers finish before the page leaves composition.
        rule.waitForIdle()
        open = false
        rule.waitForIdle()
        // Recomposing the page from scratch must restore the draft and show the restore notice.
        open = true
        rule.onNodeWithText("已恢复上次填写的草稿").assertExists()
        rule.onNodeWithText("优秀教师").assertExists()
    }

    @Test fun profileAndScoreItemsReachTheTeacherProfile() {
        var selected by mutableStateOf<CertificationType?>(CertificationType.PERSONAL_PROFILE)
        activity.setContent {
            // Submitting clears the selection, and setting it again opens the next item.
            selected?.let { CertificationDetailPage(it, null, profile.id, onClose = {}, onSubmit = { selected = null }, onViewStarExample = {}) }
        }
        type("个人简介", "耐心细致，擅长启发")
        click("提交申请"); rule.onNodeWithText("确认").performClick()
        rule.waitForIdle()
        // The introduction must be copied onto the teacher profile's certification.
        assertEquals("耐心细致，擅长启发", SharedDataRepository.getTeacherProfile(profile.id)!!.certification!!.personalIntroduction)

        selected = CertificationType.FENLARIX_SCORE
        type("年龄", "35"); click("女"); click("数学"); click("高中")
        type("教龄（年）", "12"); click("硕士研究生")
        click("计算安适评分")
        // The score shown on screen must be the one saved to the profile.
        rule.onNodeWithText("安适评分：272分（基础级）").assertExists()
        click("提交申请"); rule.onNodeWithText("确认").performClick()
        rule.waitForIdle()
        assertEquals(272, SharedDataRepository.getTeacherProfile(profile.id)!!.certification!!.fenlarixScore)
    }
}
