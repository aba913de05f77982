/*
 * Keeps announcements in memory as a master list plus three per-audience lists, each exposed as a
 * read-only StateFlow for collectors. Adding or publishing an entry updates the master list first,
 * then distributeAnnouncement copies it into every audience list named in its targetAudience, but
 * only when its status is PUBLISHED. View-count changes go through the master list and are then
 * patched into the audience lists by id. Every change builds a new list and assigns it, so the
 * flows emit, and the init block seeds sample data the first time the object is used.
 */
package com.melderen.app.ruanjian.data

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 公告数据库（模拟后台数据库）
 */
object AnnouncementDatabase {
    /**
     * Master list of every status, newest insertion first, because each add puts the entry at
     * index 0.
     */
    private val _announcements = MutableStateFlow<List<PlatformAnnouncement>>(emptyList())
    val announcements: StateFlow<List<PlatformAnnouncement>> = _announcements.asStateFlow()

    // 教师端公告
    private val _teacherAnnouncements = MutableStateFlow<List<PlatformAnnouncement>>(emptyList())
    /**
     * The three audience lists hold only PUBLISHED entries, and one entry appears in as many lists
     * as its targetAudience names.
     */
    val teacherAnnouncements: StateFlow<List<PlatformAnnouncement>> = _teacherAnnouncements.asStateFlow()

    // 家长端公告
    private val _parentAnnouncements = MutableStateFlow<List<PlatformAnnouncement>>(emptyList())
    val parentAnnouncements: StateFlow<List<PlatformAnnouncement>> = _parentAnnouncements.asStateFlow()

    // 机构端公告
    private val _institutionAnnouncements = MutableStateFlow<List<PlatformAnnouncement>>(emptyList())
    val institutionAnnouncements: StateFlow<List<PlatformAnnouncement>> = _institutionAnnouncements.asStateFlow()

    /**
     * Sample entries are added in order announce_1 to announce_4, so the master list ends as 4, 3,
     * 2, 1 and the teacher list as announce_2, announce_1.
     */
    init {
        // 初始化一些示例公告
        addAnnouncements(listOf(
            PlatformAnnouncement(
                id = "announce_1",
                title = "平台春节期间服务安排",
                content = "尊敬的用户，平台将于2024年2月10日至2月17日春节期间正常运营，客服服务时间调整为9:00-18:00。祝大家春节快乐！",
                targetAudience = setOf(AnnouncementTarget.TEACHERS, AnnouncementTarget.PARENTS, AnnouncementTarget.INSTITUTIONS),
                status = PlatformAnnouncementStatus.PUBLISHED,
                publishTime = Date(),
                publisherId = "admin1",
                publisherName = "系统管理员",
                viewCount = 1250
            ),
            PlatformAnnouncement(
                id = "announce_2",
                title = "教师认证流程优化通知",
                content = "为了提升教师认证效率，平台对认证流程进行了优化。现在教师可以在线提交认证材料，审核时间缩短至3个工作日。",
                targetAudience = setOf(AnnouncementTarget.TEACHERS),
                status = PlatformAnnouncementStatus.PUBLISHED,
                publishTime = Date(System.currentTimeMillis() - 86400000), // 1天前
                publisherId = "admin1",
                publisherName = "系统管理员",
                viewCount = 890
            ),
            PlatformAnnouncement(
                id = "announce_3",
                title = "家长选择教师指南",
                content = "为了帮助家长更好地选择合适的教师，平台提供了详细的教师筛选功能。您可以根据学科、地区、教学经验等条件进行筛选。",
                targetAudience = setOf(AnnouncementTarget.PARENTS),
                status = PlatformAnnouncementStatus.PUBLISHED,
                publishTime = Date(System.currentTimeMillis() - 172800000), // 2天前
                publisherId = "admin1",
                publisherName = "系统管理员",
                viewCount = 654
            ),
            PlatformAnnouncement(
                id = "announce_4",
                title = "机构入驻优惠政策",
                content = "即日起至3月31日，新入驻的教育机构可享受前3个月平台服务费减免50%的优惠。欢迎优质教育机构入驻！",
                targetAudience = setOf(AnnouncementTarget.INSTITUTIONS),
                status = PlatformAnnouncementStatus.PUBLISHED,
                publishTime = Date(System.currentTimeMillis() - 259200000), // 3天前
                publisherId = "admin1",
                publisherName = "系统管理员",
                viewCount = 432
            )
        ))
    }

    /**
     * Copying to a new list and reassigning matters: changing the held list in place would leave
     * the value unchanged, so collectors would not be notified.
     */
    fun addAnnouncement(announcement: PlatformAnnouncement) {
        val current = _announcements.value.toMutableList()
        current.add(0, announcement)
        _announcements.value = current
        
        // 根据目标用户类型分发到不同端口
        distributeAnnouncement(announcement)
    }

    /**
     * Each entry is inserted at the front in turn, so the given list ends up reversed at the head
     * of the master list.
     */
    fun addAnnouncements(announcements: List<PlatformAnnouncement>) {
        announcements.forEach { addAnnouncement(it) }
    }

