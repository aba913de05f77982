/*
 * Checks the teacher and institution filters and the profit ordering, against the seed data in
 * TeacherData and InstitutionData and against small lists built by teacher(). Manual rank changes
 * go through the shared SortingConfigManager, so the test clears them in finally.
 */
package com.melderen.app.ruanjian.utils

import com.melderen.app.ruanjian.data.InstitutionData
import com.melderen.app.ruanjian.data.SortingConfigManager
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.shared.components.SortType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterAndSortTest {
    /**
     * Builds teachers that differ only by id, rate and distance, so each assertion turns on those.
     */
    private fun teacher(id: String, rate: Int, distance: Float = 1.5f) = Teacher(
        id = id, name = "老师", title = "教师", experience = "", specialties = listOf("初中数学"),
        education = "本科", hourlyRate = rate, rating = 4.6f, distance = distance
    )

    @Test fun subjectFilterReadsSeedSpecialtiesAndAllSubjectEntries() {
        val piano = filterTeachersBySubject(TeacherData.teachers, "钢琴").map { it.id }
        assertTrue("independent_3" in piano)
        assertFalse("independent_1" in piano)
        // an all-subject entry takes any teacher of a core subject
        assertTrue("independent_1" in filterTeachersBySubject(TeacherData.teachers, "小学全科").map { it.id })
    }

    @Test fun priceAndDistanceBandsIncludeTheirUpperEdge() {
        val teachers = listOf(teacher("a", 150, 1.0f), teacher("b", 200, 2.0f), teacher("c", 201, 2.5f))
        // Both bands include their upper edge: 200 is in 150-200元 and 201 is not. 150 also counts
        // for price, while 1.0 is left out of 1-2公里 and only 2.0 stays.
        assertEquals(listOf("a", "b"), filterTeachersByPrice(teachers, "150-200元").map { it.id })
        assertEquals(listOf("b"), filterTeachersByDistance(teachers, "1-2公里").map { it.id })
    }

    @Test fun comprehensiveInstitutionsIncludeListedCompanies() {
        val ids = filterInstitutionsByType(InstitutionData.institutions, "综合机构").map { it.id }
        assertTrue("new_oriental" in ids) // listed; neither name nor description says 综合
        assertTrue("gaohong" in ids)
        assertFalse("ef_english" in ids)
    }

    @Test fun profitOrderingFavoursLowerRatesAndManualRanks() {
        val cheap = teacher("t_cheap", 100)
        val dear = teacher("t_dear", 400)
        assertEquals(listOf(cheap, dear), ProfitSortUtils.sortTeachers(listOf(dear, cheap), SortType.COMPREHENSIVE))
        assertEquals(listOf(cheap, dear), ProfitSortUtils.sortTeachers(listOf(dear, cheap), SortType.PRICE))
        // A manual rank of 1 puts the dearer teacher first despite the rate ordering.
        SortingConfigManager.adjustTeacherRank("t_dear", 1)
        try {
            assertEquals(dear, ProfitSortUtils.sortTeachers(listOf(cheap, dear), SortType.COMPREHENSIVE).first())
        } finally {
            SortingConfigManager.clearAllManualAdjustments()
        }
        val byPrice = ProfitSortUtils.sortInstitutions(InstitutionData.institutions, SortType.PRICE)
        // By price, 学大教育 must sort last among the seed institutions.
        assertEquals("学大教育", byPrice.last().name)
    }
}
