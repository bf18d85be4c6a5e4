package com.qweather.sdk.view;

/**
 * Stand-in for HeConfig of the weather SDK (com.qweather.sdk, an outside service, not served by
 * Maven Central): keeps the public id and key the Application passes, and which service the
 * requests go to: the free development service after switchToDevService, the paid one before.
 * The weather requests read these to build their calls.
 */
public class HeConfig {

    private static String publicId;
    private static String key;
    private static boolean devService;

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    public static void switchToDevService() {
        devService = true;
    }

    public static String getPublicId() {
        return publicId;
    }

    public static String getKey() {
        return key;
    }

    public static boolean isDevService() {
        return devService;
    }
}
