/*
 * Retrofit interface for the single form-post login call, whose body is parsed into a
 * ValidateUserResponse.
 */
package com.velrotor.reader.base.authenticate

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

// serviceName is the path (with query) relative to the server base URL
interface AuthenticateApi {

    @FormUrlEncoded
    @POST
    suspend fun authenticate(
        @Url serviceName: String,
        @Field("customer") customer: String,
        @Field("catalog") catalog: Int,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("extra") extra: String,
        @Field("voucher") voucher: String,
        @Field("deviceid") deviceId: String,
        @Field("token") token: String
    ): ValidateUserResponse
}
