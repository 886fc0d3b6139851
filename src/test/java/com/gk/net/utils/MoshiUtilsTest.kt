package com.gk.net.utils

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.mq.bean.response.rule.RspCancelRuleInfo
import com.quariza.shadowalk.net.entity.DictData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MoshiUtilsTest {

    @Test
    fun decodesGenericEnvelopeThroughTypeToken() {
        val json = """{"code":0,"msg":"ok","data":[{"dictValue":"A1","params":{"x":1}},{"dictValue":"B2"}]}"""
        val rsp = MoshiUtils.fromJson<ApiResponse<List<DictData>>>(
            json, object : TypeToken<ApiResponse<List<DictData>>>() {}.type
        )!!
        assertTrue(rsp.isSuccess())
        assertEquals(listOf("A1", "B2"), rsp.data!!.map { it.dictValue })
        assertTrue(rsp.data!![0].params is DictData.Params)

        val failed = MoshiUtils.fromJson<ApiResponse<Any>>("""{"code":530,"msg":"token expired"}""")!!
        assertFalse(failed.isSuccess())
        assertNull(failed.data)
    }

    @Test
    fun committedAdapterIsUsedAndItsDefaultsApply() {
        val adapter = MoshiUtils.moshiBuild.adapter(RspCancelRuleInfo::class.java).toString()
        assertTrue(adapter, adapter.startsWith("GeneratedJsonAdapter(RspCancelRuleInfo)"))
        val rsp = MoshiUtils.fromJson<RspCancelRuleInfo>("""{"cancelPushRule":{"dataId":"r1"},"type":19}""")!!
        assertEquals(RspCancelRuleInfo(cancelPushRule = RspCancelRuleInfo.CancelPushRule("r1"), type = 19), rsp)
    }

    @Test
    fun badInputThrowsAndJsonNullGivesNull() {
        assertNull(MoshiUtils.fromJson<List<DictData>>("null"))
        assertThrows<JsonEncodingException> { MoshiUtils.fromJson<List<DictData>>("[{dictValue:") }
        // code has no default, so an envelope without it is rejected
        assertThrows<JsonDataException> { MoshiUtils.fromJson<ApiResponse<Any>>("""{"msg":"x"}""") }
    }

    @Test
    fun toJsonWritesByRuntimeClass() {
        assertEquals("""{"dataId":"r1"}""", RspCancelRuleInfo.CancelPushRule("r1").toJson())
        assertEquals("""{"a":[1,"b"]}""", mapOf("a" to listOf(1, "b")).toJson())
    }

    private inline fun <reified E : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("expected ${E::class.simpleName}, got $e", e is E)
            return
        }
        throw AssertionError("expected ${E::class.simpleName}")
    }
}
