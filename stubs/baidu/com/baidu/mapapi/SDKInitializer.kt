// Stand-in for the Baidu map SDK's initializer (not served by any registry): only the members this app calls.
// There is no engine to start, so these calls do nothing.
package com.baidu.mapapi

import android.content.Context

enum class CoordType { BD09LL }

object SDKInitializer {
    fun setAgreePrivacy(context: Context, agree: Boolean) {}

    fun initialize(context: Context) {}

    fun setCoordType(type: CoordType) {}
}
