/*
 * Serializes access to MqAllMsgDao through @Synchronized methods on this object and keeps the
 * latest full read in lastMsgRecordList.
 */
package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.MqAllMsgDao
import com.quariza.shadowalk.db.entity.MqAllMsgEntity

object MqAllMsgManager {

    val msgDao: MqAllMsgDao? by lazy {
        AppDataBase.instance.allMsgDao()
    }

    /**
     * Only getAllMsgList sets this value. It is null before the first full read, and inserts,
     * updates and deletes leave it stale until the next one.
     */
    var lastMsgRecordList: List<MqAllMsgEntity>? = null

    @Synchronized
    fun insert(msgRecord: MqAllMsgEntity){
        msgDao?.insert(msgRecord)
    }

    @Synchronized
    fun delete(msgRecord: MqAllMsgEntity){
        msgDao?.delete(msgRecord)
    }

    @Synchronized
    fun update(msgRecord: MqAllMsgEntity){
        msgDao?.update(msgRecord)
    }

    @Synchronized
    fun getAllMsgList(): List<MqAllMsgEntity>? {
        val result = msgDao?.findAll()
        lastMsgRecordList = result
        return result
    }

    @Synchronized
    fun getAllMsgById(id:Long): MqAllMsgEntity? {
       // Looks up a single row by id. getAllMsgByMsgId instead matches the msgId field and can
       // return several rows.
       return msgDao?.find(id)
    }

    @Synchronized
    fun getAllMsgByMsgId(msgId:String): List<MqAllMsgEntity>? {
        return msgDao?.findByParams("msgId", msgId)
    }

    @Synchronized
    fun getAllMsgByType(type:Int): List<MqAllMsgEntity>? {
        return msgDao?.findByParams("type", type)
    }
}
