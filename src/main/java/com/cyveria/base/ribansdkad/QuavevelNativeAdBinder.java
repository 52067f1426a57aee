package com.cyveria.base.ribansdkad;

/**
 * Describes the views of a manually laid out native ad for
 * {@link QuavevelAdapterInterface#showManualNativeAd}.
 */
public class QuavevelNativeAdBinder {
}
