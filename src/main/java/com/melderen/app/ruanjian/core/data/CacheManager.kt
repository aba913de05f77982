/*
 * Shared in-memory cache held in one concurrent map, whose entries expire a set number of minutes
 * after they are stored. put records an absolute expiry time, and get returns the value cast to
 * the caller's type or drops it once stale. The clear methods remove entries in bulk.
 */
package com.melderen.app.ruanjian.core.data

import java.util.concurrent.ConcurrentHashMap

object CacheManager {
    private val cache = ConcurrentHashMap<String, CacheEntry>()

    data class CacheEntry(
        val data: Any,
        val expireTime: Long,
        val createdTime: Long = System.currentTimeMillis()
    )

    fun <T> put(key: String, data: T, expireAfterMinutes: Long = 30) {
        // Minutes become milliseconds, so the default 30 gives now + 1,800,000 ms.
        val expireTime = System.currentTimeMillis() + (expireAfterMinutes * 60 * 1000)
        cache[key] = CacheEntry(data as Any, expireTime)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        val entry = cache[key] ?: return null
        // An entry is still returned at exactly its expiry millisecond.
        return if (System.currentTimeMillis() <= entry.expireTime) {
            entry.data as T
        } else {
            // Expired entries are evicted on read
            cache.remove(key)
            null
        }
    }

    fun clearExpired() {
        val now = System.currentTimeMillis()
        cache.entries.removeAll { (_, entry) ->
            entry.expireTime < now
        }
    }

    fun clearAll() {
        cache.clear()
    }
}
