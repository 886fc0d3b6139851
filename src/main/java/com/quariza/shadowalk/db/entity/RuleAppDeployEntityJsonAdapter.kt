/*
 * Converts RuleAppDeployEntity to and from JSON objects with Moshi, handing each property to a
 * per-type adapter built once from the Moshi instance. fromJson accepts keys in any order and
 * rejects explicit nulls. It records in a bit mask which constructor properties arrived, then
 * builds the entity through the full constructor or, when some are absent, through a cached
 * reflective constructor that supplies defaults. The ObjectBox ToOne relation is not a constructor
 * property and is assigned after construction, while toJson writes every property back under the
 * same keys.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.objectbox.relation.ToOne

import java.lang.reflect.Constructor

class RuleAppDeployEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleAppDeployEntity>() {
    /**
     * Key order matters: selectName returns a key's position in this list, and the when branches
     * in fromJson are keyed by those positions, so a new key must be appended together with a
     * matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ruleId", "createTime",
        "dataId", "mandatory", "uninstallWhenPolicyDeleted", "updateTime", "listAppStore",
        "permissionPolicy", "oemConfigState", "oemConfigJson", "ruleRealStatus")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    /**
     * This single String adapter serves all six String properties, and intAdapter likewise serves
     * the three Int properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ruleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "mandatory")

    private val listOfAppStoreAdapter: JsonAdapter<List<RuleAppDeployEntity.AppStore>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RuleAppDeployEntity.AppStore::class.java), emptySet(), "listAppStore")

    private val toOneOfRuleEntityAdapter: JsonAdapter<ToOne<RuleEntity>> =
        moshi.adapter(Types.newParameterizedType(
            ToOne::class.java, RuleEntity::class.java), emptySet(), "ruleRealStatus")

    @Volatile
    private var constructorRef: Constructor<RuleAppDeployEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RuleAppDeployEntity)"

    override fun fromJson(reader: JsonReader): RuleAppDeployEntity {
        // The primitive-typed values start at 0 rather than null because the reflective
        // constructor takes long and int parameters, and newInstance rejects null for those; when
        // the key is absent, the constructor replaces the 0 with the declared default.
        var id: Long? = 0L
        // Holds the value read from the ruleId key.
        var localId: String? = null
        var createTime: String? = null
        var dataId: String? = null
        var mandatory: Int? = 0
        var uninstallWhenPolicyDeleted: Int? = 0
        var updateTime: String? = null
        var listAppStore: List<RuleAppDeployEntity.AppStore>? = null
        var permissionPolicy: String? = null
        var oemConfigState: Int? = 0
        var oemConfigJson: String? = null
        var ruleRealStatus: ToOne<RuleEntity>? = null
        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unknown key; its value is skipped, so extra fields in the input do not
            // make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present with a null value is an error rather than a fallback
                    // to the default, and every branch below follows the same rule.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    // Clearing bit 0 records that id was supplied; each later branch clears the
                    // next bit, up to 0x400 for oemConfigJson, giving eleven bits in all.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    localId = stringAdapter.fromJson(reader)
                    if (localId == null) throw Util.unexpectedNull("ruleId", "ruleId", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    dataId = stringAdapter.fromJson(reader)
                    if (dataId == null) throw Util.unexpectedNull("dataId", "dataId", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    mandatory = intAdapter.fromJson(reader)
                    if (mandatory == null) throw Util.unexpectedNull("mandatory", "mandatory", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    uninstallWhenPolicyDeleted = intAdapter.fromJson(reader)
                    if (uninstallWhenPolicyDeleted == null)
                        throw Util.unexpectedNull("uninstallWhenPolicyDeleted", "uninstallWhenPolicyDeleted", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    updateTime = stringAdapter.fromJson(reader)
                    if (updateTime == null) throw Util.unexpectedNull("updateTime", "updateTime", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    listAppStore = listOfAppStoreAdapter.fromJson(reader)
                    if (listAppStore == null) throw Util.unexpectedNull("listAppStore", "listAppStore", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    permissionPolicy = stringAdapter.fromJson(reader)
                    if (permissionPolicy == null) throw Util.unexpectedNull("permissionPolicy", "permissionPolicy", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    oemConfigState = intAdapter.fromJson(reader)
                    if (oemConfigState == null) throw Util.unexpectedNull("oemConfigState", "oemConfigState", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    oemConfigJson = stringAdapter.fromJson(reader)
                    if (oemConfigJson == null) throw Util.unexpectedNull("oemConfigJson", "oemConfigJson", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    ruleRealStatus = toOneOfRuleEntityAdapter.fromJson(reader)
                    // No bit is cleared here because ruleRealStatus is never passed to a
                    // constructor.
                    if (ruleRealStatus == null) throw Util.unexpectedNull("ruleRealStatus", "ruleRealStatus", reader)
                }
            }
        }
        reader.endObject()

        val entity: RuleAppDeployEntity
        // Clearing the low eleven bits of -1 gives 0xFFFFF800, which is -2048, so this branch runs
        // only when every constructor key was present. If only mandatory is missing, bit 0x10
        // stays set, mask0 becomes -2032, and the reflective branch runs instead.
        if (mask0 == -2048) {
            entity = RuleAppDeployEntity(
                id = id!!,
                ruleId = localId!!,
                createTime = createTime!!,
                dataId = dataId!!,
                mandatory = mandatory!!,
                uninstallWhenPolicyDeleted = uninstallWhenPolicyDeleted!!,
                updateTime = updateTime!!,
                listAppStore = listAppStore!!,
                permissionPolicy = permissionPolicy!!,
                oemConfigState = oemConfigState!!,
                oemConfigJson = oemConfigJson!!
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<RuleAppDeployEntity> = this.constructorRef
                ?: RuleAppDeployEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each bit still set in mask0, the constructor uses that parameter's declared
            // default in place of the passed value; the trailing null fills the marker parameter.
            entity = localConstructor.newInstance(
                id,
                localId,
                createTime,
                dataId,
                mandatory,
                uninstallWhenPolicyDeleted,
                updateTime,
                listAppStore,
                permissionPolicy,
                oemConfigState,
                oemConfigJson,
                mask0,
                null
            )
        }
        // ruleRealStatus can be null here only when its key was absent, because a null value
        // already threw; in that case the ToOne the instance created for itself is kept.
        entity.ruleRealStatus = ruleRealStatus ?: entity.ruleRealStatus
        return entity
    }

    override fun toJson(writer: JsonWriter, value_: RuleAppDeployEntity?) {
        // Null is refused rather than written as JSON null; callers that need nullable output must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all twelve keys in the order of options, including ruleRealStatus, which fromJson
        // reads separately from the constructor arguments.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ruleId")
        stringAdapter.toJson(writer, value_.ruleId)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataId")
        stringAdapter.toJson(writer, value_.dataId)
        writer.name("mandatory")
        intAdapter.toJson(writer, value_.mandatory)
        writer.name("uninstallWhenPolicyDeleted")
        intAdapter.toJson(writer, value_.uninstallWhenPolicyDeleted)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("listAppStore")
        listOfAppStoreAdapter.toJson(writer, value_.listAppStore)
        writer.name("permissionPolicy")
        stringAdapter.toJson(writer, value_.permissionPolicy)
        writer.name("oemConfigState")
        intAdapter.toJson(writer, value_.oemConfigState)
        writer.name("oemConfigJson")
        stringAdapter.toJson(writer, value_.oemConfigJson)
        writer.name("ruleRealStatus")
        toOneOfRuleEntityAdapter.toJson(writer, value_.ruleRealStatus)
        writer.endObject()
    }
}
