package com.quariza.shadowalk

import android.util.Log
import com.teldavex.base.ext.getString
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.enum_.OsUpgradeStatus
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import kotlin.jvm.internal.Ref

/**
 * latestEntity is read through a shared Ref when invoke runs. It sees whatever entity was placed
 * there last, not the one present at construction.
 */
internal class UpdateDataBase2Verify(
    private val latestEntity: Ref.ObjectRef<OTAUpdateEntity>,
    private val otaInfo: RspOtaLatestVersion,
    private val checkSuccess: (OTAUpdateEntity) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // On rejection the failure message depends on package type: 2 gets the base-version text,
        // others the OS-version text. checkSuccess runs only on acceptance.
        if (!OsUpgradeManager.isOYX(latestEntity.element, true)) {
            if (otaInfo.updatePackageType == 2) {
                OsUpgradeManager.callBackUpgradeStatus(
                    otaInfo.otaUpStateId,
                    OsUpgradeStatus.UPGRADE_FAILED,
                    getString(R.string.base_os_version_mismatch)
                )
            } else {
                Log.e("OTA", "2")
                OsUpgradeManager.callBackUpgradeStatus(
                    otaInfo.otaUpStateId,
                    OsUpgradeStatus.UPGRADE_FAILED,
                    getString(R.string.os_version_mismatch)
                )

            }
        } else {
            checkSuccess(latestEntity.element)
        }
    }
}
