/*
 * Declares the Retrofit endpoints for sending feedback as JSON and for uploading multipart files,
 * and builds the client for them. create() wires full-body logging and MyIntercepter into OkHttp,
 * chooses the base URL, and decodes replies with Gson into Responese wrappers. Both calls are
 * suspend functions, so callers must run them inside a coroutine.
 */
package com.lorririx.app.data.net.api

import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.data.net.api.MyIntercepter
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface Api {

    @Headers("Content-Type:application/json")
    @POST("/api/feedback/post")
    suspend fun feedback(@Body body: RequestBody): Responese<String>

    @Multipart
    @POST("/api/feedback/upload")
    suspend fun upload(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody?>): Responese<UploadBean>

    companion object {
        private var BASE_URL = "https://api.example/"

        fun create(): Api {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)  //日志拦截器
                .addInterceptor(MyIntercepter())
                .build()
            // Runs and tests point the servers at this machine with the setting NetUtil reads
            // (system property "lorririx.server"); without it the named host stays.
            val server = System.getProperty("lorririx.server")
            // Any trailing slashes on the override are stripped and exactly one is added back,
            // because Retrofit rejects a base URL that lacks one.
            return Retrofit.Builder()
                .baseUrl(if (server.isNullOrEmpty()) BASE_URL else server.trimEnd('/') + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()) //数据解析转换器
                .build()
                .create(Api::class.java)
        }
    }
}
