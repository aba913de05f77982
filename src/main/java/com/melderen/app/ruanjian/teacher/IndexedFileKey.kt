/*
 * Builds a lazy-list key by passing an index and its file to key.
 */
package com.melderen.app.ruanjian.teacher

class IndexedFileKey(
    private val key: (Int, CertificationFile) -> Any,
    private val items: List<CertificationFile>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
