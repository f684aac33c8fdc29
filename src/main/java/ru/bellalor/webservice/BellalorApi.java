/*
 * Declares the service's GET endpoints as Retrofit calls that return untyped JSON, along with the
 * default base URL and the HTTP OK status code.
 */
package ru.bellalor.webservice;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BellalorApi {
	String base_url = "http://203.0.113.10:28028";
	int HTTP_RESPONSE_STATUS_OK = 200;

	@GET("/Appeal/{orderId}")
	Call<JsonElement> getAppeal(@Path("orderId") String number);

	@GET("/Service005")
	Call<JsonElement> getService005();

	@GET("/Announcement")
	Call<JsonElement> getAnnouncement();

	@GET("/news")
	Call<JsonElement> getNewsList();

	/**
	 * Uses the same path as getNewsList but appends the id query parameter, so an id of "7"
	 * requests /news?id=7.
	 */
	@GET("/news")
	Call<JsonElement> getNews(@Query("id") String id);

	@GET("/schedule")
	Call<JsonElement> getSchedule();
}
