/*
 * Holds four volatile fields that start at zero or false; the no-argument constructor leaves them
 * at those defaults.
 */
package com.cyveria.ribanuserpayment.bean;

public class PlayerBean {
     volatile float maxAttempts = 0.0F;

     volatile boolean enabledUser = false;

     volatile long popMark = 0;

    private volatile int channelRenderCount = 0;


    public PlayerBean() {
        super();
    }
}
