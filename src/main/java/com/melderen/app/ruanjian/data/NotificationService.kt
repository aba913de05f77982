/*
 * Keeps an in-memory notification inbox per user ID and wraps every read or write in
 * DataManager.mockApiRequest so callers receive an ApiResult. The send helpers build an
 * AppNotification with a type-specific ID prefix and priority, then pass it to sendNotification,
 * which appends it to the user's list and emits it to live observers. The query, mark and delete
 * methods all work on the same shared map, so a change is seen by every later call. Users with no
 * stored list get fallback values: three sample notifications in getNotifications and a count of 3
 * in getUnreadNotificationsCount.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.core.data.DataManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 通知服务
 */
object NotificationService {
    /**
     * Maps a user ID to that user's notifications in insertion order; the map is concurrent, but
     * each value is an ordinary mutable list.
     */
    private val notifications = ConcurrentHashMap<String, MutableList<AppNotification>>()
    /**
     * Has no replay and no buffer, so a notification sent while nobody is collecting is not
     * delivered to collectors that start later.
     */
    private val notificationFlow = MutableSharedFlow<AppNotification>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 发送通知
     */
    suspend fun sendNotification(
        userId: String,
        notification: AppNotification
    ): DataManager.ApiResult<Boolean> {
        return DataManager.mockApiRequest {
            // getOrPut creates the list on a user's first notification, so later reads find an
            // entry instead of falling back to sample data.
            val userNotifications = notifications.getOrPut(userId) { mutableListOf() }
            userNotifications.add(notification)
            
            // 发送到通知流
            notificationFlow.emit(notification)
            
            // Returns true on every call; no duplicate check is made on the notification ID.
            true
        }
    }

    /**
     * 获取用户通知列表
     */
    suspend fun getNotifications(userId: String): DataManager.ApiResult<List<AppNotification>> {
        return DataManager.mockApiRequest {
            // toList returns a snapshot, so callers cannot change the stored list. A user whose
            // list was cleared gets an empty list here, not the samples.
            notifications[userId]?.toList() ?: generateMockNotifications()
        }
    }

    /**
     * 获取未读通知数量
     */
    suspend fun getUnreadNotificationsCount(userId: String): DataManager.ApiResult<Int> {
        return DataManager.mockApiRequest {
            // Falls back to 3 only when the user has no list at all; a cleared list counts 0.
            val unreadCount = notifications[userId]?.count { !it.isRead } ?: 3
            unreadCount
        }
    }

    /**
     * 标记通知为已读
     */
    suspend fun markAsRead(notificationId: String): DataManager.ApiResult<Boolean> {
        return DataManager.mockApiRequest {
            // Searches every user's list because only the notification ID is given; within each
            // list only the first element with that ID is updated.
            for (userNotifications in notifications.values) {
                val notification = userNotifications.find { it.id == notificationId }
                if (notification != null) {
                    val index = userNotifications.indexOf(notification)
                    if (index >= 0) {
                        // The element is replaced with a copy rather than changed in place, so a
                        // reference a caller obtained earlier keeps its old isRead value.
                        userNotifications[index] = notification.copy(isRead = true)
                    }
                }
            }
            // Returns true even if no notification matched the ID.
            true
        }
    }

    /**
     * 标记所有通知为已读
     */
    suspend fun markAllAsRead(userId: String): DataManager.ApiResult<Boolean> {
        return DataManager.mockApiRequest {
            val userNotifications = notifications[userId]
            if (userNotifications != null) {
                for (i in userNotifications.indices) {
                    // Replaces each element in place by index, so the list's size and order stay
                    // the same.
                    userNotifications[i] = userNotifications[i].copy(isRead = true)
                }
            }
            true
        }
    }

    /**
     * 删除通知
     */
    suspend fun deleteNotification(notificationId: String): DataManager.ApiResult<Boolean> {
        return DataManager.mockApiRequest {
            for (userNotifications in notifications.values) {
                // Removes every entry with this ID in every user's list. Two notifications sent in
                // the same millisecond share an ID, so both are removed.
                userNotifications.removeAll { it.id == notificationId }
            }
            true
        }
    }

