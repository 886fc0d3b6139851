package com.quariza.shadowalk.db.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 *  gps采集数据
 * */
@Entity
data class LocationCollectEntity(
    @Id var id: Long = 0,
    var latitude: String,
    var longitude: String,
    var updateTime: String,
    /**
     *  0：未上传；1：已上传
     * */
    var isUpload: Int,
    /**
     * 1:google经纬度
     */
    var isGoogle: Int
)
