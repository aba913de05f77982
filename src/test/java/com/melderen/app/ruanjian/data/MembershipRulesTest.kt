/*
 * Checks the membership and view rules through TeacherViewRecords and UnifiedMembershipManager. It
 * covers point-paid teacher views, views paid by membership with a monthly cap, and upgrades with
 * promo codes. Each test uses a parent id made from System.nanoTime, so state left in the shared
 * objects by other tests in the JVM does not leak in.
 */
package com.melderen.app.ruanjian.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembershipRulesTest {
    private fun uniqueParent() = "parent_${System.nanoTime()}"

    @Test fun newParentsTenPointsUnlockTwoTeachersAtFiveEach() {
        val parent = uniqueParent()
        assertTrue(TeacherViewRecords.viewTeacherWithPoints(parent, "independent_1") is ViewResult.Success)
        assertEquals(ViewResult.AlreadyViewed, TeacherViewRecords.viewTeacherWithPoints(parent, "independent_1"))
        assertTrue(TeacherViewRecords.viewTeacherWithPoints(parent, "independent_2") is ViewResult.Success)
        // The two views used 2 × 5 of a new parent's 10 points, so the third needs 5 and finds 0.
        assertEquals(ViewResult.InsufficientPoints(5, 0), TeacherViewRecords.viewTeacherWithPoints(parent, "independent_3"))
        val stats = TeacherViewRecords.getViewStatistics(parent)
        assertEquals(2, stats.totalViews)
        // The repeat view of independent_1 added neither a view nor a charge: 2 views and 10
        // points in all.
        assertEquals(10, stats.pointsUsedTotal)
    }

    @Test fun membershipViewsNeedJuniorAndStopAtTheMonthlyCap() {
        val parent = uniqueParent()
        // BASIC is refused outright; JUNIOR is the lowest level that can view.
        assertEquals(
            ViewResult.InsufficientMembershipLevel,
            TeacherViewRecords.viewTeacherWithMembership(parent, "independent_1", UnifiedMembershipLevel.BASIC)
        )
        repeat(30) {
            assertTrue(TeacherViewRecords.viewTeacherWithMembership(parent, "t_$it", UnifiedMembershipLevel.JUNIOR) is ViewResult.Success)
        }
        // Thirty JUNIOR views use up the month, so the thirty-first is refused with
        // MonthlyLimitExceeded(30, 30).
        assertEquals(
            ViewResult.MonthlyLimitExceeded(30, 30),
            TeacherViewRecords.viewTeacherWithMembership(parent, "t_30", UnifiedMembershipLevel.JUNIOR)
        )
        // The same parent at INTERMEDIATE gets past the cap that stopped JUNIOR.
        assertTrue(TeacherViewRecords.viewTeacherWithMembership(parent, "t_30", UnifiedMembershipLevel.INTERMEDIATE) is ViewResult.Success)
    }

    @Test fun upgradesOnlyGoUpAndPromoCodesLowerThePrice() {
        val parent = uniqueParent()
        assertTrue(UnifiedMembershipManager.upgradeMembership(parent, UserType.PARENT, UnifiedMembershipLevel.JUNIOR, "wechat", "tx1", "VIP50"))
        val info = UnifiedMembershipManager.getMembershipInfo(parent, UserType.PARENT)
        assertEquals(UnifiedMembershipLevel.JUNIOR, info.currentLevel)
        // JUNIOR costs 68, and VIP50 takes 50 off it, so 18 is spent.
        assertEquals(68.0 - 50.0, info.totalSpent, 0.001)
        assertEquals(30, info.contactViewsRemaining)
        // Buying the current level again, or a lower one, is refused.
        assertFalse(UnifiedMembershipManager.upgradeMembership(parent, UserType.PARENT, UnifiedMembershipLevel.JUNIOR, "wechat", "tx2"))
        assertFalse(UnifiedMembershipManager.upgradeMembership(parent, UserType.PARENT, UnifiedMembershipLevel.BASIC, "wechat", "tx3"))
        assertTrue(UnifiedMembershipManager.upgradeMembership(parent, UserType.PARENT, UnifiedMembershipLevel.VIP, "alipay", "tx4", "new2024"))
        // VIP costs 188 and new2024 takes it to 80%, 150.4, so the total is 18 + 150.4 = 168.4.
        assertEquals(18.0 + 188.0 * 0.8, UnifiedMembershipManager.getMembershipInfo(parent, UserType.PARENT).totalSpent, 0.001)
        assertTrue(UnifiedMembershipManager.consumeContactView(parent, UserType.PARENT))
        // After VIP and one consumed view, 199 contact views remain.
        assertEquals(199, UnifiedMembershipManager.getMembershipInfo(parent, UserType.PARENT).contactViewsRemaining)
    }
}
