/*
 * Builds Retrofit proxies for BellalorApi that parse responses with Gson. Every getApi call
 * creates a new Retrofit instance, but all of them share one OkHttpClient.
 */
package ru.bellalor.webservice;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

	private static final int TIMEOUT = 60;
	private static final int CONNECT_TIMEOUT = 15;
	private static final int WRITE_TIMEOUT = 60;

	/**
	 * Shared by every Retrofit instance, so the 60-second read, 15-second connect and 60-second
	 * write timeouts apply to all calls.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.readTimeout(TIMEOUT, TimeUnit.SECONDS)
			.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
			.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
			.build();

	@NonNull
	public static BellalorApi getApi() {
		return getRetrofit().create(BellalorApi.class);
	}

	@NonNull
	private static Retrofit getRetrofit() {

		// When the system property bellalor.base_url is set, it overrides BellalorApi.base_url as
		// the base URL.
		return new Retrofit.Builder().baseUrl(System.getProperty("bellalor.base_url", BellalorApi.base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.client(CLIENT)
				.build();
	}
}
