package com.calveren.mp.data.repository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The YouTube Data API client. The base URL and the API key are settings read at run time (the
 * system properties youtube.api.url and youtube.api.key); the key is never part of the project.
 */
object YouTubeApiClient {

    val BASE_URL: String
        get() = System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/")

    val API_KEY: String
        get() = System.getProperty("youtube.api.key", "")

    /** A new service on the current base URL; the repository keeps the one it gets. */
    val service: YouTubeApiService
        get() = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YouTubeApiService::class.java)
}

