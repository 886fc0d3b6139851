package com.quariza.shadowalk.rule

/**
 * Each constant carries a numeric rule type equal to its name suffix, a message type that is 0x01
 * for every entry, and a display label.
 */
enum class RuleType(private var ruleType: Int, private var ruleMsgType: Int, private var desc: String) {
    //自定义桌面
    TYPE_1(1, 0x01, "自定义桌面"),
    //WiFi设置
    TYPE_2(2, 0x01, "WiFi设置"),
    //功能控制
    TYPE_3(3, 0x01, "功能控制"),
    //网络配置
    TYPE_4(4, 0x01, "网络配置"),
    //密码管理
    TYPE_5(5, 0x01, "密码管理"),
    //应用部署
    TYPE_6(6, 0x01, "应用部署"),
    //应用黑名单
    TYPE_7(7, 0x01, "应用黑名单"),
    //应用白名单
    TYPE_8(8, 0x01, "应用白名单"),
    //数据采集
    TYPE_9(9, 0x01, "数据采集"),
    //文件推送
    TYPE_10(10, 0x01, "文件推送"),
    //文件采集
    TYPE_11(11, 0x01, "文件采集"),
    //防火墙
    TYPE_12(12, 0x01, "防火墙"),
    //网址黑名单
    TYPE_13(13, 0x01, "网址黑名单"),
    //网址白名单
    TYPE_14(14, 0x01, "网址白名单"),
    //地理围栏
    TYPE_15(15, 0x01, "地理围栏"),
    //机卡绑定
    TYPE_16(16, 0x01, "机卡绑定");
}
