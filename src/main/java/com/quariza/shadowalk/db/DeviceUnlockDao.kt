package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity

/** Card and NFC unlock records, kept until they are uploaded. */
object DeviceUnlockDao : BaseObjectBoxDao<DeviceUnlockEntity>()
