/*
 * Returns null as the content type for every index, though the lookup still throws for an
 * out-of-range index.
 */
package com.melderen.app.ruanjian.teacher

class IndexedFileContentType(
    private val items: List<CertificationFile>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
