package com.quariza.shadowalk.db

import com.quariza.shadowalk.OtaEntityQuery
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity_
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.RuleEntity
import io.objectbox.relation.ToOne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store is opened by App at start; the DAOs are the program's own. */
@RunWith(RobolectricTestRunner::class)
class ObjectBoxDaoTest {

    @Test
    fun otaRowIsQueriedByItsIdUpdatedAndDeleted() {
        val entity = OTAUpdateEntity(otaUpStateId = "ota-7", osVersion = "3.2.1")
        OsUpgradeDbDao.insert(entity)
        OsUpgradeDbDao.insert(OTAUpdateEntity(otaUpStateId = "OTA-7"))

        val found = OsUpgradeDbDao.query(OtaEntityQuery("ota-7")).single()
        assertEquals("3.2.1", found.osVersion)

        found.downloadFinish = true
        OsUpgradeDbDao.update(found.id, found)
        assertTrue(OsUpgradeDbDao.query(found.id)!!.downloadFinish)

        OsUpgradeDbDao.delete(found)
        assertNull(OsUpgradeDbDao.query(found.id))
        assertEquals(1, OsUpgradeDbDao.query(OtaEntityQuery("OTA-7")).size)
    }

    @Test
    fun unlockRecordsNotYetUploadedAreFoundUntilMarked() {
        val record = DeviceUnlockEntity(cardKeyCode = "card-31", unlockType = 2, unlockTime = "2026-12-16 10:00:00")
        DeviceUnlockDao.insert(record)

        val pending = DeviceUnlockDao.query { equal(DeviceUnlockEntity_.isUpload, false) }
        assertTrue(pending.any { it.cardKeyCode == "card-31" })

        record.isUpload = true
        DeviceUnlockDao.update(record)
        assertTrue(DeviceUnlockDao.query { equal(DeviceUnlockEntity_.isUpload, false) }.none { it.cardKeyCode == "card-31" })
    }

    /** Every rule entity keeps its status row through ruleRealStatus, as the committed cursors write it. */
    @Test
    fun eachRuleEntityStoresAndReadsBackItsStatusRow() {
        val relationEntities = ObjectBox.store.allEntityClasses.filter { cls ->
            runCatching { cls.getMethod("getRuleRealStatus") }.isSuccess
        }
        assertEquals(15, relationEntities.size)
        relationEntities.forEachIndexed { i, cls ->
            val entity = cls.getDeclaredConstructor().newInstance()
            @Suppress("UNCHECKED_CAST")
            val relation = cls.getMethod("getRuleRealStatus").invoke(entity) as ToOne<RuleEntity>
            relation.target = RuleEntity().apply { pRuleId = "rule-$i"; pushStatus = 3 }
            val box = ObjectBox.store.boxFor(cls as Class<Any>)
            val id = box.put(entity)

            val read = box.get(id)
            @Suppress("UNCHECKED_CAST")
            val status = (cls.getMethod("getRuleRealStatus").invoke(read) as ToOne<RuleEntity>).target
            assertEquals(cls.simpleName, "rule-$i", status.pRuleId)
            assertEquals(3, status.pushStatus)

            box.remove(id)
            assertNull(box.get(id))
        }
    }
}
