/*
 * Converts ChatRecordBean to and from JSON through Moshi, matching eighteen fixed key names. The
 * constructor asks the given Moshi for delegate adapters for ints, booleans, a mutable list of
 * Record and a list of Int. fromJson and toJson share those adapters and the key table. fromJson
 * accepts keys in any order, collects them into nullable locals and builds the bean only after the
 * object closes, when all eighteen have arrived with non-null values. toJson writes every property
 * in one fixed order and rejects a null bean.
 */
package com.quariza.shadowalk.bean

import com.quariza.shadowalk.bean.ChatRecordBean.Record
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatRecordBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatRecordBean>() {
    /**
     * The position of each name here is the number selectName returns, so the branch numbers in
     * fromJson depend on this order; for example "isFirstPage" sits at index 10, and inserting a
     * name earlier would shift it and every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total",
        "list", "pageNum", "pageSize", "size", "startRow", "endRow", "pages", "prePage",
        "nextPage", "isFirstPage", "isLastPage", "hasPreviousPage", "hasNextPage",
        "navigatePages", "navigatepageNums", "navigateFirstPage", "navigateLastPage")

    /**
     * Built for the primitive int type, so a JSON null comes back as null and fromJson turns it
     * into an error; this one adapter serves all twelve int fields, while the trailing name only
     * labels the request.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "total")

    /**
     * The parameterized type makes Moshi resolve the element adapter for Record, so each list
     * entry is decoded as a Record rather than as a generic map.
     */
    private val mutableListOfRecordAdapter: JsonAdapter<MutableList<Record>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Record::class.java), emptySet(), "list")

    /**
     * Shared by the four boolean paging flags; as with ints, a JSON null is read as null and
     * rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFirstPage")

    /**
     * The element type is the boxed Integer class because a generic type argument cannot be a
     * primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                Int::class.javaObjectType), emptySet(), "navigatepageNums")
    
    /**
     * The initial capacity of 36 is only a buffer size hint for the builder.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ChatRecordBean").append(')') }

    /**
     * Reads one JSON object and throws, without returning a partial bean, if any field is null or
     * absent.
     */
    override fun fromJson(reader: JsonReader): ChatRecordBean {
        // A null local means the key has not been seen yet; if a key appears twice, the later
        // value overwrites the earlier one.
        var total: Int? = null
        var list: MutableList<Record>? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var size: Int? = null
        var startRow: Int? = null
        var endRow: Int? = null
        var pages: Int? = null
        var prePage: Int? = null
        var nextPage: Int? = null
        var isFirstPage: Boolean? = null
        var isLastPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        var navigatePages: Int? = null
        var navigatepageNums: List<Int>? = null
        var navigateFirstPage: Int? = null
        var navigateLastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the options table and returns its index, or
            // -1 when the key is not in the table.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here at once with unexpectedNull, which is a
                // different error from an absent key caught after the loop.
                0 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                1 -> list = this.mutableListOfRecordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                2 -> pageNum = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageNum", "pageNum", reader)
                3 -> pageSize = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                4 -> size = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                5 -> startRow = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startRow", "startRow", reader)
                6 -> endRow = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endRow",
                        "endRow", reader)
                7 -> pages = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages", reader)
                8 -> prePage = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prePage", "prePage", reader)
                9 -> nextPage = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextPage", "nextPage", reader)
                10 -> isFirstPage = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFirstPage", "isFirstPage", reader)
                11 -> isLastPage = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLastPage", "isLastPage", reader)
                12 -> hasPreviousPage = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasPreviousPage", "hasPreviousPage", reader)
                13 -> hasNextPage = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                14 -> navigatePages = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("navigatePages", "navigatePages", reader)
                15 -> navigatepageNums = this.listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("navigatepageNums", "navigatepageNums", reader)
                16 -> navigateFirstPage = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("navigateFirstPage", "navigateFirstPage",
                            reader)
                17 -> navigateLastPage = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("navigateLastPage", "navigateLastPage", reader)
                -1 -> {
                    // An unknown key has its name and whole value skipped, so the reader stays
                    // aligned on the next key; for example "extra": {"a": [1, 2]} is discarded
                    // entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object before any missing-property check, so an error about a missing field
        // is raised only after the reader has consumed the whole object.
        reader.endObject()
        // Arguments are checked in the order written, so only the first missing field is reported;
        // for example, if total is present but both list and pages are absent, the error names
        // list.
        return ChatRecordBean(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            list = list ?: throw Util.missingProperty("list", "list", reader),
            pageNum = pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            startRow = startRow ?: throw Util.missingProperty("startRow", "startRow", reader),
            endRow = endRow ?: throw Util.missingProperty("endRow", "endRow", reader),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
            prePage = prePage ?: throw Util.missingProperty("prePage", "prePage", reader),
            nextPage = nextPage ?: throw Util.missingProperty("nextPage", "nextPage", reader),
            isFirstPage = isFirstPage ?: throw Util.missingProperty("isFirstPage", "isFirstPage", reader),
            isLastPage = isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
            hasPreviousPage = hasPreviousPage ?: throw Util.missingProperty("hasPreviousPage", "hasPreviousPage", reader),
            hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "hasNextPage", reader),
            navigatePages = navigatePages ?: throw Util.missingProperty("navigatePages", "navigatePages", reader),
            navigatepageNums = navigatepageNums ?: throw Util.missingProperty("navigatepageNums", "navigatepageNums", reader),
            navigateFirstPage = navigateFirstPage ?: throw Util.missingProperty("navigateFirstPage", "navigateFirstPage", reader),
            navigateLastPage = navigateLastPage ?: throw Util.missingProperty("navigateLastPage", "navigateLastPage", reader),
        )
    }

    /**
     * Emits one JSON object holding all eighteen properties, writing each name before its value so
     * the keys match those fromJson expects and a round trip keeps every field.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ChatRecordBean?
    ) {
        // This adapter does not write JSON null itself; callers that need nullable output must
        // wrap it with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so the output lists total first
        // and navigateLastPage last whatever order the input used.
        writer.beginObject()
        writer.name("total")
        this.intAdapter.toJson(writer, value_.total)
        writer.name("list")
        this.mutableListOfRecordAdapter.toJson(writer, value_.list)
        writer.name("pageNum")
        this.intAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("size")
        this.intAdapter.toJson(writer, value_.size)
        writer.name("startRow")
        this.intAdapter.toJson(writer, value_.startRow)
        writer.name("endRow")
        this.intAdapter.toJson(writer, value_.endRow)
        writer.name("pages")
        this.intAdapter.toJson(writer, value_.pages)
        writer.name("prePage")
        this.intAdapter.toJson(writer, value_.prePage)
        writer.name("nextPage")
        this.intAdapter.toJson(writer, value_.nextPage)
        writer.name("isFirstPage")
        this.booleanAdapter.toJson(writer, value_.isFirstPage)
        writer.name("isLastPage")
        this.booleanAdapter.toJson(writer, value_.isLastPage)
        writer.name("hasPreviousPage")
        this.booleanAdapter.toJson(writer, value_.hasPreviousPage)
        writer.name("hasNextPage")
        this.booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("navigatePages")
        this.intAdapter.toJson(writer, value_.navigatePages)
        writer.name("navigatepageNums")
        this.listOfIntAdapter.toJson(writer, value_.navigatepageNums)
        writer.name("navigateFirstPage")
        this.intAdapter.toJson(writer, value_.navigateFirstPage)
        writer.name("navigateLastPage")
        this.intAdapter.toJson(writer, value_.navigateLastPage)
        writer.endObject()
    }
}
