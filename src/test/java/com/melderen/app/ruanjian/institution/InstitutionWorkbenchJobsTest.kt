/*
 * Drives three institution screens, each in its own Robolectric activity: flower purchase, the AI
 * fortune entry that is gated by a flower balance check, and membership upgrade. Before every
 * test, the storage hook sets up the repository and the flower data for the fixture profile. show
 * mounts a composable in a newly built activity, and type fills an editable field that it finds by
 * its label. Results are read from three places: the composed tree, the latest toast from
 * ShadowToast, and SharedDataRepository.
 */
package com.melderen.app.ruanjian.institution

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.network.Backend
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A tall screen keeps the lists' lower items composed (height only: robolectric#8460).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class InstitutionWorkbenchJobsTest {
    /**
     * The rule is empty because show builds its own activity for every test; composition effects
     * run with Dispatchers.Main as their context.
     */
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)
    /**
     * Fixture for all three tests, and profile.id keys the flower storage. The AI test expects
     * flowerCount on this same object to read 5 after spending, so the code under test writes into
     * it.
     */
    private val profile = InstitutionProfile(
        "institution_test", "安适测试机构", "13800000000", "", "福州市鼓楼区", "", 2015, 10, 100,
        InstitutionStatus.VERIFIED, 4.5f, 6
    )

    /**
     * Runs before every test: sets up the repository's local data on the Robolectric application,
     * then the institution flower data keyed by profile.id.
     */
    @Before fun storage() {
        SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())
        FlowerDataManager.initializeData("institution", profile.id)
    }

    /**
     * Each call builds and sets up a new ComponentActivity; the empty compose rule then finds the
     * content set here.
     */
    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)

    /**
     * hasText matches a field's label as well as its value, so the label picks the field;
     * performTextReplacement overwrites whatever the field already holds.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

    /**
     * Traces the balance from 495 (after 5 consumed) to 605 with the standard package, then to 655
     * with a custom 50; screen, totals line and repository must agree.
     */
    @Test fun buysAPackageAndACustomAmountAndShowsBalanceAndRecords() {
        // Spent before the screen opens, so the 5 shows both in the starting balance and, at the
        // end, in the consumption records tab.
        FlowerDataManager.consumeInstitutionFlowers(5, "查看生源详情")
        show { InstitutionFlowerPurchaseScreen(institutionProfile = profile, onBack = {}) }
        rule.onNodeWithText("495朵").assertExists()
        rule.onNodeWithText("5朵 / 1次").assertExists()
        rule.onNodeWithText("标准包（推荐）").performClick()
        rule.onNodeWithText("确认购买").performClick()
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast())
        // 605 − 495 = 110 flowers came from the standard package.
        rule.onNodeWithText("605朵").assertExists()
        type("购买数量（朵）", "50")
        rule.onNodeWithText("购买50朵").performClick()
        assertEquals("自定义购买成功！", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("655朵").assertExists()
        // Totals: 110 + 50 = 160 bought and 5 consumed.
        rule.onNodeWithText("累计购买160朵 · 累计消耗5朵").assertExists()
        assertEquals(655, SharedDataRepository.getInstitutionFlowerCount(profile.id))
        rule.onNodeWithText("消耗记录").performClick()
        rule.onNodeWithText("查看生源详情").assertExists()
        rule.onNodeWithText("-5朵").assertExists()
    }

    /**
     * The check needs 20 flowers. At 19 it refuses with a toast and shows no dialog; after 6 more
     * (25) it confirms, spends 20 and leaves 5.
     */
    @Test fun aiFortuneTakesTwentyFlowersAndIsRefusedBelowThem() {
        // Starts the backend stub, consent and auth, which the fortune page's request needs later
        // in the test.
        Backend.start()
        // Plain state read by the content lambda: the action, the dialog and the page switch among
        // themselves by writing these two flags.
        val showConfirm = mutableStateOf(false)
        val showPage = mutableStateOf(false)
        // 19 is one below the 20 the action requires.
        FlowerDataManager.updateInstitutionBalance(19)
        show {
            val context = LocalContext.current
            if (showPage.value) InstitutionAiFortuneScreen(onBack = { showPage.value = false })
            else Button(onClick = CheckFlowerBalanceAction(profile, context, showConfirm)) { Text("AI测试") }
            if (showConfirm.value) InstitutionFlowerConfirmDialog(profile, showConfirm, showPage)
        }
        rule.onNodeWithText("AI测试").performClick()
        assertEquals("鲜花不足！需要20朵鲜花才能使用霍兰德职业倾向测试，当前只有19朵", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("确认使用").assertDoesNotExist()
        // Flowers bought since the profile was read count: the check reads the balance that was written.
        SharedDataRepository.institutionPurchaseFlowers(profile.id, 6, 0.0)
        rule.onNodeWithText("AI测试").performClick()
        rule.onNodeWithText("确认使用").performClick()
        assertEquals("已消耗20朵鲜花，剩余5朵", ShadowToast.getTextOfLatestToast())
        // 19 + 6 − 20 = 5, read from the profile object itself rather than the repository.
        assertEquals(5, profile.flowerCount)
        type("姓名", "张三")
        type("出生日期", "1990年1月1日")
        rule.onNodeWithText("开始测试").performClick()
        // Waits up to ten seconds for the reply that quotes the submitted name and birth date as
        // the page combines them.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("您说的是：“姓名：张三，出生日期：1990年1月1日”", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("重新测试").performClick()
        // After restarting, the start button is enabled again, so the page is back in its input
        // state.
        rule.onNodeWithText("开始测试").assertIsEnabled()
    }

    /**
     * The screen does not change membership itself; onUpgrade writes the chosen level into the
     * state, and the recomposed screen shows it as current.
     */
    @Test fun upgradesToAPlanThatThenShowsAsCurrent() {
        val current = mutableStateOf(profile)
        show {
            InstitutionUpgradeScreen(
                profile = current.value,
                onBack = {},
                onUpgrade = { level -> current.value = current.value.copy(membershipStatus = level) }
            )
        }
        rule.onNodeWithText("中级会员").performClick()
        rule.onNodeWithText("升级套餐：中级会员").assertExists()
        // The confirm text is on more than one node, so the last one is clicked.
        rule.onAllNodesWithText("确认升级").onLast().performClick()
        assertEquals(UnifiedMembershipLevel.INTERMEDIATE, current.value.membershipStatus)
        // Once the level is current, exactly two nodes carry its name.
        assertEquals(2, rule.onAllNodesWithText("中级会员").fetchSemanticsNodes().size)
        rule.onNodeWithText("升级会员，解锁更多功能，提升机构竞争力").assertDoesNotExist()
    }
}
