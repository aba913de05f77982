/*
 * Checks flower balance rules through UnifiedFlowerManager, FlowerManager wallets,
 * SharedDataRepository's institution and teacher counts, and FlowerData. Robolectric supplies the
 * application so local storage can be set up before each test.
 */
package com.melderen.app.ruanjian.flower

import com.melderen.app.ruanjian.data.FlowerData
import com.melderen.app.ruanjian.data.LocalDataStorage
import com.melderen.app.ruanjian.data.SharedDataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowerRulesTest {
    /**
     * Every test starts with storage initialised; the last test calls this again to reload what it
     * saved.
     */
    @Before fun storage() = SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())

    @Test fun teacherSpendsBuysAndCannotOverdraw() {
        // A nanoTime id gives each run an account with no history, so the balance starts at 50.
        val id = "flower_teacher_${System.nanoTime()}"
        assertEquals(50, UnifiedFlowerManager.getBalance(id, "teacher"))
        assertTrue(UnifiedFlowerManager.consumeFlowers(id, "teacher", 10, FlowerUsageType.VIEW_CONTACT))
        // After spending 10 the balance is 40, so 41 is refused; buying 100 then gives 140.
        assertFalse(UnifiedFlowerManager.consumeFlowers(id, "teacher", 41, FlowerUsageType.VIEW_CONTACT))
        assertTrue(UnifiedFlowerManager.purchaseFlowers(id, "teacher", 100, 19.9))
        assertEquals(140, UnifiedFlowerManager.getBalance(id, "teacher"))
        // Only the spend and the purchase are recorded, the refused 41 adds no entry; sorting by
        // balance keeps the check independent of history order.
        assertEquals(
            listOf(-10 to 40, 100 to 140),
            UnifiedFlowerManager.getTransactionHistory(id, "teacher").map { it.amount to it.balance }.sortedBy { it.second }
        )
        assertTrue(UnifiedFlowerManager.giftFlowers(id, "teacher", "p_$id", "parent", 5))
        // The new parent account holds 25 after receiving the gift of 5.
        assertEquals(25, UnifiedFlowerManager.getBalance("p_$id", "parent"))
        // the gift is not counted as the giver's consumption
        assertEquals(10, UnifiedFlowerManager.getTodayConsumption(id, "teacher"))
    }

    @Test fun walletPackageAddsBonusAndRefusesOverspend() {
        val wallet = FlowerWallet(userId = "inst_wallet", userType = "institution")
        val starter = FlowerManager.getFlowerPackages().first { it.id == "pkg_1" }
        assertEquals(160, FlowerManager.purchaseFlowers(wallet, starter).balance)
        // A spend above the 160 balance returns null and leaves the balance at 160.
        assertNull(FlowerManager.consumeFlowers(wallet, 161, FlowerUsageType.VIEW_CONTACT))
        assertEquals(160, wallet.balance)
    }

    @Test fun institutionBuysFlowersAndPaysFiveToOpenADemand() {
        SharedDataRepository.updateInstitutionFlowerCount("xueda", 4)
        // With 4 flowers opening a demand is refused; after buying 50 the count is 54, and one
        // opening brings it to 49.
        assertFalse(SharedDataRepository.institutionViewDemandDetail("xueda", "demand_1"))
        assertTrue(SharedDataRepository.institutionPurchaseFlowers("xueda", 50, 9.9))
        assertTrue(SharedDataRepository.institutionViewDemandDetail("xueda", "demand_1"))
        assertEquals(49, SharedDataRepository.getInstitutionFlowerCount("xueda"))
    }

    @Test fun teacherProfileFlowersAreBoughtSpentAndSaved() {
        val id = "teacher_test_account"
        // From 0: buy 110, spend 30 to reach 80, then 81 is refused; all three stores must agree
        // on 80.
        SharedDataRepository.updateTeacherFlowerCount(id, 0)
        assertTrue(FlowerData.purchaseFlowersForTeacher(id, 110, 19.9))
        assertTrue(FlowerData.consumeFlowersForTeacher(id, 30))
        assertFalse(FlowerData.consumeFlowersForTeacher(id, 81))
        assertEquals(80, FlowerData.getTeacherFlowerBalance(id))
        assertEquals(80, LocalDataStorage.getTeacherProfiles()[id]?.flowerCount)
        assertEquals(80, SharedDataRepository.allTeachers.value.first { it.id == id }.flowerCount)
    }

    @Test fun savedTeacherFlowersReachTheTeacherListOnStart() {
        val profiles = LocalDataStorage.getTeacherProfiles().toMutableMap()
        // Writes 66 straight into saved profiles, then re-initialises, so the teacher list must be
        // loaded from storage.
        profiles["teacher_test_account"] = profiles.getValue("teacher_test_account").copy(flowerCount = 66)
        LocalDataStorage.saveTeacherProfiles(profiles)
        SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())
        assertEquals(66, SharedDataRepository.allTeachers.value.first { it.id == "teacher_test_account" }.flowerCount)
    }
}
