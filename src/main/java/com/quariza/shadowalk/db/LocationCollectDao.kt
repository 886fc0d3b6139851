package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.LocationCollectEntity

/** Collected locations, kept until they are uploaded. */
object LocationCollectDao : BaseObjectBoxDao<LocationCollectEntity>()
