/*
 * Wraps the body, read as one string value, in QuavevelGenerateTransferCodeResult; a JSON object
 * body makes getAsString throw.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelGenerateTransferCodeResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class GenerateTransferCodeBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        return new QuavevelGenerateTransferCodeResult(element.getAsString());
    }
}
