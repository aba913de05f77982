/*
 * Orders by timestamp with larger values first, because compareValues gets b before a.
 */
package com.melderen.app.ruanjian.flower

// Newest transactions first
class TransactionTimestampDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        a as FlowerTransaction
        b as FlowerTransaction
        return compareValues(b.timestamp, a.timestamp)
    }
}