    /**
     * 根据目标用户类型分发公告到不同端口
     */
    private fun distributeAnnouncement(announcement: PlatformAnnouncement) {
        // Drafts and any other non-PUBLISHED status stay only in the master list until
        // publishAnnouncement sends them out.
        if (announcement.status != PlatformAnnouncementStatus.PUBLISHED) {
            return
        }

        // 分发到教师端
        if (announcement.targetAudience.contains(AnnouncementTarget.TEACHERS)) {
            val teacherList = _teacherAnnouncements.value.toMutableList()
            teacherList.add(0, announcement)
            _teacherAnnouncements.value = teacherList
        }

        // 分发到家长端
        if (announcement.targetAudience.contains(AnnouncementTarget.PARENTS)) {
            val parentList = _parentAnnouncements.value.toMutableList()
            parentList.add(0, announcement)
            _parentAnnouncements.value = parentList
        }

        // 分发到机构端
        if (announcement.targetAudience.contains(AnnouncementTarget.INSTITUTIONS)) {
            val institutionList = _institutionAnnouncements.value.toMutableList()
            institutionList.add(0, announcement)
            _institutionAnnouncements.value = institutionList
        }
    }

    /**
     * Results keep master-list order, and entries with a status other than PUBLISHED or DRAFT
     * appear in neither this nor getDraftAnnouncements.
     */
    fun getPublishedAnnouncements(): List<PlatformAnnouncement> {
        return _announcements.value.filter { it.status == PlatformAnnouncementStatus.PUBLISHED }
    }

    fun getDraftAnnouncements(): List<PlatformAnnouncement> {
        return _announcements.value.filter { it.status == PlatformAnnouncementStatus.DRAFT }
    }

    /**
     * An unknown id does nothing. Publishing an entry that is already published sets a new
     * publishTime and pushes it into the audience lists again, giving duplicates there.
     */
    fun publishAnnouncement(announcementId: String) {
        val current = _announcements.value.toMutableList()
        val index = current.indexOfFirst { it.id == announcementId }
        if (index != -1) {
            // Works from any current status, so a draft becomes visible in its audience lists
            // here.
            val announcement = current[index].copy(
                status = PlatformAnnouncementStatus.PUBLISHED,
                publishTime = Date()
            )
            current[index] = announcement
            _announcements.value = current
            
            // 发布时分发到不同端口
            distributeAnnouncement(announcement)
        }
    }

    /**
     * 重新分发所有已发布的公告
     */
    fun redistributeAnnouncements() {
        // Clears and rebuilds the audience lists from the master list, which drops duplicates left
        // by repeated publishing. Because the entries are walked newest-first and each is inserted
        // at the front, the order is reversed: the seeded teacher list changes from announce_2,
        // announce_1 to announce_1, announce_2.
        val publishedAnnouncements = getPublishedAnnouncements()
        _teacherAnnouncements.value = emptyList()
        _parentAnnouncements.value = emptyList()
        _institutionAnnouncements.value = emptyList()
        
        publishedAnnouncements.forEach { announcement ->
            distributeAnnouncement(announcement)
        }
    }

    /**
     * 增加公告的查看数量
     */
    fun incrementViewCount(announcementId: String) {
        val current = _announcements.value.toMutableList()
        val index = current.indexOfFirst { it.id == announcementId }
        if (index != -1) {
            // Only the master list and the audience lists change, so a value returned earlier by
            // getViewCount keeps its old number.
            val announcement = current[index].copy(viewCount = current[index].viewCount + 1)
            current[index] = announcement
            _announcements.value = current
            
            // 同步更新到各个端口的公告列表中
            updateAnnouncementInAllPorts(announcement)
        }
    }

    /**
     * 获取指定公告当前的浏览量
     */
    fun getViewCount(announcementId: String): StateFlow<Int> {
        // Each call makes a new flow holding the count at call time, 0 for an unknown id. Nothing
        // keeps a reference to it, so it never changes afterwards.
        val viewCountFlow = MutableStateFlow(0)
        val announcement = _announcements.value.find { it.id == announcementId }
        if (announcement != null) {
            viewCountFlow.value = announcement.viewCount
        }
        return viewCountFlow.asStateFlow()
    }

    /**
     * 在所有端口的公告列表中更新指定公告
     */
    private fun updateAnnouncementInAllPorts(updatedAnnouncement: PlatformAnnouncement) {
        // Only the first entry with a matching id in each list is replaced, and lists without that
        // id, such as those for a draft, are left untouched.
        if (updatedAnnouncement.targetAudience.contains(AnnouncementTarget.TEACHERS)) {
            val teacherList = _teacherAnnouncements.value.toMutableList()
            val index = teacherList.indexOfFirst { it.id == updatedAnnouncement.id }
            if (index != -1) {
                teacherList[index] = updatedAnnouncement
                _teacherAnnouncements.value = teacherList
            }
        }
        
        if (updatedAnnouncement.targetAudience.contains(AnnouncementTarget.PARENTS)) {
            val parentList = _parentAnnouncements.value.toMutableList()
            val index = parentList.indexOfFirst { it.id == updatedAnnouncement.id }
            if (index != -1) {
                parentList[index] = updatedAnnouncement
                _parentAnnouncements.value = parentList
            }
        }
        
        if (updatedAnnouncement.targetAudience.contains(AnnouncementTarget.INSTITUTIONS)) {
            val institutionList = _institutionAnnouncements.value.toMutableList()
            val index = institutionList.indexOfFirst { it.id == updatedAnnouncement.id }
            if (index != -1) {
                institutionList[index] = updatedAnnouncement
                _institutionAnnouncements.value = institutionList
            }
        }
    }
}
