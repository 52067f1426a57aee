// Stand-in for AppLovin MAX's reward (ad service, not served here): handed to onUserRewarded.
package com.applovin.mediation;

/**
 * Empty here; MAX's reward offers getLabel and getAmount.
 */
public interface MaxReward {
}
