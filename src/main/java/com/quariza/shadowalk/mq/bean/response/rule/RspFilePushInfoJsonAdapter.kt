/*
 * Converts RspFilePushInfo to and from a JSON object with Moshi, using seven named fields.
 * fromJson reads each field into a local variable. It then calls the primary constructor directly
 * when "rule" was present, and otherwise calls the defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all seven fields in a fixed order. Both directions share
 * the per-field adapters, which are fetched once from the given Moshi.
 */
package com.quariza.shadowalk.mq.bean.response.rule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RspFilePushInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RspFilePushInfo>(){
    @Volatile
    private var constructorRef: Constructor<RspFilePushInfo>? = null

    /**
     * The index of each name here must match its branch in fromJson; selectName returns -1 for any
     * other name.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("clientid", "filePush", "msgId", "time", "type", "clickPushTime", "rule")
    /**
     * This one adapter serves clientid, msgId, time and clickPushTime.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,emptySet(),"clientid")
    private val filePushAdapter = moshi.adapter<RspFilePushInfo.FilePush>(RspFilePushInfo.FilePush::class.java,
        emptySet(),"filePush")
    private val intAdapter = moshi.adapter<Int>(Int::class.java,emptySet(),"type")
    /**
     * This is the only adapter whose null result is accepted, so "rule": null is allowed.
     */
    private val nullableRuleStatusAdapter  = moshi.adapter<RuleStatus?>(RuleStatus::class.java,emptySet(),"rule")

    override fun toString(): String = "GeneratedJsonAdapter(RspFilePushInfo)"

    override fun fromJson(reader: JsonReader): RspFilePushInfo {
        // Bit 6 is cleared once "rule" has been read; a set bit tells the default constructor to use the default value.
        var mask0 = -1
        var clientid : String? = null
        var filePush : RspFilePushInfo.FilePush? = null
        var msgId : String? = null
        var time : String? = null
        var type : Int? = null
        var clickPushTime : String? = null
        var rule : RuleStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {reader.skipName(); reader.skipValue()}
                // An explicit JSON null fails here with unexpectedNull; a key that is absent fails
                // later with missingProperty.
                0 -> clientid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientid", "clientid", reader)
                1 -> filePush = filePushAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePush", "filePush", reader)
                2 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId", "msgId", reader)
                3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                4 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> clickPushTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickPushTime", "clickPushTime", reader)
                6 -> {
                    rule = nullableRuleStatusAdapter.fromJson(reader)
                    // 0xffffffbf is -1 with bit 6 (64) cleared, which is -65.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // If "rule" was read, mask0 is -65 and the given rule is used even when it is null. If the
        // key was absent, mask0 stays -1 and the defaults path below runs.
        if (mask0 == 0xffffffbf.toInt()) {
            return RspFilePushInfo(
                clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
                filePush ?: throw Util.missingProperty("filePush", "filePush", reader),
                msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
                rule
            )
        }
        // The signature is the seven fields plus an Int mask and the marker type, which is the
        // shape of Kotlin's synthetic defaults constructor.
        val localConstructor: Constructor<RspFilePushInfo> = this.constructorRef
            ?: RspFilePushInfo::class.java.getDeclaredConstructor(String::class.java,
                RspFilePushInfo.FilePush::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, RuleStatus::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bit 6 is still set, so RspFilePushInfo supplies its own default for rule and ignores the
        // null passed for it. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            clientid ?: throw Util.missingProperty("clientid", "clientid", reader),
            filePush ?: throw Util.missingProperty("filePush", "filePush", reader),
            msgId ?: throw Util.missingProperty("msgId", "msgId", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            clickPushTime ?: throw Util.missingProperty("clickPushTime", "clickPushTime", reader),
            rule,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RspFilePushInfo?) {
        // Null values must be handled by a nullSafe() wrapper around this adapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("clientid")
        stringAdapter.toJson(writer, value_.clientid)
        
        writer.name("filePush")
        filePushAdapter.toJson(writer, value_.filePush)
        
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        
        writer.name("clickPushTime")
        stringAdapter.toJson(writer, value_.clickPushTime)
        
        // Whether a null rule is written depends on the writer's serializeNulls setting.
        writer.name("rule")
        nullableRuleStatusAdapter.toJson(writer, value_.rule)
        
        writer.endObject()
    }

}
