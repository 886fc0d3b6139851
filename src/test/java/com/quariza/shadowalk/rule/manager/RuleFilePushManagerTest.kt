package com.quariza.shadowalk.rule.manager

import android.os.Environment
import com.quariza.sdk.DeviceManager
import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType
import com.quariza.shadowalk.net.startServer
import com.quariza.shadowalk.service.ShadowalkService
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class RuleFilePushManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = startServer()
    private lateinit var service: ServiceController<ShadowalkService>

    @After
    fun stop() {
        service.destroy()
        server.close()
    }

    private fun filePush(id: String, vararg fields: Pair<String, Any?>) =
        pushedRule(id, MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt(), "ruleFilePush", mapOf("ruleId" to id, "dataId" to id,
            "createTime" to PUSH_TIME, "fileName" to "", "fileSize" to 0.5, "fileUrl" to "", "isEncrypted" to 0,
            "pathClient" to "/", "deleteWithRule" to 0, "sysConfig" to 0) + fields)

    private fun deliver(ruleId: String) =
        dispatch(service.get(), ruleId) { info, status -> RuleFilePushManager.setFilePush(info.filePush!!, status) }

    /** The NFC cards that unlock this (Quariza) device. */
    private fun nfcCards() = DeviceManager().nfcUnlockID.orEmpty()

    @Test
    fun aPushedFileIsWrittenAndGoesWithItsRuleAndNfcCardsFollowTheirRule() {
        ShadowBuild.setManufacturer("QUARIZA")
        service = startDeviceService(app, server, "SN-PUSH-1")
        val text = "pushed file".toByteArray()
        val fileRule = server.pushRule(server.defaultGroup, filePush("push-1", "fileName" to "notes.txt",
            "pathClient" to "/Documents/", "deleteWithRule" to 1, "fileUrl" to server.addFile("notes.txt", text)))
        val cardRule = server.pushRule(server.defaultGroup, filePush("push-2", "sysConfig" to 1, "sysConfigType" to 2,
            "cardType" to 1, "cardKeyList" to listOf(mapOf("cardKeyCode" to "04A1B2C3", "cardKeyUser" to "Ann"))))
        val file = File(Environment.getExternalStorageDirectory(), "Documents/notes.txt")

        // stored, downloaded from the server into storage, reported applied
        deliver(fileRule)
        awaitWithClock { reportedStatus(server, "SN-PUSH-1", fileRule).takeIf { it == CallBackRuleStatus.SET_SUCCESS.toInt() } }
        assertArrayEquals(text, file.readBytes())

        // the card list's cards unlock the device while its rule is enabled
        deliver(cardRule)
        assertEquals(listOf("04A1B2C3"), awaitWithClock { nfcCards().ifEmpty { null } })
        RuleFilePushManager.disableRule(cardRule, true)
        awaitWithClock { nfcCards().isEmpty().takeIf { it } }
        RuleFilePushManager.disableRule(cardRule, false)
        assertEquals(listOf("04A1B2C3"), awaitWithClock { nfcCards().ifEmpty { null } })

        // cancelled: reported deleted, and the file goes with the rule
        RuleFilePushManager.cancelRule(fileRule)
        awaitWithClock { reportedStatus(server, "SN-PUSH-1", fileRule).takeIf { it == CallBackRuleStatus.DEL_SUCCESS.toInt() } }
        awaitWithClock { file.exists().takeIf { !it } }
    }
}
