/*
 * ObjectBox filter that limits OTAUpdateEntity rows to those whose otaUpStateId equals the given
 * id, compared case-sensitively, so ids differing only in letter case do not match.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.OTAUpdateEntity_

import io.objectbox.query.QueryBuilder

class OtaEntityQuery(private val otaUpdateId: String): (QueryBuilder<OTAUpdateEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<OTAUpdateEntity>) {
        query.equal(OTAUpdateEntity_.otaUpStateId, otaUpdateId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
