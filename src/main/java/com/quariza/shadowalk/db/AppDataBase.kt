/*
 * Defines the app's single Room database: twenty entity classes at schema version 7, hand-written
 * SQL migrations for the steps 5 to 6 and 6 to 7, and one getter per DAO. All access goes through
 * the lazily built instance in the companion, and each manager object in this package takes one
 * DAO from it. deleteAllTable empties the data but keeps the file, while delete closes the
 * instance and removes the file. The builder never enables main-thread queries, so the blocking
 * DAO calls used here must run off the main thread, or Room throws.
 */
package com.quariza.shadowalk.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.dao.DeviceUnlockDao
import com.quariza.shadowalk.db.dao.LocationCollectDao
import com.quariza.shadowalk.db.dao.MqAllMsgDao
import com.quariza.shadowalk.db.dao.MqttMsgDao
import com.quariza.shadowalk.db.dao.OTAUpdateDao
import com.quariza.shadowalk.db.dao.RuleAppDeployDao
import com.quariza.shadowalk.db.dao.RuleAppWhiteOrBlackListDao
import com.quariza.shadowalk.db.dao.RuleCustomDesktopDao
import com.quariza.shadowalk.db.dao.RuleDao
import com.quariza.shadowalk.db.dao.RuleDataCollectDao
import com.quariza.shadowalk.db.dao.RuleFeatureControlDao
import com.quariza.shadowalk.db.dao.RuleFileCollectDao
import com.quariza.shadowalk.db.dao.RuleFilePushDao
import com.quariza.shadowalk.db.dao.RuleFireWallDao
import com.quariza.shadowalk.db.dao.RuleGeoFencingDao
import com.quariza.shadowalk.db.dao.RuleNetworkConfigDao
import com.quariza.shadowalk.db.dao.RulePwdManageDao
import com.quariza.shadowalk.db.dao.RuleSimBindingDao
import com.quariza.shadowalk.db.dao.RuleURLBlackOrWhiteListDao
import com.quariza.shadowalk.db.dao.RuleWifiConfigDao
import com.quariza.shadowalk.db.entity.DeviceUnlockEntity
import com.quariza.shadowalk.db.entity.FeatureControlEntity
import com.quariza.shadowalk.db.entity.LocationCollectEntity
import com.quariza.shadowalk.db.entity.MqAllMsgEntity
import com.quariza.shadowalk.db.entity.MqttMsgLogEntity
import com.quariza.shadowalk.db.entity.NetConfigureEntity
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity
import com.quariza.shadowalk.db.entity.RuleDataCollectEntity
import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleFileCollectEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.db.entity.RuleFirewallEntity
import com.quariza.shadowalk.db.entity.RuleGeoFencingEntity
import com.quariza.shadowalk.db.entity.RulePwdManageEntity
import com.quariza.shadowalk.db.entity.RuleSimBindingEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity

/**
 * Adding or changing an entity here means raising version and adding a matching Migration.
 * Otherwise installs at the old version lose every table through the destructive fallback. With
 * exportSchema false no schema JSON is written, so the migration SQL below is the only record of
 * earlier schemas.
 */
@Database(
    entities = [
        RuleEntity::class,
        RuleWifiConfigEntity::class,
        RuleSimBindingEntity::class,
        RuleAppWhiteOrBlackListEntity::class,
        RuleGeoFencingEntity::class,
        RuleDataCollectEntity::class,
        RuleCustomDesktopEntity::class,
        RuleFirewallEntity::class,
        RulePwdManageEntity::class,
        RuleFileCollectEntity::class,
        RuleFilePushEntity::class,
        RuleAppDeployEntity::class,
        RuleURLBlackOrWhiteListEntity::class,
        MqttMsgLogEntity::class,
        MqAllMsgEntity::class,
        LocationCollectEntity::class,
        DeviceUnlockEntity::class,
        OTAUpdateEntity::class,
        FeatureControlEntity::class,
        NetConfigureEntity::class
    ],
    version = 7,
    exportSchema = false
)
/**
 * Room generates the concrete subclass and implements each abstract DAO getter. The class is only
 * obtained through Room.databaseBuilder in instance.
 */
