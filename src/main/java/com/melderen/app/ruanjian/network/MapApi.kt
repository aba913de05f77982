/*
 * Retrofit suspend calls for map features: saving a location, searching for institutions, listing
 * nearby ones, planning a route, and converting between addresses and coordinates. Every call
 * returns the raw Response, so callers check the HTTP status themselves.
 */
package com.melderen.app.ruanjian.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MapApi {
    @POST("map/location/save")
    suspend fun saveLocation(@Body request: SaveLocationRequest): Response<BaseResponse>

    /**
     * The location goes as one string here, unlike the separate latitude and longitude doubles of
     * the nearby call.
     */
    @GET("map/search")
    suspend fun searchInstitutions(
        @Query("query") query: String,
        @Query("location") location: String
    ): Response<SearchResponse>

    @GET("map/institutions/nearby")
    suspend fun getNearbyInstitutions(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
        @Query("keyword") keyword: String
    ): Response<NearbyInstitutionsResponse>

    @POST("map/route")
    suspend fun planRoute(@Body request: RouteRequest): Response<RouteResponse>

    @GET("map/geocode")
    suspend fun geocode(
        @Query("address") address: String,
        @Query("city") city: String
    ): Response<GeocodeResponse>

    @GET("map/reverse-geocode")
    suspend fun reverseGeocode(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<ReverseGeocodeResponse>
}
