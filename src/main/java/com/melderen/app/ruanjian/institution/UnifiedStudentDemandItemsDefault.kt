package com.melderen.app.ruanjian.institution

/**
 * Default per-item lambda for the demand list; always yields null.
 */
private object UnifiedStudentDemandItemsDefault : (Any?) -> Any? {
    /**
     * Returns null for every item, including null input.
     */
    override fun invoke(item: Any?): Any? = null
}
