/*
 * Names the scheduled tasks. Each string is both a map key in AlarmTaskImpl and the broadcast
 * action of that task's alarm intent, so every name must be unique.
 */
package com.quariza.shadowalk.alarmtask

object AlarmTaskConstant {
    const val TASK_HEARTBEAT = "heart_beat"//心跳
    const val REPEAT_REQUEST_DEV_INFO = "repeatRequestDevInfo"//重复请求设备信息
    const val TASK_OTA_FILE_DOWNLOAD = "ota_file_download"//远程升级包下载

    const val TASK_LOCATION_COLLECT = "location_collect"  // 位置收集
    const val TASK_FILE_UPLOAD = "file_upload"  //文件上传

    const val TASK_LOCATION_MONITOR = "location_monitor"  // 位置监控

    const val TASK_SYNC_LOCATION = "sync_location"  //同步位置
    const val TASK_SYNC_SERVER_TIME = "task_sync_server_time"  // 同步服务器系统时间

    const val TASK_RECOVER_KIOSK = "recover_kiosk"  //恢复KIOSK模式
    const val TASK_FILE_DOWNLOAD = "file_download"  //文件下载
    const val TASK_APK_UPGRADE = "apk_upgrade"  //执行apk升级
    /**
     * stopAll skips this name, so its alarm, block and receiver survive when everything else is
     * stopped.
     */
    const val TASK_CHECK_HOST = "check_host_available"  //后端服务监控
    const val TASK_NET_REQUEST = "http_request"  //http普通请求
    const val TASK_CANCEL_KIOSK = "cancel_kiosk"  //取消KIOSK模式
    const val TASK_OTA_UPDATE = "ota_update"  //OTA升级
    const val TASK_OTA_UPDATE_COUNTDOWN = "ota_update_countdown"  //OTA升级倒计时
    const val DOWNLOAD_OTA_UPGRADE_PACKAGE = "downloadOtaUpgradePackage"//下载OTA升级包
}
