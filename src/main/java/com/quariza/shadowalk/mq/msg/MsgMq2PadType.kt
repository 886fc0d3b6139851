package com.quariza.shadowalk.mq.msg

/**
 * Message types sent by the server to the device (the "type" of a server message). Each rule
 * type is followed by the type that cancels it. The numbers are this project's own; only
 * SYNC_TIME_ZONE = 50 is fixed, by the default type of RspSyncTimeZoneInfo.
 */
enum class MsgMq2PadType(private val value: Int) {
    CHAT(1),                        // chat message or notice for the message centre
    UNINSTALL_APP(2),
    SEND_ALARM(3),
    RESET_LOCK_PWD(4),
    RUN_APP(5),
    STOP_APP(6),
    SYNC_TIME(7),
    CANCEL_CUSTOM_DESKTOP(8),       // the older, rule-less kiosk
    REMOTE_CAPTURE(9),
    REMOTE_FILE_MANAGER(10),        // list a folder
    REMOTE_DOWNLOAD(11),            // fetch a file from url to path
    REMOTE_UPLOAD(12),              // upload the file at path
    REBOOT(13),
    REMOTE_CONTROL(14),
    CANCEL_REMOTE_CONTROL(15),
    REMOTE_CONTROL_CMD(16),         // input during a remote-control session
    CUSTOM_DESKTOP(18),
    CANCEL_RULE_CUSTOM_DESKTOP(19),
    WIFI_SETTINGS(20),
    CANCEL_RULE_WIFI_SETTINGS(21),
    FUNC_CONTROL(22),
    CANCEL_RULE_FUNC_CONTROL(23),
    NET_CONFIGURE(24),
    CANCEL_RULE_NET_CONFIGURE(25),
    PWD_MANAGER(26),
    CANCEL_RULE_PWD_MANAGER(27),
    REMOTE_APP_DEPLOY(28),
    CANCEL_RULE_APP_DEPLOY(29),
    APP_BLACK_LIST(30),
    CANCEL_RULE_APP_BLACKLIST(31),
    APP_WHITE_LIST(32),
    CANCEL_RULE_APP_WHITELIST(33),
    FILE_PUSH_FROM_SERVER(34),
    CANCEL_FILE_PUSH_FROM_SERVER(35),
    DATA_COLLECT(36),
    CANCEL_RULE_DATA_COLLECT(37),
    FILE_COLLECT(38),
    CANCEL_RULE_FILE_COLLECT(39),
    FIRE_WALL(40),
    CANCEL_RULE_FIRE_WALL(41),
    NET_URL_BLACK_LIST(42),
    CANCEL_RULE_NET_URL_BLACK_LIST(43),
    NET_URL_WHITE_LIST(44),
    CANCEL_RULE_NET_URL_WHITE_LIST(45),
    GEO_FENCING(46),
    CANCEL_RULE_GEO_FENCING(47),
    SIM_BIND(48),
    CANCEL_RULE_SIM_BIND(49),
    SYNC_TIME_ZONE(50),
    CANCEL_RULE_SYNC_TIME_ZONE(51),
    OTA_UPDATE(52),
    APP_UPDATE(53),                 // self-update of this app
    MOVE_GROUP(54),
    REMOTE_FILE_PUSH(55),
    RETRY_RULE(56),                 // the whole rule list again
    ENABLE_OR_DISABLE_RULE(57),
    RULE_UPDATE(58);                // a rule changed: its detail is fetched

    fun toInt(): Int {
        return value
    }
}
