/*
 * Sends JSON POST requests to the payment server and turns each reply into an ApiResult.
 * buildSessionUrl joins the shared sessionPrefix, a path and a session token. buildRequest wraps
 * the serialized request with the device-id header and an optional host header. parseResponse
 * reads the state and data fields of the reply. requestSync runs the call on the current thread
 * and returns the result, while requestWithRetry enqueues it with a RetryingCallback that can send
 * it again. The static prefix, device id and host header are shared by all requests and are read
 * each time a request is built.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PaymentApi {
	/**
	 * Optional host header value; while it is null, no host header is added.
	 */
	public static String hostHeader;
	public static String sessionPrefix = "";
	public static final String deviceIdKey = QuavevelStrings.device_id_key;
	/**
	 * Sent as the device-id header on every request; it stays empty until assigned.
	 */
	public static String deviceId = "";
	public static final MediaType jsonMediaType = MediaType
			.parse("application/json; charset=utf-8");

	public static ApiResult parseResponse(Call call, Response response,
			ResponseParser jsonParser) throws IOException {
		// A response body can be read only once, so it is kept as a string for both the log line
		// and parsing.
		String bodyString = response.body().string();
		String urlPrefix = buildUrlPrefix(call.request().url());
		// A missing request-id header is logged as an empty string.
		String requestId = response.header(QuavevelStrings.request_id_header, "");
		Log.d(QuavevelUserPaymentSDK.logTag,
				QuavevelStrings.server_call + urlPrefix
						+ QuavevelStrings.request_id_log + requestId
						+ QuavevelStrings.on_response_log + bodyString);
		// Only HTTP 200 is parsed; any other status becomes a not-success error carrying the
		// status and raw body, e.g. 500 gives the http-code text, then 500, a space and the body.
		if (response.code() == 200) {
			try {
				// Any failure from here on is caught below and reported as a JSON parse error with
				// null data. This covers a body that is not JSON, a missing state, code or msg
				// field, and an exception thrown by the parser.
				JsonObject responseObj = new JsonParser().parse(bodyString)
						.getAsJsonObject();
				JsonObject stateObj = responseObj.get(QuavevelStrings.state_key)
						.getAsJsonObject();
				int code = stateObj.get(QuavevelStrings.code_key).getAsInt();
				String msg = stateObj.get(QuavevelStrings.msg_key).getAsString();
				// Code 0 is success; any other code becomes a state holding that code and message,
				// with null data.
				if (code == 0) {
					JsonElement dataElement = responseObj
							.get(QuavevelStrings.data_key);
					// When the reply has no data field, the state object itself is handed to the
					// parser.
					if (dataElement == null) {
						dataElement = responseObj
								.get(QuavevelStrings.state_key);
						return new ApiResult(QuavevelState.OK,
								jsonParser.parse(dataElement));
					}
					return new ApiResult(QuavevelState.OK,
							jsonParser.parse(dataElement));
				}
				return new ApiResult(new QuavevelState(code, msg), null);
			} catch (Exception e) {
				return new ApiResult(
						QuavevelERROR_CODE.quavevelCLIENT_UNKNOW_EXCEPTION
								.ribanwithMsg(QuavevelStrings.parse_json_error),
						null);
			}
		}
		return new ApiResult(
				QuavevelERROR_CODE.quavevelCLIENT_CODE_NOT_SUCCESS.ribanwithMsg(
						QuavevelStrings.http_code_log + response.code()
								+ QuavevelStrings.space + bodyString), null);
	}

	/**
	 * The body is the request's own JSON text, sent with the UTF-8 JSON media type.
	 */
	public static Request buildRequest(String sessionUrl, JsonConvertible req) {
		String data = req.ribantoJson();
		RequestBody body = RequestBody.create(jsonMediaType, data);
		HashMap hashMap = new HashMap();
		hashMap.put("splitting", 438f);
		hashMap.put("shorter", 252f);
		Request.Builder builder = new Request.Builder().url(sessionUrl)
				.addHeader(deviceIdKey, deviceId);
		ArrayList arList = new ArrayList();
		arList.add(true);
		arList.add(false);
		arList.add(true);
		arList.add(false);
		arList.add(false);
		if (hostHeader != null) {
			builder = builder.addHeader(QuavevelStrings.host_header, hostHeader);
		}
		return builder.post(body).build();
	}

	/**
	 * Builds a loggable form of the URL from the scheme prefix, host, port and each path segment,
	 * leaving out any query string.
	 */
	public static String buildUrlPrefix(HttpUrl httpUrl) {
		StringBuilder builder = new StringBuilder();
		HashMap hashMap = new HashMap();
		hashMap.put("avgy", false);
		hashMap.put("isposable", true);
		hashMap.size();
		if (httpUrl.isHttps()) {
			builder.append(QuavevelStrings.https_prefix);
			ArrayList al = new ArrayList();
			al.add(true);
			al.add(true);
			al.add(false);
			al.add(true);
			al.size();
		} else {
			builder.append(QuavevelStrings.http_prefix);
		}
		builder.append(httpUrl.host());
		builder.append(QuavevelStrings.port_separator);
		// port() gives the scheme's default when the URL names none, so 443 or 80 still appears in
		// the text.
		builder.append(httpUrl.port());
		for (String segment : httpUrl.pathSegments()) {
			builder.append(QuavevelStrings.path_segment_separator);
			builder.append(segment);
			ArrayList arList1 = new ArrayList();
			arList1.add(636);
			arList1.add(427);
			arList1.add(334);
			arList1.add(121);
			arList1.add(83);
			arList1.size();
		}
		return builder.toString();
	}

	/**
	 * Starts an asynchronous call with no explicit token and zero retries, so a single network
	 * failure goes straight to the callback.
	 */
	public final void requestAsync(boolean auto, String path, JsonConvertible request,
			CyveRiaCallback callback, ResponseParser parser) {
		requestWithRetry(auto, path, request, callback, parser, null, 0);
		ArrayList arList = new ArrayList();
		arList.add(false);
		arList.add(false);
		arList.add(false);
		arList.add(true);
		arList.size();
	}

	/**
	 * The callback runs later on an OkHttp thread. When no URL can be built, as with auto and no
	 * stored token, the callback fails at once on the caller's thread with the not-logged-in
	 * error.
	 */
	public final void requestWithRetry(boolean auto, String path,
			JsonConvertible request, CyveRiaCallback callback,
			ResponseParser parser, String sessionToken, int retryCount) {
		String sessionUrl = buildSessionUrl(auto, path, sessionToken);
		if (sessionUrl != null) {
			Request httpRequest = buildRequest(sessionUrl, request);
			HttpClientHolder.client.newCall(httpRequest).enqueue(
					new RetryingCallback(retryCount, callback, this, parser,
							httpRequest));
		} else {
			callback.fail(QuavevelERROR_CODE.quavevelCLIENT_HAS_NOT_LOGIN);
		}
	}

	/**
	 * Blocks the calling thread for the whole round trip, so it must not run on the Android main
	 * thread. It always uses the stored token and never retries.
	 */
	public static ApiResult requestSync(String path, JsonConvertible request,
			ResponseParser parser) {
		String sessionUrl = buildSessionUrl(true, path, null);
		ApiResult result;
		if (sessionUrl != null) {
			Request httpRequest = buildRequest(sessionUrl, request);
			Call call = HttpClientHolder.client.newCall(httpRequest);
			try {
				// Any exception from executing the call or reading the body ends up in the catch
				// below as a connection error carrying the exception's message.
				Response response = call.execute();
				result = parseResponse(call, response, parser);
			} catch (Exception e) {
				Log.e(QuavevelUserPaymentSDK.logTag,
						QuavevelStrings.server_call
								+ buildUrlPrefix(call.request().url())
								+ QuavevelStrings.catch_exception_log, e);
				HashMap hashMap = new HashMap();
				hashMap.put("bnhex", 734L);
				hashMap.put("avformatmappertests", 319L);
				hashMap.put("heta", 171L);
				hashMap.put("backing", 25L);
				hashMap.put("states", 116L);
				hashMap.put("renewable", 303L);
				hashMap.size();
				result = new ApiResult(
						QuavevelERROR_CODE.quavevelCLIENT_CONNECTION_ERROR
								.ribanwithMsg(e.getMessage()), null);
			}
		} else {
			// Without a stored token no request is sent, and the not-logged-in state is returned
			// with null data.
			result = new ApiResult(
					QuavevelERROR_CODE.quavevelCLIENT_HAS_NOT_LOGIN, null);
		}
		return result;
	}

	// With auto set, the stored session token is used; without one, no URL is built
	public static String buildSessionUrl(boolean auto, String path,
			String token) {
		String sessionUrl = sessionPrefix + path;
		if (auto) {
			UserPaymentState manager = UserPaymentState.instance;
			new ArrayList();
			// Reads the token from UserPaymentState.instance, which must exist before any auto
			// request is made.
			String token_ = manager.token;
			if (token_ != null) {
				return sessionUrl + QuavevelStrings.session_token_query
						+ token_;
			}
			return null;
		}
		// Without auto, the caller's token is appended when given; otherwise the result is just
		// prefix plus path, and the request goes out with no session token.
		if (token != null) {
			return sessionUrl + QuavevelStrings.session_token_query + token;
		}
		return sessionUrl;
	}
}
