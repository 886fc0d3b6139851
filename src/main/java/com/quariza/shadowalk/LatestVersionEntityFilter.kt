/*
 * Adds one condition to an ObjectBox query over OTA update records, keeping only rows whose state
 * id equals the one in a latest-version response.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.OTAUpdateEntity_
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import io.objectbox.query.QueryBuilder

internal class LatestVersionEntityFilter(private val otaInfo: RspOtaLatestVersion) : (QueryBuilder<OTAUpdateEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<OTAUpdateEntity>) {
        // The comparison is case-sensitive, so ids differing only in letter case will not match.
        query.equal(
            OTAUpdateEntity_.otaUpStateId,
            otaInfo.otaUpStateId,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
    }
}
