// Stand-in for the Baidu map SDK's map classes (not served by any registry): only the members this app calls.
// MapView is a plain Android view; its BaiduMap keeps the overlays (markers, polylines), the map status
// (centre, zoom) and the my-location data set on it, and draws nothing.
package com.baidu.mapapi.map

import android.content.Context
import android.view.View
import com.baidu.mapapi.model.LatLng

class MapView(context: Context) : View(context) {
    val map = BaiduMap()

    /**
     * onResume and onPause do nothing here, while the SDK's MapView resumes and pauses its map
     * drawing in them; onDestroy here only empties the overlay list.
     */
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() { map.overlays.clear() }
}

class BaiduMap {
    companion object {
        const val MAP_TYPE_NORMAL = 1
    }

    var mapType = MAP_TYPE_NORMAL
    var isMyLocationEnabled = false
    var target: LatLng? = null
        private set
    var zoom = 12f
        private set
    var locationData: MyLocationData? = null
        private set
    val overlays = mutableListOf<Overlay>()

    fun setMapStatus(update: MapStatusUpdate) {
        update.target?.let { target = it }
        update.zoom?.let { zoom = it }
    }

    /**
     * Applies the update at once, with no animation, unlike the SDK, which animates the move to
     * the new centre and zoom.
     */
    fun animateMapStatus(update: MapStatusUpdate) = setMapStatus(update)

    fun setMyLocationData(data: MyLocationData) { locationData = data }

    fun addOverlay(options: OverlayOptions): Overlay = options.create().also { overlays.add(it) }
}

class MapStatusUpdate internal constructor(val target: LatLng?, val zoom: Float?)

object MapStatusUpdateFactory {
    fun zoomTo(zoom: Float) = MapStatusUpdate(null, zoom)
    fun newLatLng(target: LatLng) = MapStatusUpdate(target, null)
}

class MyLocationData private constructor(val latitude: Double, val longitude: Double, val accuracy: Float, val direction: Float) {
    class Builder {
        private var latitude = 0.0
        private var longitude = 0.0
        private var accuracy = 0f
        private var direction = 0f

        fun latitude(value: Double) = apply { latitude = value }
        fun longitude(value: Double) = apply { longitude = value }
        fun accuracy(value: Float) = apply { accuracy = value }
        fun direction(value: Float) = apply { direction = value }
        fun build() = MyLocationData(latitude, longitude, accuracy, direction)
    }
}

class BitmapDescriptor

abstract class OverlayOptions {
    internal abstract fun create(): Overlay
}

open class Overlay

class Marker(val position: LatLng, val title: String?) : Overlay()

class Polyline(val points: List<LatLng>, val color: Int, val width: Int) : Overlay()

class MarkerOptions : OverlayOptions() {
    private var position: LatLng? = null
    private var title: String? = null

    fun position(value: LatLng) = apply { position = value }
    fun title(value: String) = apply { title = value }
    /**
     * draggable and icon ignore their argument here and return the same options; the SDK's
     * MarkerOptions keeps both for the marker it builds.
     */
    fun draggable(value: Boolean) = this
    fun icon(value: BitmapDescriptor) = this
    override fun create() = Marker(checkNotNull(position) { "marker position not set" }, title)
}

class PolylineOptions : OverlayOptions() {
    private var points: List<LatLng> = emptyList()
    private var color = 0
    private var width = 5

    fun points(value: List<LatLng>) = apply { points = value }
    fun color(value: Int) = apply { color = value }
    fun width(value: Int) = apply { width = value }
    override fun create() = Polyline(points, color, width)
}
