/*
 * Holds the string keys under which persisted settings are stored and looked up, such as
 * registration credentials, a test endpoint, display size and rotation options, startup flags and
 * codec options; the class only declares constants, so code reads and writes each setting through
 * these names instead of repeating literal strings.
 */
package com.brivatia.sunlogin.entity;

public class SPCode {

    public static final String REGISTER_USERNAME = "register_username";
    public static final String REGISTER_PASSWORD = "register_password";

    public static final String SP_DATE = "Date";
    public static final String TEST_IP = "test_ip";
    public static final String TEST_PORT = "test_port";
    public static final String PARAM_WIDTH = "p_width";
    public static final String PARAM_HEIGHT = "p_height";
    public static final String PARAM_FORCESIZE = "p_forcesize";
    public static final String PARAM_DEGREE = "p_degree";
    public static final String PARAM_FORCEDEGREE = "p_forcedegree";
    public static final String PARAM_FORCEUINPUT = "p_force_uinput";


    public static final String AUTO_START = "auto_start";
    public static final String IS_CROSS_SCREEN = "is_cross_screen";
    public static final String IS_FIRST_START = "first_start";

    public static final String IS_FIRST_START_V16 = "first_start_v16";

    public static final String APPLICATION_HAD_CREATE = "had_create";
    /**
     * The identifier uses a full-width low line instead of an ASCII underscore, so every reference
     * must use that exact character or it will not compile.
     */
    public static final String IS_MOVE_TO＿BACK = "isMoveToBack";

    public static final String IS_AUTO_START = "is_AutoStart";

    public static final String IS_FORCE_ONLINE = "is_force_onlion";

    public static final String IS_INIT_CODECPARAM = "is_init_codec_param";
    public static final String IS_MEDIA_CODEC = "media_codec";
    public static final String IS_LOW_TRAFFIC = "is_low_traffic";
    public static final String CODEC_PARAM_QUALITY = "param_quality";
    /**
     * This is a format pattern, not a finished key: it must pass through String.format with one
     * integer, so 30 yields "codec_param_bitrate130", which gives a separate stored bitrate for
     * each integer.
     */
    public static final String CODEC_PARAM_BITRATE = "codec_param_bitrate1%d";
    /**
     * Same pattern as the bitrate key, so each integer passed to String.format gets its own frame
     * key.
     */
    public static final String CODEC_PARAM_FRAME = "codec_param_frame1%d";
    public static final String SHOW_BANDWIDTH_TIP = "show_bandwidth";
    public static final String SHOW_ELECTRIVITY_TIP = "show_electricity";
    public static final String SHAKE_SUGGEST = "shake_suggest";
    public static final String FIRST_CUSTOMIZE = "first_customize";
    public static final String SUGGEST_COUNT = "suggest_count";
    public static final String SAMSUNG_ACTIVE_LICENSE = "samsung_active_license";
    public static final String SAMSUNG_ACTIVE_COMPATIBLE_LICENSE = "samsung_active_compatible_license";

}
