/*
 * Queues sync tasks and turns each one into a DataUpdate event on a shared flow, and also exposes
 * per-port connection state and overall sync status as state flows. Callers add tasks with
 * addSyncTask. A background loop started by initialize drains the queue about once per second and
 * sends each task, by data type, to a handler that picks the source port and emits the update.
 * Nothing is processed until initialize runs, and shutdown cancels the loop and drops queued
 * tasks. The task map, counter and flows are shared by every caller of this singleton.
 */
package com.melderen.app.ruanjian.sync

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 实时数据同步管理器
 * 确保四个端口之间的数据完全一致
 */
object RealTimeSyncManager {

    private const val TAG = "RealTimeSyncManager"

    // 同步作用域
    private val syncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 数据同步状态
    enum class SyncStatus {
        IDLE,
        SYNCING,
        COMPLETED,
        ERROR
    }

    // 连接状态
    enum class ConnectionStatus {
        CONNECTED,
        DISCONNECTED,
        CONNECTING
    }

    // 端口类型
    enum class PortType {
        PARENT,
        TEACHER,
        ADMIN,
        INSTITUTION
    }

    // 四端连接状态
    private val _portConnectionStatus = MutableStateFlow<Map<PortType, ConnectionStatus>>(
        mapOf(
            PortType.PARENT to ConnectionStatus.CONNECTED,
            PortType.TEACHER to ConnectionStatus.CONNECTED,
            PortType.ADMIN to ConnectionStatus.CONNECTED,
            PortType.INSTITUTION to ConnectionStatus.CONNECTED
        )
    )
    /**
     * Starts with all four ports CONNECTED. Collectors get a new value only when updatePortStatus
     * publishes a map that differs from the current one.
     */
    val portConnectionStatus: StateFlow<Map<PortType, ConnectionStatus>> = _portConnectionStatus.asStateFlow()

    // 同步状态
    private val _syncStatus = MutableStateFlow(SyncStatus.IDLE)
    /**
     * Moves to SYNCING when a pass finds queued tasks and to COMPLETED when that pass ends. An
     * empty queue leaves the last value in place, so it stays COMPLETED between passes.
     */
    val syncStatus: StateFlow<SyncStatus> = _syncStatus.asStateFlow()

    // 数据更新事件流
    private val _dataUpdates = MutableSharedFlow<DataUpdate>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * There is no replay and a 100-slot extra buffer that drops the oldest entry, so emit never
     * suspends. A collector more than 100 updates behind loses the oldest ones, and updates
     * emitted while nobody collects are not kept for later collectors.
     */
    val dataUpdates: SharedFlow<DataUpdate> = _dataUpdates.asSharedFlow()

    // 同步队列
    private val syncQueue = ConcurrentHashMap<String, SyncTask>()

    // 任务序号，保证任务 id 唯一
    private val taskCounter = AtomicLong()

    /**
     * 初始化同步管理器
     */
    fun initialize() {
        Log.d(TAG, "初始化实时数据同步管理器")
        
        // 启动同步任务处理循环
        syncScope.launch {
            // Runs on the IO dispatcher until syncScope is cancelled. Each call to initialize
            // launches its own loop over the same queue.
            while (true) {
                try {
                    processSyncQueue()
                    delay(1000) // 每秒检查一次
                } catch (e: CancellationException) {
                    // Rethrowing lets the cancel in shutdown end the loop. Swallowing it here
                    // would keep the loop running after cancellation.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged and the loop continues, but the delay is
                    // skipped, so the next pass starts at once.
                    Log.e(TAG, "同步处理错误", e)
                }
            }
        }
    }

    /**
     * 数据类型
     */
    enum class DataType {
        USER_PROFILE,      // 用户资料
        TEACHER_PROFILE,   // 教师资料
        CERTIFICATION,      // 认证
        COURSE,            // 课程
        MESSAGE,           // 消息
        BOOKING,           // 预约
        REVIEW             // 评价
    }

    /**
     * 同步操作类型
     */
    enum class Action {
        CREATE,
        UPDATE,
        DELETE
    }

    /**
     * 数据更新事件
     */
    data class DataUpdate(
        val source: PortType,
        val dataType: DataType,
        val action: Action,
        val data: Any,
        val timestamp: Long = System.currentTimeMillis()
    )

    /**
     * 同步任务
     */
    data class SyncTask(
        val id: String,
        val dataType: DataType,
        val action: Action,
        val data: Any,
        val targetPorts: Set<PortType> = emptySet(),
        val timestamp: Long = System.currentTimeMillis()
    )

    /**
     * 添加同步任务
     */
    fun addSyncTask(dataType: DataType, action: Action, data: Any) {
        /**
         * A per-task sequence number keeps ids distinct even for tasks with the same type and
         * action added in the same millisecond.
         */
        val taskId = "${dataType.name}_${action.name}_${System.currentTimeMillis()}_${taskCounter.incrementAndGet()}"
        /**
         * For the third task ever added, a COURSE UPDATE gets an id like COURSE_UPDATE_<millis>_3.
         * The counter is never reset, not even by shutdown.
         */
        val task = SyncTask(
            id = taskId,
            dataType = dataType,
            action = action,
            data = data
        )
        
        /**
         * Tasks wait here until the next pass of the loop. If initialize was never called, they
         * accumulate.
         */
        syncQueue[taskId] = task
        Log.d(TAG, "添加同步任务: $taskId")
    }

