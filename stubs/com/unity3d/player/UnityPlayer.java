// Stand-in for the Unity engine's player (the host engine, not available here): hands each
// message the SDK sends to the game to the host that plays the game's part (the example game,
// or a test).
package com.unity3d.player;

public class UnityPlayer {
    /** Receives the messages sent to the game's objects. */
    public interface Host {
        void onMessage(String objectName, String methodName, String message);
    }

    public static volatile Host host;

    public static void UnitySendMessage(String objectName, String methodName, String message) {
        Host h = host;
        // With no host set the message is dropped, unlike Unity, which passes it to the engine.
        if (h != null) {
            h.onMessage(objectName, methodName, message);
        }
    }
}
