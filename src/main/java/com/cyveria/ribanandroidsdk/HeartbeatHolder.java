/*
 * Holds the single shared HeartbeatController, built when this class is first used.
 */
package com.cyveria.ribanandroidsdk;

public abstract class HeartbeatHolder {

    /**
     * One shared instance built with 0 when the class is first loaded.
     */
    public final static HeartbeatController heartbeat = new HeartbeatController(0);
}
