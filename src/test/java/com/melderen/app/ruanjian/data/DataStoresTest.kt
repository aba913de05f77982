/*
 * Calls the data stores directly, with no UI. It checks that a reviewed certification is persisted
 * and read back, that seeded reviews can be processed and deleted, that announcements reach only
 * their audience after publishing, that bans block reviewing, and that child scores give an
 * average and a trend. Each test first initializes SharedDataRepository's local data on the
 * Robolectric application.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationStatus
import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoresTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before fun storage() = SharedDataRepository.initLocalData(context)

    @Test fun reviewedCertificationIsReadBackAfterRestart() {
        val record = CertificationDatabase.CertificationRecord(
            id = "cert_restart", teacherId = "independent_2", teacherName = "李老师",
            teacherType = CertificationDatabase.TeacherType.INDEPENDENT,
            certificationType = CertificationType.EDUCATION, status = CertificationStatus.PENDING,
            formData = mapOf("degree" to "硕士"), submittedAt = Date()
        )
        assertTrue(CertificationDatabase.saveRecord(record))
        // Approval by admin1 must report success before storage is reopened.
        assertTrue(CertificationDatabase.reviewRecord("cert_restart", CertificationStatus.APPROVED, "admin1"))

        LocalDataStorage.init(context) // a new storage handle on the same prefs, as after a restart
        @Suppress("UNCHECKED_CAST")
        val saved = LocalDataStorage.getData("certification_database_records") as Map<String, Map<String, Any?>>
        assertEquals("APPROVED", saved.getValue("cert_restart")["status"])
        assertEquals("硕士", (saved.getValue("cert_restart")["formData"] as Map<*, *>)["degree"])
        // The same approval must also show up when the record is looked up by teacher id and type
        // code.
        assertEquals("APPROVED", LocalDataStorage.getSingleCertificationRecord("independent_2", "EDUCATION")?.get("status"))
    }

    @Test fun seedReviewsReachTheReviewStoreAndCanBeProcessedAndDeleted() {
        // r_t_001 exists only as seed data that initLocalData puts in the store.
        val seeded = ReviewManagementDatabase.getReviewById("r_t_001")!!
        assertEquals("张女士", seeded.reviewerName)
        assertEquals("张老师", seeded.targetName)
        assertTrue(ReviewManagementDatabase.markReviewAsProcessed("r_t_001", "已联系家长"))
        assertTrue(ReviewManagementDatabase.getReviewById("r_t_001")!!.adminProcessed)

        // addReview returns the new review's id, which is then used to delete it.
        val id = ReviewManagementDatabase.addReview("王家长", 2.0f, "迟到", "independent_1", "teacher")
        assertTrue(ReviewManagementDatabase.deleteReview(id, "admin"))
        assertFalse(ReviewManagementDatabase.getActiveReviews().any { it.id == id })
    }

    @Test fun publishedAnnouncementsReachOnlyTheirAudience() {
        // announce_3 comes from the seed data and already reaches parents.
        assertTrue(AnnouncementDatabase.parentAnnouncements.value.any { it.id == "announce_3" })
        val draft = PlatformAnnouncement(
            id = "announce_test", title = "测试", content = "内容",
            targetAudience = setOf(AnnouncementTarget.TEACHERS), status = PlatformAnnouncementStatus.DRAFT,
            publishTime = null, publisherId = "admin1", publisherName = "系统管理员"
        )
        AnnouncementDatabase.addAnnouncement(draft)
        // A draft stays out of every audience's list until publishAnnouncement is called.
        assertFalse(AnnouncementDatabase.teacherAnnouncements.value.any { it.id == "announce_test" })
        AnnouncementDatabase.publishAnnouncement("announce_test")
        assertTrue(AnnouncementDatabase.teacherAnnouncements.value.any { it.id == "announce_test" })
        // Its audience is TEACHERS only, so publishing must not reach parents.
        assertFalse(AnnouncementDatabase.parentAnnouncements.value.any { it.id == "announce_test" })
    }

    @Test fun bannedParentCannotReviewUntilUnbanned() {
        assertTrue(UserManagementDatabase.banUser("测试家长", "恶意差评", "admin1"))
        assertFalse(UserManagementDatabase.canUserReview("测试家长"))
        assertTrue(UserManagementDatabase.unbanUser("测试家长", "admin1"))
        // A second unban returns false because the user is no longer banned.
        assertFalse(UserManagementDatabase.unbanUser("测试家长", "admin1"))
        assertTrue(UserManagementDatabase.canUserReview("测试家长"))
    }

    @Test fun childScoresGiveAverageAndTrend() {
        // addChild returns the child with its id, which the later calls use.
        val child = ChildrenData.addChild("小明", "初二", "福州一中", "2011-01-01", "parent_test")
        assertTrue(ChildrenData.updateChild(child.id, "小明", "初三", "福州一中", "2011-01-01"))
        assertEquals("初三", ChildrenData.getChildrenByParentId("parent_test").single().grade)
        ChildrenData.addScoreRecord(child.id, Subject.MATH, 70, examName = "月考", examDate = "2025-01-01")
        // The pause keeps the two scores from sharing a millisecond; 70 comes first and 90 second.
        Thread.sleep(5)
        ChildrenData.addScoreRecord(child.id, Subject.MATH, 90, examName = "期中", examDate = "2025-02-01")
        val analysis = ChildrenData.getAllSubjectAnalysis(child.id).single()
        // The average is (70 + 90) / 2 = 80; the rise from 70 to 90 gives IMPROVING and a
        // recommendation that mentions 进步.
        assertEquals(80.0, analysis.averageScore, 0.001)
        assertEquals(ScoreTrend.IMPROVING, analysis.trend)
        assertTrue(analysis.recommendation.contains("进步"))
    }
}
