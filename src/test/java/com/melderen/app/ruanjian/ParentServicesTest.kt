/*
 * Tests the parent's services, each reached through openMyService, which starts the app, agrees,
 * logs a parent in and taps the entry on the my page. The tests cover children and score analysis,
 * membership through the local payment, favourites, cancelling a publish, points, privacy,
 * bookings and records, complaints, student management with retries, invite codes and profile
 * editing. Several checks read shared data objects such as ParentData, PointsData and
 * InviteCodeManager rather than only the screen. The membership and favourites tests put back the
 * shared state they change.
 */
package com.melderen.app.ruanjian

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.ChildrenData
import com.melderen.app.ruanjian.data.FavoriteData
import com.melderen.app.ruanjian.data.InviteCodeManager
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.PointsData
import com.melderen.app.ruanjian.data.PublishData
import com.melderen.app.ruanjian.data.PublishStatus
import com.melderen.app.ruanjian.data.getPublishListByParentId
import com.melderen.app.ruanjian.data.Subject
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.profile.ProfileManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.content.ClipboardManager
import android.content.Context
import java.util.concurrent.TimeUnit
import stubs.server.BackendStub

/** The parent's services behind the my page, each reached from the app's start. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
// Only the height is set: a wider window freezes dialogs that hold a text field (robolectric#8460).
@Config(qualifiers = "h2400dp")
class ParentServicesTest {
    /**
     * The stub is started during construction, before the rule launches the activity for each
     * test.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    private fun shown(text: String) = !rule.gone(text)

    /**
     * The order is fixed: consent, then login, then the tap. The entry text must match exactly one
     * node on the my page.
     */
    private fun openMyService(entry: String) {
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText(entry).performClick()
    }

    @Test fun childAndScoreShowInTheSubjectAnalysis() {
        openMyService("我的孩子")
        assertTrue(shown("孩子管理") && shown("张小明"))
        rule.onNodeWithContentDescription("添加孩子").performClick()
        rule.field("孩子姓名").performTextInput("李小红")
        rule.field("年级班级").performTextInput("三年级2班")
        rule.field("就读学校").performTextInput("实验小学")
        rule.onNodeWithText("确认添加").performClick()
        assertTrue(shown("实验小学 三年级2班"))
        // The new child is looked up by name in ChildrenData, and first throws if the add did not
        // reach the store.
        val child = ChildrenData.getChildrenByParentId(ParentData.getCurrentParent().id).first { it.name == "李小红" }

        // Index 1 is the second add-score button, which belongs to the child added after the
        // seeded one in the list.
        rule.onAllNodesWithContentDescription("添加成绩")[1].performClick()
        rule.field("考试名称").performTextInput("期中考试")
        rule.field("考试日期").performTextInput("2025-11-15")
        rule.field("数学").performTextInput("87")
        rule.onNodeWithText("保存成绩").performClick()
        // A single mark of 87 gives an average of exactly 87.0, compared with zero tolerance.
        assertEquals(87.0, ChildrenData.getAllSubjectAnalysis(child.id).single { it.subject == Subject.MATH }.averageScore, 0.0)
        rule.onAllNodes(hasText("查看详情"))[1].performClick()
        assertTrue(shown("李小红的成绩分析") && shown("平均分: 87.0"))
        rule.onNodeWithText("×").performClick()
        // the seeded child's math marks (88, 85, 83) are out of 150
        rule.onAllNodes(hasText("查看详情"))[0].performClick()
        // The seeded marks average 85.33 out of 150, which scales to 85.33 / 150 × 100 = 56.89 and
        // shows rounded as 56.9.
        assertTrue(shown("张小明的成绩分析") && shown("平均分: 56.9"))
        rule.onNodeWithText("×").performClick()
    }

    @Test fun membershipIsPaidThroughTheMockPayment() {
        val before = ParentData.getCurrentParent()
        openMyService("会员中心")
        // Level and the parent record are read before the dialog so the cancel path can be checked
        // against them.
        assertTrue(shown("当前等级")) // the seeded parent holds the basic level
        rule.onNodeWithText("开通初级会员").performClick()
        rule.onNodeWithText("取消").performClick()
        // Cancelling the payment dialog must leave the level at BASIC.
        assertEquals(UnifiedMembershipLevel.BASIC, ParentData.getCurrentParent().membershipLevel)

        rule.onNodeWithText("开通初级会员").performClick()
        rule.onNodeWithText("微信支付（本地模拟）").performClick()
        assertEquals("🎉 恭喜！已成功升级为初级会员！", ShadowToast.getTextOfLatestToast())
        val after = ParentData.getCurrentParent()
        // The upgrade sets the level to JUNIOR and the remaining contact views to 30 in the same
        // record.
        assertEquals(listOf<Any>(UnifiedMembershipLevel.JUNIOR, 30), listOf(after.membershipLevel, after.contactViewsRemaining))
        assertTrue(shown("我的服务") || shown("初级会员")) // back on the my page
        // The saved parent is written back so later tests in the same process see the seeded
        // level.
        ParentData.updateParent(before)
    }

    @Test fun favouriteTeachersAreListed() {
        val teacher = TeacherData.teachers.first()
        openMyService("我的收藏")
        assertTrue(shown("还没有收藏的老师"))
        rule.onNodeWithContentDescription("返回").performClick()
        // The favourite is added straight to FavoriteData while the page is closed, and reopening
        // the page must show it.
        FavoriteData.addTeacherToFavorites(teacher.id)
        rule.onNodeWithText("我的收藏").performClick()
        assertTrue(shown(teacher.name) && !shown("还没有收藏的老师"))
        // The favourite is removed again so the list starts empty for other tests.
        FavoriteData.removeTeacherFromFavorites(teacher.id)
    }

    @Test fun myPublishDetailIsCancelled() {
        openMyService("我的发布")
        // The first active publish of the logged-in parent is used, so the seeded data must hold
        // at least one.
        val item = PublishData.getPublishListByParentId(ParentData.getCurrentParent().id).first { it.status == PublishStatus.ACTIVE }
        // Index 0 is used because the address can appear on more than one node.
        rule.onAllNodes(hasText(item.address))[0].performClick()
        assertTrue(shown("发布详情") && shown(item.teacherIdentity))
        rule.onNodeWithText("取消发布").performClick()
        rule.onNodeWithText("确定").performClick()
        assertEquals("发布已取消", ShadowToast.getTextOfLatestToast())
        // After confirming, the detail page is gone and the list page is shown.
        assertTrue(shown("我的发布") && !shown("发布详情"))
    }

    @Test fun pointsDialogShowsTheBalanceAndRules() {
        openMyService("我的积分")
        val points = PointsData.getUserPoints(ParentData.getCurrentParent().id)
        // The summary line must match PointsData's totals for this parent exactly, including the
        // separator between the two figures.
        assertTrue(shown("积分规则") && shown("累计获得 ${points.totalPoints} · 已使用 ${points.usedPoints}"))
        rule.onNodeWithText("返回").performClick()
        assertTrue(rule.gone("积分规则"))
    }

    @Test fun privacyPolicyOpensAndCloses() {
        openMyService("隐私政策")
        assertTrue(shown("就要老师隐私政策") && shown("第一部分 定义"))
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(shown("退出登录"))
    }

    /** Lets the services' simulated network delays pass, up to [ms]. */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test fun courseBookingsAndRecordsAreListed() {
        openMyService("课程预约")
        // The bookings page must show a seeded time slot together with both a confirmed and a
        // pending status.
        assertTrue(shown("2025-01-20 14:00") && shown("已确认") && shown("待确认"))
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("上课记录").performClick()
        assertTrue(shown("数学 · 李老师") && shown("老师讲解清晰，孩子收获很大"))
    }

    @Test fun complaintIsSubmittedAndClosesThePage() {
        openMyService("投诉建议")
        rule.onNodeWithText("界面优化").performClick()
        rule.field("反馈内容").performTextInput("消息页加载太慢")
        rule.onNodeWithText("匿名提交").performClick()
        rule.onNodeWithText("提交").performClick()
        assertEquals("反馈提交成功！感谢您的宝贵建议，我们会认真对待", ShadowToast.getTextOfLatestToast())
        // A successful submit closes the feedback page and returns to the my page.
        assertTrue(rule.gone("反馈内容") && shown("退出登录"))
    }

    @Test fun studentNeedsNameAndSchool() {
        openMyService("学生管理")
        // The wait lets the service's simulated delay pass before the form is used.
        idle(1500)
        rule.field("姓名").performTextInput("王小刚")
        rule.field("年级").performTextInput("初一")
        rule.onNodeWithText("添加学生").performClick()
        idle(2500)
        // A student row reads school, a space and grade, so a student added without a school would
        // read as a space followed by the grade. Its absence shows the add was refused.
        assertTrue(rule.gone(" 初一"))
        rule.field("学校").performTextInput("育才中学")
        // the service fails one request in twenty at random; the form keeps its values for another try
        for (attempt in 1..5) {
            if (shown("育才中学 初一")) break
            rule.onNodeWithText("添加学生").performClick()
            idle(2500)
        }
        assertTrue(shown("育才中学 初一"))
    }

    @Test fun aboutAndHollandTestOpenFromTheMyPage() {
        openMyService("关于我们")
        assertTrue(shown("版本 1.0.0") && shown("专业的家教服务平台"))
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("霍兰德职业测试").performClick()
        assertTrue(shown("开始测试"))
        rule.onNodeWithText("取消").performClick()
        assertTrue(shown("退出登录"))
    }

    @Test fun inviteCodeIsCopiedAndAFriendsCodeRedeemed() {
        openMyService("我的积分")
        rule.onNodeWithText("邀请好友赚积分").performClick()
        val parentId = ParentData.getCurrentParent().id
        // The same call that the page uses for this parent returns the code expected on the
        // clipboard.
        val myCode = InviteCodeManager.getOrCreateInviteCode(parentId)
        rule.onNodeWithText("复制邀请码").performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(myCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        rule.field("好友的邀请码").performTextInput(myCode)
        rule.onNodeWithText("领取").performClick()
        // Redeeming one's own code is refused with this toast.
        assertEquals("不能使用自己的邀请码", ShadowToast.getTextOfLatestToast())
        // The balance is read after the refused attempt, so only the successful redemption counts
        // in the difference.
        val before = PointsData.getUserPoints(parentId).availablePoints
        rule.field("好友的邀请码").performTextClearance()
        // A code is created for another id so the redemption has a valid foreign code.
        rule.field("好友的邀请码").performTextInput(InviteCodeManager.getOrCreateInviteCode("parent_friend"))
        rule.onNodeWithText("领取").performClick()
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast())
        // The parent's available points must rise by exactly INVITEE_POINTS.
        assertEquals(before + InviteCodeManager.RewardConfig.INVITEE_POINTS, PointsData.getUserPoints(parentId).availablePoints)

        rule.onNodeWithText("邀请记录").performClick()
        // The records list starts empty for a newly logged-in parent.
        assertTrue(shown("还没有邀请记录"))
        rule.onNodeWithContentDescription("返回").performClick()
        InviteCodeManager.processInviteRegistration(myCode, "parent_new") // a friend registers with my code
        rule.onNodeWithText("邀请记录").performClick()
        // The record must show the new id and the +10 reward text.
        assertTrue(shown("parent_new") && shown("+10"))
    }

    @Test fun profileEditIsSaved() {
        openMyService("张妈妈")
        rule.onNodeWithText("编辑").performClick()
        rule.field("姓名").performTextClearance()
        rule.field("姓名").performTextInput("张女士")
        rule.onNodeWithText("保存").performClick()
        // The saved name is read from ProfileManager; the not-null assertion throws if no profile
        // exists for the parent.
        assertEquals("张女士", ProfileManager.getProfile(ParentData.getCurrentParent().id)!!.name)
    }
}

/** The learning materials entry is the fifth on the my page's services row, which needs a wider window. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h4000dp")
class LearningMaterialsTest {
    /**
     * The stub is started before the rule launches MainActivity for each test.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    private fun shown(text: String) = !rule.gone(text)

    @Test fun learningMaterialsAboveTheLevelAskForMembership() {
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText("学习资料").performClick()
        assertTrue(shown("初二数学期末复习资料") && shown("下载"))
        rule.onNodeWithText("物理").performClick()
        // The subject filter hides the math material and shows a physics item.
        assertTrue(!shown("初二数学期末复习资料") && shown("物理实验视频合集"))
        rule.onNodeWithText("高级会员专享").performClick()
        rule.onNodeWithText("去开通").performClick()
        // Tapping a premium item opens a dialog whose action leads to the membership page; going
        // back returns to the materials page.
        assertTrue(shown("会员中心"))
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(shown("学习资料"))
    }
}
