/*
 * Builds an ObjectBox filter for OsUpgradeDbDao.query that selects OTAUpdateEntity rows whose
 * otaUpStateId equals the given id, compared case-sensitively.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.OTAUpdateEntity_
import io.objectbox.query.QueryBuilder

class LatestEntityQuery(private val otaUpStateId: String) : (QueryBuilder<OTAUpdateEntity>) -> Unit {
    override fun invoke(qb: QueryBuilder<OTAUpdateEntity>) {
        qb.equal(
            OTAUpdateEntity_.otaUpStateId,
            otaUpStateId,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
    }
}
