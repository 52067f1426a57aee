package com.cyveria.ribanandroidsdk;

public abstract class DebugGeography {
    /**
     * Maps a debug geography name to its numeric value; throws for unknown names.
     */
    public static int geographyFromName(String name) {
        // Names must match exactly, including case. Null is rejected before comparing.
        if (name == null) throw new NullPointerException("Name is null");

        if (name.equals("UMP_DEBUG_GEOGRAPHY_DISABLED")) return 1;

        if (name.equals("UMP_DEBUG_GEOGRAPHY_EEA")) return 2;

        if (name.equals("UMP_DEBUG_GEOGRAPHY_NOT_EEA")) return 3;

        // Any other name throws.
        throw new IllegalArgumentException("No enum constant com.cyveria.ribanandroidsdk.RQuavevelServer.SDatabaseUploader.".concat(name));
    }

}
