/*
 * Retrofit interface for the content backend, with every call a suspend function. Each list
 * argument becomes a repeated title query parameter.
 */
package com.velrotor.reader.base.network.api

import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Provisionals
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ContentApi {

    @GET("provisionals")
    suspend fun getProvisionals(@Query("title") titles: List<String>, @Query("limit") limit: Int): Provisionals

    @GET("catalogs")
    suspend fun getCatalogs(@Query("title") titles: List<String>, @Query("limit") limit: Int): List<Catalog>

    /**
     * Streaming returns the body without buffering it in memory, so the caller must read and close
     * it.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