    /**
     * 处理同步队列
     */
    private suspend fun processSyncQueue() {
        // Returning early leaves syncStatus unchanged, so empty passes do not flip it back to
        // SYNCING.
        if (syncQueue.isEmpty()) return

        _syncStatus.value = SyncStatus.SYNCING

        // Snapshot then remove only the snapshotted tasks, so a task added meanwhile stays queued
        // for the next pass.
        val tasks = syncQueue.values.toList()
        // Two-argument remove deletes an entry only while its key still maps to that same task.
        tasks.forEach { syncQueue.remove(it.id, it) }

        // ConcurrentHashMap iteration does not follow insertion order, so tasks from one pass may
        // broadcast in a different order than they were added.
        tasks.forEach { task ->
            try {
                processTask(task)
            } catch (e: Exception) {
                // A failing task is logged and dropped, not requeued, and the rest of the pass
                // continues.
                Log.e(TAG, "处理任务失败: ${task.id}", e)
            }
        }

        // This is set even when some tasks in the pass failed.
        _syncStatus.value = SyncStatus.COMPLETED
    }

    /**
     * 处理单个任务
     */
    private suspend fun processTask(task: SyncTask) {
        // The when is exhaustive over DataType, so adding a new type will not compile until it
        // gets a branch here.
        when (task.dataType) {
            DataType.USER_PROFILE -> syncUserProfile(task)
            DataType.TEACHER_PROFILE -> syncTeacherProfile(task)
            DataType.CERTIFICATION -> syncCertification(task)
            DataType.COURSE -> syncCourse(task)
            DataType.MESSAGE -> syncMessage(task)
            DataType.BOOKING -> syncBooking(task)
            DataType.REVIEW -> syncReview(task)
        }
    }

    /**
     * 同步用户资料到所有端口
     */
    private suspend fun syncUserProfile(task: SyncTask) {
        // 广播到所有端口
        broadcastUpdate(
            source = PortType.TEACHER, // 假设来自教师端
            dataType = DataType.USER_PROFILE,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 同步教师资料
     */
    private suspend fun syncTeacherProfile(task: SyncTask) {
        // Handlers differ only in the source port they stamp. Profiles, certification, course and
        // message use TEACHER, while booking and review use PARENT.
        broadcastUpdate(
            source = PortType.TEACHER,
            dataType = DataType.TEACHER_PROFILE,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 同步认证
     */
    private suspend fun syncCertification(task: SyncTask) {
        broadcastUpdate(
            source = PortType.TEACHER,
            dataType = DataType.CERTIFICATION,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 同步课程
     */
    private suspend fun syncCourse(task: SyncTask) {
        broadcastUpdate(
            source = PortType.TEACHER,
            dataType = DataType.COURSE,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 同步消息
     */
    private suspend fun syncMessage(task: SyncTask) {
        broadcastUpdate(
            source = PortType.TEACHER,
            dataType = DataType.MESSAGE,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 同步预约
     */
    private suspend fun syncBooking(task: SyncTask) {
        broadcastUpdate(
            source = PortType.PARENT,
            dataType = DataType.BOOKING,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 同步评价
     */
    private suspend fun syncReview(task: SyncTask) {
        broadcastUpdate(
            source = PortType.PARENT,
            dataType = DataType.REVIEW,
            action = task.action,
            data = task.data
        )
    }

    /**
     * 广播数据更新
     */
    private suspend fun broadcastUpdate(
        source: PortType,
        dataType: DataType,
        action: Action,
        data: Any
    ) {
        val update = DataUpdate(source, dataType, action, data)
        // Because the buffer drops its oldest entry on overflow, this call does not wait for slow
        // collectors.
        _dataUpdates.emit(update)
        
        Log.d(TAG, "广播数据更新: ${dataType.name} ${action.name}")
    }

    /**
     * 更新端口连接状态
     */
    fun updatePortStatus(port: PortType, status: ConnectionStatus) {
        // Copying and then assigning a new map gives the StateFlow a new value. Setting a status a
        // port already has yields an equal map, so nothing is emitted.
        val currentMap = _portConnectionStatus.value.toMutableMap()
        currentMap[port] = status
        _portConnectionStatus.value = currentMap
        
        Log.d(TAG, "端口状态更新: $port -> $status")
    }

    /**
     * 获取端口连接状态
     */
    fun getPortStatus(port: PortType): ConnectionStatus {
        // Falls back to DISCONNECTED for any port missing from the map.
        return _portConnectionStatus.value[port] ?: ConnectionStatus.DISCONNECTED
    }

    /**
     * 停止同步管理器
     */
    fun shutdown() {
        // A cancelled scope starts no new coroutines, so calling initialize after shutdown
        // launches no loop.
        syncScope.cancel()
        // Tasks not yet snapshotted are discarded. A pass already underway keeps its own list
        // until the cancellation reaches it.
        syncQueue.clear()
        Log.d(TAG, "同步管理器已停止")
    }
}
