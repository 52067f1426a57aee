/*
 * Describes a custom tracking event that is either parsed from a JSON string or assembled with the
 * nested builder. The JSON constructor fills fields in a fixed order and stops at the first
 * exception, which it swallows, so a partly valid string yields a partly filled event. The builder
 * copies references, not contents, and leaves any unset field null, whereas a successful JSON
 * parse uses empty strings and empty maps for absent keys.
 */
package com.cyveria.base.attribution;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class QuavevelCustomEvent {


    public Map<String, Object> partnerParameter;
    public String purchaseToken;
    public String eventName;
    public String callbackId;
    public Map<String, Object> callbackParameter;
    public Map<String, Object> revenue;
    public String productId;
    public String orderId;
    public String eventTag;
    public Map<String, Object> logs;
    /**
     * Set only by the builder; the JSON constructor never fills it.
     */
    public String originalJson;

    /**
     * All fields start null.
     */
    public QuavevelCustomEvent() {
    }

    public QuavevelCustomEvent(String customEventString) {
        try {
            // An unparsable string throws here, so every field stays null.
            JSONObject json = new JSONObject(customEventString);
            // An absent key gives an empty string, not null.
            eventName = json.has(QuavevelStrings.event_name) ? json.getString(QuavevelStrings.event_name) : "";
            eventTag = json.has(QuavevelStrings.event_tag) ? json.getString(QuavevelStrings.event_tag) : "";
            // getJSONObject throws if the logs key holds something other than an object, which
            // ends the parse and leaves logs and every later field null.
            JSONObject logsJson = json.has(QuavevelStrings.logs) ? json.getJSONObject(QuavevelStrings.logs) : new JSONObject();
            logs = new HashMap<>();
            // Copies only top-level entries; nested objects and arrays are stored as JSONObject
            // and JSONArray values, not converted to maps.
            for (Iterator iterator = logsJson.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                Object value = logsJson.get(key);
                logs.put(key, value);
            }
            JSONObject partnerParameterJson = json.has(QuavevelStrings.partner_parameter) ? json.getJSONObject(QuavevelStrings.partner_parameter) : new JSONObject();
            partnerParameter = new HashMap<>();
            for (Iterator iterator = partnerParameterJson.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                Object value = partnerParameterJson.get(key);
                partnerParameter.put(key, value);
            }
            JSONObject callbackParameterJson = json.has(QuavevelStrings.callback_parameter) ? json.getJSONObject(QuavevelStrings.callback_parameter) : new JSONObject();
            callbackParameter = new HashMap<>();
            for (Iterator iterator = callbackParameterJson.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                Object value = callbackParameterJson.get(key);
                callbackParameter.put(key, value);
            }
            // Example: if revenue holds a number, the exception comes here, so eventName,
            // eventTag, logs, partnerParameter and callbackParameter are set, while revenue,
            // callbackId, orderId, productId and purchaseToken remain null.
            JSONObject revenueJson = json.has(QuavevelStrings.revenue) ? json.getJSONObject(QuavevelStrings.revenue) : new JSONObject();
            revenue = new HashMap<>();
            for (Iterator iterator = revenueJson.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                Object value = revenueJson.get(key);
                revenue.put(key, value);
            }
            // These four strings are read last, so any earlier failure leaves all of them null.
            callbackId = json.has(QuavevelStrings.callback_id) ? json.getString(QuavevelStrings.callback_id) : "";
            orderId = json.has(QuavevelStrings.order_id) ? json.getString(QuavevelStrings.order_id) : "";
            productId = json.has(QuavevelStrings.product_id) ? json.getString(QuavevelStrings.product_id) : "";
            purchaseToken = json.has(QuavevelStrings.purchase_token) ? json.getString(QuavevelStrings.purchase_token) : "";
        } catch (Exception e) {

        }

    }


    /**
     * Fluent builder: each with method stores its argument and returns the same builder, so calls
     * chain in any order and a later call for the same field overwrites an earlier one.
     */
    public static final class QuavevelCustomEventBuilder {
        private Map<String, Object> partnerParameter;
        private String purchaseToken;
        private String eventName;
        private String callbackId;
        private Map<String, Object> callbackParameter;
        private Map<String, Object> revenue;
        private String productId;
        private String orderId;
        private String eventTag;
        private Map<String, Object> logs;
        private String originalJson;

        /**
         * Static entry point that returns a new, empty builder.
         */
        public static QuavevelCustomEventBuilder aQuavevelCustomEvent() {
            return new QuavevelCustomEventBuilder();
        }

        /**
         * The map is stored as given, not copied.
         */
        public QuavevelCustomEventBuilder withPartnerParameter(Map<String, Object> partnerParameter) {
            this.partnerParameter = partnerParameter;
            return this;
        }

        public QuavevelCustomEventBuilder withPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public QuavevelCustomEventBuilder withEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public QuavevelCustomEventBuilder withCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public QuavevelCustomEventBuilder withCallbackParameter(Map<String, Object> callbackParameter) {
            this.callbackParameter = callbackParameter;
            return this;
        }

        public QuavevelCustomEventBuilder withRevenue(Map<String, Object> revenue) {
            this.revenue = revenue;
            return this;
        }

        public QuavevelCustomEventBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public QuavevelCustomEventBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public QuavevelCustomEventBuilder withEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public QuavevelCustomEventBuilder withLogs(Map<String, Object> logs) {
            this.logs = logs;
            return this;
        }

        public QuavevelCustomEventBuilder withOriginalJson(String originalJson) {
            this.originalJson = originalJson;
            return this;
        }

        /**
         * Creates a new event on each call that shares the builder's map references, so changing a
         * passed map after build changes the event too. Unset fields stay null.
         */
        public QuavevelCustomEvent build() {
            QuavevelCustomEvent quavevelCustomEvent = new QuavevelCustomEvent();
            quavevelCustomEvent.partnerParameter = this.partnerParameter;
            quavevelCustomEvent.purchaseToken = this.purchaseToken;
            quavevelCustomEvent.eventName = this.eventName;
            quavevelCustomEvent.callbackId = this.callbackId;
            quavevelCustomEvent.callbackParameter = this.callbackParameter;
            quavevelCustomEvent.revenue = this.revenue;
            quavevelCustomEvent.productId = this.productId;
            quavevelCustomEvent.orderId = this.orderId;
            quavevelCustomEvent.eventTag = this.eventTag;
            quavevelCustomEvent.logs = this.logs;
            quavevelCustomEvent.originalJson = this.originalJson;
            return quavevelCustomEvent;
        }
    }
}
