/*
 * Provides one shared OkHttp client for the request code, with connection-failure retry, a
 * 30-second connect timeout, and 10-second read and write timeouts.
 */
package com.cyveria.ribanuserpayment;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
	public static final OkHttpClient client = new OkHttpClient.Builder()
			.retryOnConnectionFailure(true)
			.connectTimeout(30L, TimeUnit.SECONDS)
			.readTimeout(10L, TimeUnit.SECONDS)
			.writeTimeout(10L, TimeUnit.SECONDS).build();
}
