package com.quariza.shadowalk

import android.util.Log
import com.teldavex.base.ext.getString
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.enum_.OsUpgradeStatus

/**
 * Runs on a worker thread. It saves entity, then passes latestEntity to checkSuccess only if isOYX
 * accepts it.
 */
class UpdateEntityThreadTask(
    private val entity: OTAUpdateEntity,
    private val latestEntity: OTAUpdateEntity,
    private val checkSuccess: (OTAUpdateEntity) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The save happens before the check, so the new file details are stored whatever the
        // outcome.
        OsUpgradeDbDao.update(entity)
        if (OsUpgradeManager.isOYX(
                latestEntity,
                true
            )
        ) {
            checkSuccess(latestEntity)
        } else {
            // Type 2 packages fail on a base version mismatch. Other types fail on a full OS
            // version mismatch.
            if (latestEntity.updatePackageType == 2) {
                OsUpgradeManager.callBackUpgradeStatus(
                    latestEntity.otaUpStateId,
                    OsUpgradeStatus.UPGRADE_FAILED,
                    getString(R.string.base_os_version_mismatch)
                )
            } else {
                Log.e("OTA", "3")

                OsUpgradeManager.callBackUpgradeStatus(
                    latestEntity.otaUpStateId,
                    OsUpgradeStatus.UPGRADE_FAILED,
                    getString(R.string.os_version_mismatch)
                )
            }

        }
    }
}
