/*
 * Wraps the channel string that ChannelReader parses; it is fixed at construction.
 */
package com.cyveria.ribanandroidsdk;

public final class ChannelInfo {
    public final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }
}
