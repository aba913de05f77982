/*
 * Composes the admin screens by themselves in a plain ComponentActivity, with no MainActivity and
 * no backend stub. It checks that their changes reach the shared objects other pages read: flower
 * balances, transaction filters, package prices, sorting weights and the content review list. Each
 * action is followed by an idle on the rule so state and toasts settle before assertions. The
 * package list and the weights are put back at the end of their tests.
 */
package com.melderen.app.ruanjian.admin

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.data.FlowerData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.SortingConfigManager
import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.teacher.TeacherFlowerData
import com.melderen.app.ruanjian.utils.ProfitSortUtils
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminFlowerJobsTest {
    /**
     * Effects run on Dispatchers.Main so the screens' coroutines advance when the rule idles.
     */
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private fun show(content: @Composable () -> Unit) {
        // The activity is built and set up by Robolectric, and the content is composed into it;
        // the empty rule then finds nodes in that activity.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        rule.waitForIdle()
    }

    /**
     * The row index chooses which adjust button is tapped. Amount and reason are typed into the
     * second and third text fields on screen, so any field added before them shifts these indexes.
     */
    private fun adjust(row: Int, deduct: Boolean, amount: String, reason: String) {
        rule.onAllNodesWithText("调整")[row].performClick()
        if (deduct) rule.onNodeWithText("扣除").performClick()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(amount)
        rule.onAllNodes(hasSetTextAction())[2].performTextInput(reason)
        rule.onNodeWithText("确认调整").performClick()
        rule.waitForIdle()
    }

    @Test fun adjustsBalancesWhereTheUsersReadThemAndFiltersTheTransactions() {
        show { AdminFlowerManagementScreen(onBack = {}) }
        val parentBefore = FlowerDataManager.parentFlowerBalance.value
        adjust(0, deduct = false, amount = "50", reason = "活动奖励")
        // Row 0 adjusts the parent balance held in FlowerDataManager.
        assertEquals(parentBefore + 50, FlowerDataManager.parentFlowerBalance.value)

        // The teacher's own home reads the count from the teacher profiles.
        val teacherId = SharedDataRepository.teacherProfiles.value.values.first().id
        val teacherBefore = SharedDataRepository.getTeacherFlowerCount(teacherId)
        adjust(1, deduct = false, amount = "5", reason = "优秀教师")
        // Row 1 adjusts a teacher, and the change must show in the count that SharedDataRepository
        // returns for the first teacher profile.
        assertEquals(teacherBefore + 5, SharedDataRepository.getTeacherFlowerCount(teacherId))
        adjust(0, deduct = true, amount = "20", reason = "违规扣除")
        // The parent balance is now +50 then -20, which is 30 more than at the start.
        assertEquals(parentBefore + 30, FlowerDataManager.parentFlowerBalance.value)

        // A reason is required: nothing is applied and the dialog stays.
        rule.onAllNodesWithText("调整")[0].performClick()
        // Only the amount is typed and the reason stays empty.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("7")
        rule.onNodeWithText("确认调整").performClick()
        // The balance is still 30 above the start, so the missing reason stopped the change.
        assertEquals(parentBefore + 30, FlowerDataManager.parentFlowerBalance.value)
        rule.onNodeWithText("取消").performClick()

        rule.onNodeWithText("交易记录").performClick()
        rule.onNodeWithText("活动奖励").assertExists()
        // Index 0 is used because this text appears on more than one node. Choosing this filter
        // must leave only the deduction entry.
        rule.onAllNodesWithText("\u6d88\u8d39")[0].performClick()
        rule.onNodeWithText("违规扣除").assertExists()
        rule.onNodeWithText("活动奖励").assertDoesNotExist()
        // The other filter must bring back the reward entry and hide the deduction.
        rule.onAllNodesWithText("\u8d2d\u4e70")[0].performClick()
        rule.onNodeWithText("活动奖励").assertExists()
        rule.onNodeWithText("违规扣除").assertDoesNotExist()
    }

    @Test fun editedPackagePriceReachesTheShops() {
        // The package list is saved so it can be reassigned at the end; FlowerData is shared
        // across tests.
        val original = FlowerData.flowerPackages
        show { AdminFlowerManagementScreen(onBack = {}) }
        rule.onNodeWithText("套餐配置").performClick()
        rule.onAllNodesWithText("编辑")[0].performClick()
        // The field whose text is 9.9 holds the first package's price and is replaced with 12.9.
        rule.onNode(hasSetTextAction() and hasText("9.9")).performTextReplacement("12.9")
        rule.onNodeWithText("保存").performClick()
        rule.waitForIdle()
        assertEquals(12.9, FlowerData.flowerPackages[0].price, 0.0)
        // The same price must be read through TeacherFlowerData, which shows the edit reaches both
        // shops.
        assertEquals(12.9, TeacherFlowerData.flowerPackages[0].price, 0.0)
        rule.onNodeWithText("¥12.9").assertExists()
        FlowerData.flowerPackages = original
    }

    @Test fun sortingWeightsChangeTheParentsTeacherOrder() {
        // The comprehensive order is recorded before any weight changes, as the baseline.
        val before = ProfitSortUtils.sortTeachers(SharedDataRepository.allTeachers.value, SortType.COMPREHENSIVE).map { it.id }
        show { AdminTeacherSorting(onBack = {}) }
        val fields = rule.onAllNodes(hasSetTextAction())
        // The three weights 0, 100 and 50 sum to 150, so the save is refused.
        listOf("0", "100", "50").forEachIndexed { i, w -> fields[i].performTextReplacement(w) }
        rule.onNodeWithText("保存权重").performClick()
        rule.waitForIdle()
        assertEquals("权重总和必须为100%", ShadowToast.getTextOfLatestToast())
        // With the third weight at 0, the sum is 0 + 100 + 0 = 100 and the save is accepted.
        fields[2].performTextReplacement("0")
        rule.onNodeWithText("保存权重").performClick()
        rule.waitForIdle()
        assertEquals("排序权重已更新", ShadowToast.getTextOfLatestToast())
        // The value 100 typed in the second field is read back as adFlowWeight.
        assertEquals(100f, SortingConfigManager.getCurrentWeights().adFlowWeight)
        assertNotEquals(before, ProfitSortUtils.sortTeachers(SharedDataRepository.allTeachers.value, SortType.COMPREHENSIVE).map { it.id })
        rule.onNodeWithText("恢复默认").performClick()
        rule.waitForIdle()
        // Restoring the defaults must bring back the baseline order, which also resets the shared
        // weights for other tests.
        assertEquals(before, ProfitSortUtils.sortTeachers(SharedDataRepository.allTeachers.value, SortType.COMPREHENSIVE).map { it.id })
    }

    @Test fun contentReviewListsItemsOfTheChosenType() {
        show { AdminContentReview(onBack = {}) }
        rule.onNodeWithText("教师认证申请 #1").assertExists()
        rule.onNodeWithText("课程").performClick()
        rule.onNodeWithText("数学提高班 - 第1期").assertExists()
        // Index 0 acts on the first item only. The course title must still exist after both
        // actions.
        rule.onAllNodesWithText("通过")[0].performClick()
        rule.onAllNodesWithText("拒绝")[0].performClick()
        rule.onNodeWithText("数学提高班 - 第1期").assertExists()
    }
}
