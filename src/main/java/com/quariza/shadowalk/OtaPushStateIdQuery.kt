/*
 * Restricts an OTA update record query to rows whose state id equals the one in a device upgrade
 * entry from pushed update info.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.OTAUpdateEntity_
import com.quariza.shadowalk.mq.bean.response.RspOtaUpdateInfo
import io.objectbox.query.QueryBuilder

internal class OtaPushStateIdQuery(private val otaInfo: RspOtaUpdateInfo.DevicesOTAGoUp) : (QueryBuilder<OTAUpdateEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<OTAUpdateEntity>) {
         // Adds a condition to the caller's builder without building or running the query, and
         // uses exact, case-sensitive matching.
         query.equal(
              OTAUpdateEntity_.otaUpStateId,
              otaInfo.otaUpStateId,
              QueryBuilder.StringOrder.CASE_SENSITIVE
         )
    }
}
