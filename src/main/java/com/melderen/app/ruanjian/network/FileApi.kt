/*
 * Retrofit suspend calls to upload, look up and delete files; each returns the raw Response, so
 * callers check success themselves.
 */
package com.melderen.app.ruanjian.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface FileApi {
    /**
     * A multipart form: the file part plus a separate text part named type.
     */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): Response<FileUploadResponse>

    @GET("file/{id}")
    suspend fun getFileUrl(@Path("id") fileId: String): Response<String>

    @DELETE("file/{id}")
    suspend fun deleteFile(@Path("id") fileId: String): Response<Void>
}
