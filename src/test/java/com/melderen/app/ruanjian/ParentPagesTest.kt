/*
 * Tests the parent-facing pages of MainActivity: the home filters and sorts, the nearby lists in
 * each sort order, the map entry, and publishing a demand. ParentMyPageTest composes ParentMyPage
 * alone in a plain ComponentActivity to check that each entry sets its own flag. Order on screen
 * is judged by comparing the vertical positions of nodes found by text, so the tall windows keep
 * every compared item laid out at the same time.
 */
package com.melderen.app.ruanjian

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.PublishData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.getPublishListByParentId
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.utils.ProfitSortUtils
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h6000dp")
class ParentPagesTest {
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /**
     * Returns the vertical offset of the one node with this text; a smaller value is higher on
     * screen. The lookup throws if no node or more than one node has the text.
     */
    private fun y(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y
    private fun shown(text: String) = !rule.gone(text)

    @Test fun homeListsTeachersAndInstitutionsThroughItsFilters() {
        rule.startAndAgree()
        // With no filter, the page must show both a teacher and an institution.
        assertTrue(shown("张教授") && shown("学大教育"))
        // institution type
        rule.onNodeWithText("语言培训").performClick()
        assertTrue(shown("新东方英语") && !shown("琴之韵音乐艺术中心"))
        // subject, then price
        rule.onNodeWithText("钢琴").performClick()
        // The subject filter keeps only teachers of that subject; the next click clears it before
        // the price filter is tried.
        assertTrue(shown("王老师") && !shown("张教授"))
        rule.onNodeWithText("全部课程").performClick()
        rule.onNodeWithText("120-150元").performClick()
        assertTrue(shown("何老师") && !shown("张教授"))
        rule.onNodeWithText("全部价格").performClick()
        // sort: cheapest first
        rule.onNodeWithText("价格优先").performClick()
        // With the price sort, the three teachers must be laid out top to bottom from cheapest to
        // dearest.
        assertTrue(y("何老师") < y("张教授") && y("张教授") < y("Tom老师"))
        // district and grade through the location dialog
        rule.onNodeWithText(" · 全部年级", substring = true).performClick()
        rule.onNodeWithText("马尾区").performClick()
        rule.onNodeWithText("小学").performClick()
        rule.onNodeWithText("确定").performClick()
        // After confirming, the chip's label shows the chosen district and grade.
        rule.onNodeWithText("马尾区 · 小学").assertExists()
        assertTrue(shown("孙老师") && !shown("张教授"))
        // distances are measured from the chosen district (the teachers sit some 15 km away)
        val far = SemanticsMatcher("over 10 km") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty()
                .any { Regex("""(\d+\.\d)km""").matchEntire(it.text)?.groupValues?.get(1)?.toFloat()?.let { km -> km > 10 } == true }
        }
        // The matcher accepts a text only when the whole text is digits, one decimal digit and km,
        // and the number is over 10. For example, 15.3km passes, while 15km or a prefixed 约15.3km
        // does not. At least one such distance must be on screen.
        assertTrue(rule.onAllNodes(far).fetchSemanticsNodes().isNotEmpty())
        // nothing found: the empty block and subject suggestions
        rule.onNodeWithText("钢琴").performClick()
        // The piano filter added to the district and grade filters matches nothing, which brings
        // up the empty block.
        rule.onNodeWithText("未找到相关结果").assertExists()
        // The count must be exactly two: one node more or fewer with this text fails.
        assertEquals(2, rule.onAllNodes(hasText("高中全科")).fetchSemanticsNodes().size)
    }

    @Test fun nearbyListsFollowEachSortOrder() {
        rule.startAndAgree()
        rule.onNodeWithText("附近").performClick()
        rule.onNodeWithText("价格优先").performClick()
        assertTrue(y("何老师") < y("张教授") && y("张教授") < y("Tom老师"))
        rule.onNodeWithText("找机构").performClick()
        // For every sort type, the expected order comes from ProfitSortUtils applied to the shared
        // institution list. Comparing that list with a copy sorted by screen position passes only
        // if the screen draws them in the same order. A name shown twice makes the position lookup
        // throw.
        for (sort in SortType.entries) {
            rule.onNodeWithText(sort.displayName).performClick()
            val expected = ProfitSortUtils.sortInstitutions(SharedDataRepository.allInstitutions.value, sort).map { it.name }
            assertEquals(expected, expected.sortedBy { y(it) })
        }
    }

