package com.cyveria.ribanuserpayment;

/**
 * Holds a fixed reference to one QuavevelUserPaymentSDK instance, set at construction.
 */
public final class SDKHolder {
    public SDKHolder(QuavevelUserPaymentSDK sdk) {
        this.sdk = sdk;
    }

    public final QuavevelUserPaymentSDK sdk;
}
