/*
 * Result of the startPayment, startPaymentWithEnvId and oneStepPay variants: game order id,
 * transaction id and payload, fixed by the constructor.
 */
package com.cyveria.base.userpayment;

public class QuavevelStartPaymentResult {
    long gameOrderId;
    String transactionId;
    String payload;

    public long ribangetGameOrderId() {
        return gameOrderId;
    }

    public String ribangetPayload() {
        return payload;
    }

    public String ribangetTransactionId() {
        return transactionId;
    }


    /**
     * transactionId precedes payload; both are Strings, so swapping them still compiles.
     */
    public QuavevelStartPaymentResult(long gameOrderId, String transactionId, String payload) {
        this.gameOrderId = gameOrderId;
        this.transactionId = transactionId;
        this.payload = payload;
    }
}