    /**
     * 清空所有通知
     */
    suspend fun clearAllNotifications(userId: String): DataManager.ApiResult<Boolean> {
        return DataManager.mockApiRequest {
            // Empties the list but keeps the map entry, so this user no longer gets the sample
            // fallbacks.
            notifications[userId]?.clear()
            true
        }
    }

    /**
     * 观察通知流
     */
    fun observeNotifications(): Flow<AppNotification> {
        // Exposes a read-only view, so only this object can emit.
        return notificationFlow.asSharedFlow()
    }

    /**
     * 发送系统通知
     */
    suspend fun sendSystemNotification(
        userId: String,
        title: String,
        content: String,
        type: NotificationType = NotificationType.SYSTEM
    ): DataManager.ApiResult<Boolean> {
        // The ID is the prefix plus the current time in milliseconds; two calls in the same
        // millisecond produce equal IDs.
        val notification = AppNotification(
            id = "system_${System.currentTimeMillis()}",
            title = title,
            content = content,
            type = type,
            priority = NotificationPriority.NORMAL,
            userId = userId
        )
        
        return sendNotification(userId, notification)
    }

    /**
     * 发送课程相关通知
     */
    suspend fun sendCourseNotification(
        userId: String,
        courseId: String,
        title: String,
        content: String
    ): DataManager.ApiResult<Boolean> {
        // Course notifications are always HIGH priority and store the course ID under the
        // "courseId" key.
        val notification = AppNotification(
            id = "course_${System.currentTimeMillis()}",
            title = title,
            content = content,
            type = NotificationType.COURSE,
            priority = NotificationPriority.HIGH,
            userId = userId,
            extraData = mapOf("courseId" to courseId)
        )
        
        return sendNotification(userId, notification)
    }

    /**
     * 发送消息通知
     */
    suspend fun sendMessageNotification(
        userId: String,
        senderId: String,
        title: String,
        content: String
    ): DataManager.ApiResult<Boolean> {
        // The sender is kept under the "senderId" key so a receiver can tell who sent the message.
        val notification = AppNotification(
            id = "message_${System.currentTimeMillis()}",
            title = title,
            content = content,
            type = NotificationType.MESSAGE,
            priority = NotificationPriority.NORMAL,
            userId = userId,
            extraData = mapOf("senderId" to senderId)
        )
        
        return sendNotification(userId, notification)
    }

    /**
     * 获取通知统计
     */
    suspend fun getNotificationStats(userId: String): DataManager.ApiResult<NotificationStats> {
        return DataManager.mockApiRequest {
            // An unknown user gets total 0, unread 0 and an empty breakdown, unlike
            // getNotifications, which returns sample data.
            val userNotifications = notifications[userId] ?: emptyList()
            val totalCount = userNotifications.size
            val unreadCount = userNotifications.count { !it.isRead }
            // Counts are keyed by the enum name; for example, two COURSE entries and one MESSAGE
            // entry give {COURSE=2, MESSAGE=1}.
            val typeBreakdown = userNotifications.groupBy { it.type.name }
                .mapValues { it.value.size }
            
            NotificationStats(
                total = totalCount,
                unread = unreadCount,
                byType = typeBreakdown
            )
        }
    }

    /**
     * 生成模拟通知数据
     */
    private fun generateMockNotifications(): List<AppNotification> {
        // Builds new objects with fresh timestamps on each call, and no userId is set on them.
        return listOf(
            AppNotification(
                id = "notif_1",
                title = "课程提醒",
                content = "您的数学课程将在1小时后开始",
                type = NotificationType.COURSE,
                priority = NotificationPriority.HIGH,
                timestamp = System.currentTimeMillis() - 3600000 // 1小时前
            ),
            AppNotification(
                id = "notif_2",
                title = "新消息",
                content = "李老师给您发送了作业反馈",
                type = NotificationType.MESSAGE,
                priority = NotificationPriority.NORMAL,
                timestamp = System.currentTimeMillis() - 7200000 // 2小时前
            ),
            AppNotification(
                id = "notif_3",
                title = "系统通知",
                content = "您的会员即将到期，请及时续费",
                type = NotificationType.MEMBERSHIP,
                priority = NotificationPriority.URGENT,
                timestamp = System.currentTimeMillis() - 86400000 // 1天前
            )
        )
    }
}
