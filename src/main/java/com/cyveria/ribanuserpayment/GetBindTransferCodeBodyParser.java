/*
 * Maps the body to QuavevelGetBindTransferCodeResult through the shared gson and, unlike the other
 * parsers, never throws.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelGetBindTransferCodeResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class GetBindTransferCodeBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        // A null element and any exception thrown while parsing both give null, so callers must
        // treat null as no result.
        if (element != null) {
            try {
                return QuavevelUserPaymentSDK.gson.fromJson(element, QuavevelGetBindTransferCodeResult.class);
            } catch (Exception e) {
            }
        }
        return null;
    }
}
