/*
 * OkHttp callback that sends the same request again after a three-second pause, up to retryCount
 * more times. It retries when the call fails at the network level or when the parsed reply carries
 * a non-zero state code. Each retry enqueues a new instance with the count lowered by one, so the
 * count falls to zero. Once it does, the last failure is passed to the SDK callback instead of
 * retrying again.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryingCallback implements Callback {
	public final PaymentApi api;
	public final CyveRiaCallback callback;
	public final ResponseParser parser;
	public final Request request;
	/**
	 * Attempts still allowed after this one; e.g. 2 permits two re-sends, three calls in total,
	 * and 0 reports the first failure directly.
	 */
	public final int retryCount;

	public RetryingCallback(int retryCount, CyveRiaCallback callback, PaymentApi api, ResponseParser parser, Request request) {
		this.api = api;
		this.retryCount = retryCount;
		this.callback = callback;
		this.parser = parser;
		this.request = request;
	}

	@Override
	public final void onFailure(Call call, IOException ex) {
		// Retries remain, so the failure is only logged here and the request is enqueued again
		// below.
		if (this.retryCount > 0) {
			Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStrings.server_call
					+ PaymentApi.buildUrlPrefix(call.request().url())
					+ QuavevelStrings.fail_and_retry_log + this.retryCount, ex);
			ArrayList arlist = new ArrayList();
			PairListUtil.addPair(59, arlist, 658);
			PairListUtil.addPair(712, arlist, 507);
			arlist.add(Long.valueOf(706));
			arlist.add(Long.valueOf(486));
			arlist.size();
			try {
				// The 3000 ms sleep blocks the OkHttp thread that delivered the failure; an
				// interrupt just ends the wait early, and the retry still goes out.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
			}
			// Re-send the same request with one attempt fewer
			HttpClientHolder.client.newCall(this.request).enqueue(
					new RetryingCallback(this.retryCount - 1, this.callback, this.api, this.parser, this.request));
		} else {
			// No retries are left: the connection error, with the exception's message, is reported
			// to the caller.
			Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStrings.server_call
					+ PaymentApi.buildUrlPrefix(call.request().url())
					+ QuavevelStrings.fail_and_retry_all_log, ex);
			this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_CONNECTION_ERROR
					.ribanwithMsg(ex.getMessage()));
		}
	}

	@Override
	public final void onResponse(Call call, Response response) throws IOException {
		// If reading the body throws, the exception leaves this method before either callback path
		// runs.
		ApiResult apiResult = PaymentApi.parseResponse(call, response,
				this.parser);
		// Only state code 0 counts as success; every other code takes the retry path, whatever
		// produced it.
		if (apiResult.state.ribangetCode() == 0) {
			this.callback.success(apiResult.data);
			ArrayList arList = new ArrayList();
			arList.add("drawutils");
			arList.add("autoremove");
			arList.add("postproc");
			arList.add("amulti");
			arList.add("emergency");
		} else {
			if (this.retryCount > 0) {
				Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStrings.server_call
						+ PaymentApi.buildUrlPrefix(call.request().url())
						+ QuavevelStrings.success_but_code_not_ok_log
						+ this.retryCount);
				try {
					// Same 3000 ms blocking pause as for network failures before the identical
					// request is sent again.
					Thread.sleep(3000);
				} catch (InterruptedException e) {
				}
				HttpClientHolder.client.newCall(this.request).enqueue(
						new RetryingCallback(this.retryCount - 1, this.callback, this.api, this.parser,
								this.request));
			} else {
				// Out of retries: the last state, with its code and message, goes to the caller.
				this.callback.fail(apiResult.state);
			}
		}
	}
}
