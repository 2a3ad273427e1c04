/*
 * Runs a single update check on the IO dispatcher: it fetches a JSON document over HTTP with a new
 * OkHttpClient and maps five of its fields into an AppUpdate, and any failure along the way yields
 * null.
 */
package com.calveren.mp.data.repository

import com.calveren.mp.data.model.AppUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Fetches update.json. Returns null if the request fails or the content can't be parsed.
 */
class AppUpdateFetcher {
    suspend operator fun invoke(): AppUpdate? = withContext(Dispatchers.IO) {
        try {
            // The system property calveren.update.url points the check at another server.
            val request = Request.Builder().url(System.getProperty(URL_PROPERTY, UPDATE_JSON_URL)).build()
            val response = OkHttpClient().newCall(request).execute()
            // A non-2xx status returns null and closes the response first, because its body is
            // never read.
            if (!response.isSuccessful) return@withContext null.also { response.close() }
            val body = response.body?.string() ?: return@withContext null
            val json = JSONObject(body)
            // getInt, getString and getBoolean throw JSONException when a key is missing or has
            // the wrong type, and the catch below turns that into null.
            AppUpdate(
                latestVersionCode = json.getInt("latestVersionCode"),
                latestVersionName = json.getString("latestVersionName"),
                forceUpdate = json.getBoolean("forceUpdate"),
                apkUrl = json.getString("apkUrl"),
                message = json.getString("message")
            )
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * This is public, unlike the default URL, so other code can refer to the property name
         * when setting an override.
         */
        const val URL_PROPERTY = "calveren.update.url"
        private const val UPDATE_JSON_URL =
            "https://updates.example/update.json"
    }
}