abstract class AppDataBase : RoomDatabase() {
    companion object {


        /**
         * The builder and deleteDatabase both use this one name, so they point at the same file.
         * Renaming it would make the app open a new, empty database and leave the old file behind.
         */
        private const val DATABASE_NAME = "com.quariza.shadowalk.db"


        /**
         * Built once, on first access. SYNCHRONIZED makes concurrent first callers wait for that
         * single build instead of creating two instances over the same file.
         */
        val instance: AppDataBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // A file at version 6 runs MIGRATION_6_7. A file at version 5 runs MIGRATION_5_6 and
            // then MIGRATION_6_7, and both keep their rows. A version with no chain to 7, such as
            // 4, is dropped and recreated by fallbackToDestructiveMigration, so its data is lost.
            Room.databaseBuilder(app, AppDataBase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .build()
        }

        /**
         * Adds the OTAUpdateEntity table for installs at version 5. Room validates the migrated
         * schema against the entities and throws on any difference in columns, types, nullability
         * or primary key, so this SQL has to stay in step with that entity.
         */
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `OTAUpdateEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`basicOsVersion` TEXT NOT NULL, " +
                            "`brand` TEXT NOT NULL, " +
                            "`createTime` TEXT NOT NULL, " +
                            "`customType` TEXT NOT NULL, " +
                            "`dataId` TEXT NOT NULL, " +
                            "`model` TEXT NOT NULL, " +
                            "`executionTime` INTEGER NOT NULL, " +
                            "`fileSize` REAL NOT NULL, " +
                            "`hardware` TEXT NOT NULL, " +
                            "`md5` TEXT NOT NULL, " +
                            "`osName` TEXT NOT NULL, " +
                            "`osPath` TEXT NOT NULL, " +
                            "`osVersion` TEXT NOT NULL, " +
                            "`otaUpStateId` TEXT NOT NULL, " +
                            "`updatePackageType` INTEGER NOT NULL, " +
                            "`downloadFinish` INTEGER NOT NULL, " +
                            "`updateFinish` INTEGER NOT NULL" +
                            ")"
                )
            }

        }

        /**
         * Adds two tables in one step for installs at version 6. In FeatureControlEntity,
         * disableBle through locateStrategy allow NULL and the rest are NOT NULL. That split has
         * to match the entity's nullable fields, or Room's post-migration check fails.
         */
        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表FeatureControlEntity
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FeatureControlEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`ruleId` TEXT NOT NULL, " +
                            "`disableBle` INTEGER, " +
                            "`disableCamera` INTEGER, " +
                            "`disableMobileData` INTEGER, " +
                            "`disableOta` INTEGER, " +
                            "`locateStrategy` INTEGER, " +
                            "`disableUsb` INTEGER NOT NULL, " +
                            "`disableFactoryReset` INTEGER NOT NULL, " +
                            "`disableSDCard` INTEGER NOT NULL, " +
                            "`isInvalid` INTEGER NOT NULL, " +
                            "`pushTime` INTEGER NOT NULL" +
                            ")"
                )

                // 创建新表NetConfigureEntity
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NetConfigureEntity` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`ruleId` TEXT NOT NULL, " +
                            "`wifiState` INTEGER NOT NULL, " +
                            "`mDataStatue` INTEGER NOT NULL, " +
                            "`isInvalid` INTEGER NOT NULL, " +
                            "`pushTime` INTEGER NOT NULL" +
                            ")"
                )
            }

        }


        /**
         * The outcome is only logged. deleteDatabase also returns false when the file is absent, so
         * a missing database logs a failure. The open instance is closed first, and its journal
         * files go with the database.
         */
        fun delete() {
            // Closing first releases the open connection to the file. The lazy instance is not
            // replaced, so later reads of instance return this same object.
            instance.close()
            if (app.deleteDatabase(DATABASE_NAME)) {
                logD("Database deleted")
            } else {
                logD("Failed to delete database")
            }
        }
    }


    /**
     * Each getter returns a non-null DAO type, so the ?. calls on these getters in deleteAllTable
     * and in the managers never skip a call.
     */
    abstract fun ruleDao(): RuleDao

    abstract fun ruleWifiConfigDao(): RuleWifiConfigDao

    abstract fun ruleSimBindingDao(): RuleSimBindingDao

    abstract fun ruleAppWhiteOrBlackListDao(): RuleAppWhiteOrBlackListDao

    abstract fun ruleGeoFencingDao(): RuleGeoFencingDao

    abstract fun ruleDataCollectDao(): RuleDataCollectDao

    abstract fun ruleCustomDesktopDao(): RuleCustomDesktopDao

    abstract fun rulePwdManageDao(): RulePwdManageDao

    abstract fun ruleFireWallDao(): RuleFireWallDao

    abstract fun ruleFileCollectDao(): RuleFileCollectDao

    abstract fun ruleFilePushDao(): RuleFilePushDao

    abstract fun ruleAppDeployDao(): RuleAppDeployDao

    abstract fun ruleURLBlackOrWhiteListDao(): RuleURLBlackOrWhiteListDao

    abstract fun mqttMsgLogDao(): MqttMsgDao

    abstract fun allMsgDao(): MqAllMsgDao

    abstract fun locationCollectDao(): LocationCollectDao

    abstract fun otaUpdateDao(): OTAUpdateDao

    abstract fun deviceUnlockDao(): DeviceUnlockDao

    abstract fun ruleFeatureControlDao(): RuleFeatureControlDao

    abstract fun ruleNetworkConfigDao(): RuleNetworkConfigDao

    /**
     * Calls deleteAll on each of the twenty DAOs and keeps the file and schema. No transaction
     * wraps the calls, so an exception part way through stops the sequence and leaves the earlier
     * tables already emptied.
     */
    fun deleteAllTable() {
        allMsgDao()?.deleteAll()
        otaUpdateDao()?.deleteAll()
        mqttMsgLogDao()?.deleteAll()
        locationCollectDao()?.deleteAll()
        deviceUnlockDao()?.deleteAll()
        ruleDao().deleteAll()
        ruleAppWhiteOrBlackListDao().deleteAll()
        ruleAppDeployDao().deleteAll()
        ruleCustomDesktopDao().deleteAll()
        ruleDataCollectDao().deleteAll()
        ruleFeatureControlDao().deleteAll()
        ruleFileCollectDao().deleteAll()
        ruleFilePushDao().deleteAll()
        ruleFireWallDao().deleteAll()
        ruleGeoFencingDao().deleteAll()
        ruleNetworkConfigDao().deleteAll()
        rulePwdManageDao().deleteAll()
        ruleSimBindingDao().deleteAll()
        ruleURLBlackOrWhiteListDao().deleteAll()
        ruleWifiConfigDao().deleteAll()
        logD("删除所有数据表")
    }
}
