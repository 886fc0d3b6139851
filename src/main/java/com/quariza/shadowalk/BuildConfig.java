package com.quariza.shadowalk;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.quariza.shadowalk";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 10283;
    public static final String VERSION_NAME = "1.2.83";
    public static final String API_HOST = "https://gateway1.service.example";
    public static final Boolean IS_INNER_NET = Boolean.parseBoolean("false");
}
