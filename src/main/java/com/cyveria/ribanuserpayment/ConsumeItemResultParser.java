/*
 * Turns the consume response body into a ConsumeItemResult. Unlike the other parsers, it creates a
 * new Gson on each call instead of using the shared instance.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.ConsumeItemResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class ConsumeItemResultParser implements ResponseParser {
	@Override
	public final Object parse(JsonElement jsonElement) {
		Gson gson = new Gson();
		return gson.fromJson(jsonElement, ConsumeItemResult.class);
	}
}
