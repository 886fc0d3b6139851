/*
 * Records a device unlock and then syncs pending records. It inserts a row, queries all rows not
 * yet uploaded (including the new one), and hands them to the view model. If the upload succeeds,
 * each of those rows is marked uploaded on the IO dispatcher. A null view model or a false result
 * leaves them pending for a later call.
 */
package com.quariza.shadowalk.service

import androidx.lifecycle.lifecycleScope
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.db.DeviceUnlockDao
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity_
import com.quariza.shadowalk.ext.toJsonByGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//解锁设备
fun ShadowalkService.unlockDeviceRecord(cardId: String, type: Int, time: String) {

    //添加到本地数据库
    DeviceUnlockDao.insert(
        DeviceUnlockEntity(
            cardKeyCode = cardId,
            unlockType = type,
            unlockTime = time
        )
    )

    //进行上传数据到后台
    val deviceUnlockList = DeviceUnlockDao.query {
        equal(DeviceUnlockEntity_.isUpload, false)
    }
    mViewModel?.uploadDeviceUnlockRecord(deviceUnlockList) {
        if (it) {
            lifecycleScope.launch(Dispatchers.IO) {
                logE("deviceUnlockList ${deviceUnlockList.size} ${it.toJsonByGson()}")
                // Only rows from this query are marked, so rows inserted meanwhile stay pending.
                deviceUnlockList.forEach {
                    val status = "更新上传状态 oldStatus ${it.cardKeyCode} ${it.isUpload}"
                    it.isUpload = true
                    DeviceUnlockDao.update(it)
                }
            }
        }
    }

}
