// Stand-in for the Baidu search SDK's result base (not served by any registry).
package com.baidu.mapapi.search.core

open class SearchResult(val error: ERRORNO) {
    enum class ERRORNO { NO_ERROR, RESULT_NOT_FOUND }
}