    @Test fun nearbyInstitutionsOpenTheMap() {
        rule.startAndAgree()
        rule.onNodeWithText("附近").performClick()
        rule.onNodeWithText("找机构").performClick()
        rule.onNodeWithText("地图找机构").performClick()
        // The wait passes once the map reports its starting position with these default
        // coordinates, within 10 seconds.
        rule.waitUntil(10_000) { shown("当前位置：26.0745, 119.2965") }
    }

    @Test fun publishedDemandIsFoundInMyPublish() {
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText("首页").performClick()
        rule.onNodeWithText("发布需求").performClick()
        rule.field("科目").performTextInput("初中物理")
        rule.field("学生年级").performTextInput("初二")
        rule.field("上课地址").performTextInput("福州市晋安区")
        rule.field("时薪（元）").performTextInput("150")
        rule.field("特殊要求（选填）").performTextInput("需要上门教学")
        // onNodeWithText needs exactly one match, so this tap reaches the form's submit button
        // only when one node carries that text.
        rule.onNodeWithText("发布需求").performClick()
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val parentId = ParentData.getCurrentParent().id
        val list = PublishData.getPublishListByParentId(parentId)
        // first throws if no item has this address, so the list must include the demand just
        // published.
        val item = list.first { it.address == "福州市晋安区" }
        // The hourly rate is compared as the text 150, so the item holds the rate as typed.
        assertEquals(listOf("初中物理", "初二", "150"), listOf(item.subject, item.studentGrade, item.hourlyRate))
        // other parents' demands stay out of this parent's list
        val others = SharedDataRepository.allStudentDemands.value.filter { it.parentId != parentId }.map { it.id } +
            PublishData.learningDemands.value.filter { it.publisherId != parentId }.map { it.id }
        // The other parents' ids are collected from two stores, the repository's demands and
        // PublishData's learning demands. None of them may appear in this parent's list.
        assertTrue(list.none { it.id in others })
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2000dp")
class ParentMyPageTest {
    /**
     * An empty rule is used because the activity is built with Robolectric below and the page is
     * composed alone, with no MainActivity and no backend stub.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun entriesSetTheirFlags() {
        // The seventeen flags are passed positionally and are checked against the entry list below
        // by index. For example, flags[0] must be set by tapping the parent's name and flags[16]
        // by tapping settings, so the parameter order and the list order must match.
        val flags = List(17) { mutableStateOf(false) }
        val parent: MutableState<Parent?> = mutableStateOf(ParentData.getCurrentParent())
        var loggedOut = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ParentMyPage(
                parent, mutableStateOf("家长"), mutableStateOf(false), flags[0], flags[1], flags[2], flags[3],
                flags[4], flags[5], flags[6], flags[7], flags[8], flags[9], flags[10], flags[11], flags[12], flags[13], flags[14], flags[15], flags[16],
                onLogout = { loggedOut = true }
            )
        }
        // Each tap must set the flag at the same index. Flags are never reset, so one entry that
        // sets a later entry's flag goes unnoticed here. The assertion message names the failing
        // entry.
        listOf(
            "张妈妈", "我的积分", "隐私政策", "我的孩子", "我的发布", "我的收藏", "会员中心", "学习资料",
            "课程预约", "上课记录", "投诉建议", "学生管理", "霍兰德职业测试", "AI算命", "AI 家庭角色系统", "关于我们", "设置"
        ).forEachIndexed { i, entry ->
            rule.onNodeWithText(entry).performClick()
            assertTrue(entry, flags[i].value)
        }
        rule.onNodeWithText("退出登录").performClick()
        // Logout is checked only through the callback; the parent state is not inspected.
        assertTrue(loggedOut)
    }
}
