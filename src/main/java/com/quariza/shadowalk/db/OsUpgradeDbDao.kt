package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity

/** The OS updates offered to this device. */
object OsUpgradeDbDao : BaseObjectBoxDao<OTAUpdateEntity>()
