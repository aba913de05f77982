// Stand-in for the Baidu geocoder (not served by any registry): only the members this app calls.
// There is no address data here, so every geocode answers its listener with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult

class GeoCodeResult(error: SearchResult.ERRORNO, val location: LatLng?) : SearchResult(error)
class ReverseGeoCodeResult

interface OnGetGeoCoderResultListener {
    fun onGetGeoCodeResult(result: GeoCodeResult?)
    fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?)
}

class GeoCodeOption {
    fun address(value: String) = this
    fun city(value: String) = this
}

class GeoCoder private constructor() {
    companion object {
        fun newInstance() = GeoCoder()
    }

    private var listener: OnGetGeoCoderResultListener? = null

    fun setOnGetGeoCodeResultListener(value: OnGetGeoCoderResultListener) { listener = value }

    fun geocode(option: GeoCodeOption): Boolean {
        // The listener is called before geocode returns; the Baidu geocoder answers later.
        listener?.onGetGeoCodeResult(GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null))
        return true
    }

    fun destroy() { listener = null }
}
