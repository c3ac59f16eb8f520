/*
 * Posts a JSON string to a url, either blocking and returning the body text or queued with the
 * outcome handed to a MyNetCall.
 */
package com.callelor.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON posts over one shared OkHttpClient, sync and async.
 */
public class OkhttpUtils {

	private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
	/**
	 * One client for all calls, so connections and threads are pooled and reused.
	 */
	private static final OkHttpClient client = new OkHttpClient();

	//异步回调
	public interface MyNetCall {
		void success(Call call, Response response) throws IOException;

		void failed(Call call, IOException e);
	}

	//同步 post，返回应答文本
	public static String postDataByJson(String url, String json) throws IOException {
		// try-with-resources closes the response once the body is read. The HTTP status is not
		// checked, so any body comes back as text.
		try (Response response = client.newCall(request(url, json)).execute()) {
			return response.body().string();
		}
	}

	//异步 post
	public static void postDataAsyn(String url, String json, final MyNetCall myNetCall) {
		client.newCall(request(url, json)).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				myNetCall.failed(call, e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The response is handed over open, so whoever implements success must read or
				// close it. Both callbacks run on OkHttp's threads, not the caller's.
				myNetCall.success(call, response);
			}
		});
	}

	private static Request request(String url, String json) {
		return new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)).build();
	}
}
