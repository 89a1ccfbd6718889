/*
 * Runs a live-news validation against the authenticate service and keeps track of used freebie
 * catalogs in the "live.feed.actvitiy" preferences. It fetches up to 24 provisionals for the first
 * kiosk's titles and drops those already used as freebies or stored with full content. It picks
 * one of the rest and builds the service name with the evolver id from the access token's claims.
 * After calling the service, it updates a limit flag and, for Freebie access, appends the catalog
 * to the used list. The singleton's fields are overwritten on every call.
 */
package com.velrotor.reader.login

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.authenticate.AuthenticateApi
import com.velrotor.reader.base.authenticate.ValidateUserResponse
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.UserConfig
import com.velrotor.reader.utilities.OpenIdAppAuthPrefs
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext

object CSLiveNewsValidation {
    /**
     * Shared by every caller of the object and replaced at each validation.
     */
    private var accessToken = ""
    private var evolverId = ""
    lateinit var prefs: SharedPreferences

    suspend fun validateLiveNews(
        authenticateApi: AuthenticateApi,
        kioskRepository: KioskRepository,
        databaseHelper: DatabaseHelper,
        openIdPrefsStandardAuth: OpenIdAppAuthPrefs,
        password: String,
        voucher: String
    ): ValidateUserResponse {
        var publicationDate = ""
        var customer = ""
        var catalog = 0
        val deviceId = UserPreferences.instance().deviceId
        var isAuthorized = false
        // Reassigned at the start of every call, so later reads see this store.
        prefs = ContextHolder.getInstance().context.getSharedPreferences("live.feed.actvitiy", Context.MODE_PRIVATE)

        // If fetching fails, publicationDate, customer and catalog keep their defaults of "" and
        // 0, and validation still goes on.
        val kioskInfo = runCatching {
            val titles = UserConfig.getTitlesFromFirstKiosk()
            kioskRepository.getProvisionalsCoroutine(titles, limit = 24)
        }
        // Throws if the coroutine was cancelled during the fetch, before the database is read.
        coroutineContext.ensureActive()
        val catalogIdHashMap = ArrayList<Int>()
        // Collects ids of catalogs stored locally with full content, newest first.
        val resultCatalog = databaseHelper.getCatalogs(null, "published DESC", "partialcontent = 'Full'")
        for (catalogItem in resultCatalog){
            catalogIdHashMap.add(catalogItem.catalog)
        }

        kioskInfo.onSuccess {
            val gson = Gson()
            val json: String? = prefs.getString("usedFreebies", null)
            val type: Type = object : TypeToken<List<Int>>() {}.getType()
            var freeCatalogs : List<Int> = ArrayList<Int>()
            if (json != null) {
                freeCatalogs = gson.fromJson(json, type)
            }
            // Each match overwrites the previous one, so the last qualifying item wins; with items
            // 5, 7 and 9 where 9 is already used, catalog 7 is sent.
            for(provisionalItem in it.provisionalItems){
                if (!freeCatalogs.contains(provisionalItem.catalog) && !catalogIdHashMap.contains(provisionalItem.catalog)) {
                    publicationDate = provisionalItem.publicationDate
                    customer = provisionalItem.customer
                    catalog = provisionalItem.catalog
                }
            }
        }

        accessToken = openIdPrefsStandardAuth.accessToken.orEmpty()
        evolverId = ""
        // Without a token the evolver id stays empty.
        if (accessToken.isNotEmpty()){
            val jwt = JWT(accessToken)
            evolverId = jwt.getClaim("evolverid").asString().orEmpty()
        }
        val ssoID = openIdPrefsStandardAuth.ssoId
        // Without an SSO id the query has an empty evolverid and no publicationDate.
        val urlString =
            "authenticate.php?extra=" + if (ssoID.isNullOrBlank()) "&evolverid=&vl_validation_source=livenews" else "&evolverid=${evolverId}&publicationDate=${publicationDate}&vl_validation_source=livenews"
        val response = authenticateApi.authenticate(
            serviceName = urlString,
            customer,
            catalog,
            evolverId,
            password,
            extra = "",
            voucher,
            deviceId,
            ""

        )

        // A rejection with error text sets the limit flag, while a rejection without error text
        // leaves the flag as it was.
        if (!response.isAuthorized && !response.error.isNullOrBlank()) {
            prefs.edit().putBoolean("liveNewsFreebieCatalogsLimit", true).apply()
        } else if (response.isAuthorized) {
            isAuthorized = true
            // A missing value turns into the text "null", which is not empty but also not
            // "Freebie", so nothing is recorded.
            val access_type = response.userData?.get("access_type").toString()
            if (access_type.isNotEmpty()){
                if (access_type == "Freebie"){
                    val gson = Gson()
                    var json: String? = prefs.getString("usedFreebies", null)
                    val type: Type = object : TypeToken<List<Int>>() {}.getType()
                    var freeCatalogs : MutableList<Int> = ArrayList<Int>()
                    if (json != null) {
                        freeCatalogs = gson.fromJson(json, type)
                    }

                    // Appending the chosen catalog makes later calls skip it when picking a
                    // provisional.
                    freeCatalogs.add(catalog)
                    json = gson.toJson(freeCatalogs)
                    prefs.edit().putString("usedFreebies", json).apply()

                }
            }

            prefs.edit().putBoolean("liveNewsFreebieCatalogsLimit", false).apply()
        }

        // Only the authorization flag, reason and message are passed on; the user data is replaced
        // by an empty map.
        return ValidateUserResponse(isAuthorized, response.reason, response.message, emptyMap(), "","" )


    }

}
