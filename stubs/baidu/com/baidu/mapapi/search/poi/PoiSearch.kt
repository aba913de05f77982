// Stand-in for the Baidu POI search (not served by any registry): only the members this app calls.
// There is no POI data here, so every nearby search answers its listener with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult

class PoiInfo(val name: String, val address: String, val phoneNum: String?, val location: LatLng, val uid: String)

class PoiResult(error: SearchResult.ERRORNO, val allPoi: List<PoiInfo>?) : SearchResult(error)
class PoiDetailResult
class PoiDetailSearchResult
class PoiIndoorResult

enum class PoiSortType { distance_from_near_to_far }

interface OnGetPoiSearchResultListener {
    fun onGetPoiResult(result: PoiResult?)
    fun onGetPoiDetailResult(result: PoiDetailResult?)
    fun onGetPoiDetailResult(result: PoiDetailSearchResult?)
    fun onGetPoiIndoorResult(result: PoiIndoorResult?)
}

class PoiNearbySearchOption {
    fun location(value: LatLng) = this
    fun radius(value: Int) = this
    fun keyword(value: String) = this
    fun pageCapacity(value: Int) = this
    fun sortType(value: PoiSortType) = this
}

class PoiSearch private constructor() {
    companion object {
        fun newInstance() = PoiSearch()
    }

    private var listener: OnGetPoiSearchResultListener? = null

    fun setOnGetPoiSearchResultListener(value: OnGetPoiSearchResultListener) { listener = value }

    fun searchNearby(option: PoiNearbySearchOption): Boolean {
        // The listener runs before searchNearby returns; the Baidu SDK calls back later, after its
        // search.
        listener?.onGetPoiResult(PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null))
        return true
    }

    fun destroy() { listener = null }
}
