/*
 * Maps OS upgrade states to integer codes and back, with NONE as the fallback for codes that match
 * no state.
 */
package com.quariza.shadowalk.enum_

enum class OsUpgradeStatus(private val value: Int) {
    NONE(-1),
    DOWNLOADING(2),
    UPGRADING(3),                      //升级中
    UPGRADE_FAILED(4),                 //升级失败
    UPGRADE_SUCCESS(5),                //升级成功
    DOWNLOAD_SUCCESS(6),               //下载完成
    DOWNLOAD_FAILED(7);                //下载失败

    companion object {
        private val allValues = OsUpgradeStatus.values()

        /**
         * This indexes by declaration position, not by code, so fromOrdinal(1) is DOWNLOADING
         * (code 2), and n outside 0..6 throws ArrayIndexOutOfBoundsException.
         */
        fun fromOrdinal(n: Int): OsUpgradeStatus = allValues[n]

        fun fromInt(n: Int): OsUpgradeStatus {
            allValues.forEach {
                if (it.value == n) {
                    return it
                }
            }
            return NONE
        }
    }

    fun toInt(): Int {
        return value
    }

}
