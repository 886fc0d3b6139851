// Stand-in for the device-management server that the app registers with and takes its rules,
// OS upgrades, app versions and file storage from (the REST gateway behind net.ApiService). The
// real server is not rebuilt: this one answers the endpoints the app calls, on 127.0.0.1 at a
// free port, in the `{code,msg,data}` envelope, from the state it keeps. What an administrator
// does on the real server (groups, rules, OS packages, app versions, messages, dictionaries) is
// done here through its public methods or, for a run, a state file given to main. Its MQTT broker
// (Moquette, on 127.0.0.1 at a free port) is the one it hands to devices, and it keeps what they
// publish there.
package com.quariza.stub.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Properties
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * @param clock the server's own clock, which getServerTime reports
 * @param timeZoneId the server's time zone: dates in tokens and times in replies are in it
 */
class DeviceServer(
    private val clock: Clock = Clock.systemUTC(),
    val timeZoneId: String = TimeZone.getDefault().id,
) : AutoCloseable {

    /** The MQTT broker handed to devices in connectConfig.mqHostUrl: this server's, once started. */
    @Volatile
    var mqHostUrl: String = ""

    private val broker = Server()
    private var watcher: MqttClient? = null
    private val published = mutableListOf<Pair<String, String>>()

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)
    private val lock = Any()
    private val zone = ZoneId.of(timeZoneId)
    private var nextId = 1

    private val groups = LinkedHashMap<String, Group>()
    private val devices = LinkedHashMap<String, Device>()
    private val dicts = HashMap<String, List<String>>()
    private val rules = LinkedHashMap<String, Rule>()
    private val upgrades = LinkedHashMap<String, Upgrade>()
    private val appVersions = mutableListOf<Map<String, Any?>>()
    private val files = HashMap<String, StoredFile>()

    /** The group a device joins when its registration code names no other. */
    val defaultGroup: String = addGroup("default")

    /** The server's base URL, which the app takes as its domain. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** The URL a registration QR code carries (the app's register qrPath). */
    val registerUrl: String get() = url + "register"

    init {
        http.executor = executor
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): DeviceServer = apply {
        http.start()
        val port = ServerSocket(0).use { it.localPort }
        broker.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", "$port")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
        }))
        mqHostUrl = "tcp://127.0.0.1:$port"
        watcher = MqttClient(mqHostUrl, "device-server", MemoryPersistence()).apply {
            connect()
            subscribe("#") { topic, message -> synchronized(lock) { published += topic to String(message.payload) } }
        }
    }

    override fun close() {
        // the broker may drop the socket before Paho marks the disconnect done ("Connection lost")
        watcher?.run { runCatching { disconnect() }; close(true) }
        broker.stopServer()
        http.stop(0)
        executor.shutdownNow()
    }

    // ---- what an administrator sets up ----

    /** A new device group under parent; returns its dataId. */
    fun addGroup(name: String, parent: String? = null): String = synchronized(lock) {
        val id = nextId++
        val parentGroup = parent?.let { groups[it] ?: error("no group $it") }
        val group = Group(id, "g$id", name, parentGroup?.id ?: 0, (parentGroup?.layer?.plus(",") ?: "") + id, now())
        groups[group.dataId] = group
        group.dataId
    }

    /** The registration code (the QR code's cookie) that puts a device into group. */
    fun registrationCookie(group: String = defaultGroup): String = synchronized(lock) {
        (groups[group] ?: error("no group $group")).cookie
    }

    /** The entries of a dictionary (dictValue of each row), replacing earlier ones. */
    fun putDict(dictType: String, vararg values: String) = synchronized(lock) {
        dicts[dictType] = values.toList()
    }

    /**
     * Pushes a rule to a group. rule has the shape of getDeviceRuleInfo's answer: clickPushTime,
     * type, timeZoneId, rule{dataId, name, ...} and the body of its type (ruleWlan, ruleSimBinding,
     * ...). A SIM-binding or geofence rule's targetGroupDataId (in ruleSimBinding, ruleEfence) is
     * where moveDevToTargetGroup moves a device. Returns the rule's id.
     */
    fun pushRule(group: String, rule: Map<String, Any?>): String = synchronized(lock) {
        require(group in groups) { "no group $group" }
        @Suppress("UNCHECKED_CAST")
        val id = (rule["rule"] as? Map<String, Any?>)?.get("dataId") as? String ?: error("rule.dataId missing")
        rules[id] = Rule(id, group, rule)
        id
    }

    /**
     * Offers an OS package to the device sn. os has the fields of getOsVersionInfo's OS object
     * (osVersion, osPath, md5, brand, ...). Returns the upgrade's otaUpStateId.
     */
    fun offerOsUpgrade(sn: String, os: Map<String, Any?>, executionTime: Long = 0): String = synchronized(lock) {
        val id = "ota${nextId++}"
        upgrades[id] = Upgrade(id, sn, os, executionTime)
        id
    }

    /** The steps (callBackOTAState bodies: type, reason, callbackTime) the device reported for upgrade id. */
    fun osUpgradeReports(id: String): List<Map<String, Any?>> = synchronized(lock) { upgrades[id]?.reports?.toList().orEmpty() }

    /** An app release: packageName, versionCode, customerCode and whatever the app downloads it by. */
    fun addAppVersion(info: Map<String, Any?>) = synchronized(lock) {
        appVersions += info
    }

    /** The password that resets the device's lock, valid until expiresAt (epoch seconds). */
    fun setResetPwd(sn: String, pwd: String, expiresAt: Long) = synchronized(lock) {
        (devices[sn] ?: error("no device $sn")).resetPwd = pwd to expiresAt
    }

    /** Records a message sent to the device, as the message center lists it. */
    fun sendMessage(sn: String, msg: String) = synchronized(lock) {
        val device = devices[sn] ?: error("no device $sn")
        val id = "m${nextId++}"
        device.messages += mapOf("dataId" to id, "msg" to msg, "qos" to 1, "retain" to false, "time" to now(), "msgId" to id)
    }

    /** What the server holds about the device sn (its record as JSON-like maps), or null. */
    fun device(sn: String): Map<String, Any?>? = synchronized(lock) { devices[sn]?.snapshot() }

    /** Stores a file for devices to download (an app's APK, a pushed file); returns its URL. */
    fun addFile(name: String, bytes: ByteArray): String = synchronized(lock) { store(Part("file", name, bytes)) }

    /** The bytes stored at a URL this server handed out, or null. */
    fun file(url: String): ByteArray? = synchronized(lock) { files[url.substringAfter("/files/").substringBefore('/')]?.bytes }

    /** What was published on its broker, as (topic, payload), oldest first. */
    fun published(): List<Pair<String, String>> = synchronized(lock) { published.toList() }

    /**
     * Sends the device sn a command over MQTT on its own topic: the envelope {clientid, msgId (a new UUID),
     * time, type} with body's keys. Returns the JSON sent.
     */
    fun sendCommand(sn: String, type: Int, body: Map<String, Any?> = emptyMap()): String {
        val payload = synchronized(lock) {
            mapAdapter.toJson(mapOf("clientid" to SERVER_TOPIC, "msgId" to UUID.randomUUID().toString(), "time" to now(), "type" to type) + body)
        }
        sendPayload(sn, payload)
        return payload
    }

    /** Publishes payload as it is on the device sn's topic. */
    fun sendPayload(sn: String, payload: String) {
        val device = synchronized(lock) { devices[sn] ?: error("no device $sn") }
        watcher!!.publish("$DEVICE_TOPIC/${device.dataId}", payload.toByteArray(), 2, false)
    }

    /** The names of the files uploaded to this server, in no order. */
    fun fileNames(): List<String> = synchronized(lock) { files.values.map { it.name } }

    // ---- the endpoints ----

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (exchange.requestMethod == "GET" && path.startsWith("files/")) return serveFile(exchange, path)
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val request = Request(query, body, contentType, exchange.requestHeaders.getFirst("SN") ?: "",
            exchange.requestHeaders.getFirst("token") ?: "")
        val reply = synchronized(lock) {
            try {
                when (path) {
                    "register" -> register(request)
                    "getDevInfo" -> deviceOf(query["sn"] ?: "")?.let { ok(devBySnInfo(it)) } ?: notRegistered()
                    "getServerTime" -> ok(serverTime())
                    "getDictData" -> ok(dicts[query["dictType"]].orEmpty().map { mapOf("dictValue" to it, "params" to emptyMap<String, Any>()) })
                    "getDeviceAuthKey" -> deviceAuthKey(request)
                    "uploadFileNoToken" -> uploadFile(request)
                    else -> withToken(request) { device -> authorised(path, request, device) }
                }
            } catch (e: BadRequest) {
                fail(400, e.message ?: "bad request")
            }
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val bytes = mapAdapter.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The endpoints a device calls with its token; null for an unknown path. */
    private fun authorised(path: String, request: Request, device: Device): Map<String, Any?>? = when (path) {
        "updateUSerInfo" -> {
            device.user = request.json().toMutableMap()
            device.name = device.user["name"] as? String ?: device.name
            ok(null)
        }
        "updateDeviceInfo" -> ok(null).also { device.info = request.json() }
        "showDevicePwd" -> ok(null).also { device.pwd = request.json()["pwd"] as? String }
        "uploadUnlockRecord" -> ok(null).also { device.unlockRecords.addAll(request.jsonList()) }
        "getResetPwd" -> device.resetPwd?.let { (pwd, time) -> ok(mapOf("resetPwd" to pwd, "resetPwdTime" to time)) }
            ?: ok(mapOf("resetPwd" to "", "resetPwdTime" to 0))
        "webChatRecord" -> chatRecord(request, device)
        "getDeviceRuleList" -> ok(rulesOf(device.group).map { ruleListEntry(it, device) })
        "getDeviceRuleInfo" -> ruleOf(device, request.query["ruleId"])?.let { ok(it.body) } ?: fail(404, "no such rule")
        "getDeviceRulePushTime" -> ok((request.query["ruleIds"] ?: "").split(",").mapNotNull { ruleOf(device, it) }.map {
            mapOf("showRetry" to (it.body["showRetry"] ?: false), "pushStatus" to pushStatusOf(it, device),
                "groupId" to it.group, "pushTime" to it.body["clickPushTime"], "ruleId" to it.id)
        })
        "callbackRulePushStatus" -> ruleOf(device, request.query["ruleId"])?.let {
            device.ruleStatus[it.id] = request.json(); ok(null)
        } ?: fail(404, "no such rule")
        "moveDevToTargetGroup" -> moveToTargetGroup(device, request.query["ruleId"])
        "getOsLatestVersionBySN" -> upgrades.values.lastOrNull { it.sn == request.query["sn"] && !it.done }?.let {
            ok(it.os + mapOf("otaUpStateId" to it.id, "executionTime" to it.executionTime))
        } ?: fail(NO_UPGRADE, "no upgrade")
        "getOsVersionInfo" -> upgrades[request.query["otaUpStateId"]]?.takeIf { !it.done }?.let {
            ok(mapOf("OS" to it.os, "msg" to "", "upState" to true))
        } ?: fail(NO_UPGRADE, "no upgrade package")
        "callBackOTAState" -> otaState(request.json())
        "appLatestVersion" -> appVersions.filter { it["packageName"] == request.query["pkgName"] }
            .maxByOrNull { (it["versionCode"] as Number).toLong() }?.let { ok(it) } ?: fail(404, "no release")
        "getDevAppInstallInfo" -> {
            val pkg = request.query["pkgName"].orEmpty()
            val owner = devices.values.firstOrNull { it.dataId == request.json()["devicesId"] } ?: device
            ok(owner.apps.values.filter { pkg.isEmpty() || it["packageName"] == pkg })
        }
        "updateDeviceAppList" -> ok(null).also {
            @Suppress("UNCHECKED_CAST")
            for (app in request.jsonList() as List<Map<String, Any?>>) {
                val pkg = app["packageName"] as String
                device.apps[pkg] = mapOf("dataId" to "${device.dataId}:$pkg", "devicesId" to device.dataId,
                    "name" to app["label"], "packageName" to pkg, "type" to 0, "appType" to app["appType"],
                    "version" to app["versionName"], "installTime" to app["installDateTime"], "updateTime" to now(),
                    "logoUrl" to app["logoRemotePath"])
            }
        }
        "uninstallApp" -> device.apps.remove(request.query["packageName"])?.let { ok(null) } ?: fail(404, "no such app")
        "uploadFile" -> uploadFile(request)
        "batchUploadFile" -> batchUpload(request)
        else -> null
    }

    private fun register(request: Request): Map<String, Any?> {
        val body = request.json()
        val sn = (body["sn"] as? String).orEmpty()
        if (sn.isBlank()) return fail(400, "sn is required")
        val group = groups.values.firstOrNull { it.cookie == body["cookie"] } ?: return fail(400, "invalid registration code")
        @Suppress("UNCHECKED_CAST")
        val user = (body["deviceUser"] as? Map<String, Any?>).orEmpty().toMutableMap()
        val device = devices.getOrPut(sn) { Device(sn, "d${nextId++}", now()) }
        device.group = group.dataId
        device.name = body["name"] as? String ?: sn
        device.user = user
        return ok(devBySnInfo(device))
    }

    /** The device's token becomes its auth key when it was made for today from its id and serial. */
    private fun deviceAuthKey(request: Request): Map<String, Any?> {
        val body = request.json()
        val device = deviceOf(body["sn"] as? String ?: "") ?: return notRegistered()
        val token = body["token"] as? String ?: ""
        if (device.dataId != body["dataId"] || !tokenIsCurrent(device, token)) return fail(403, "invalid auth key")
        device.authKey = token
        return ok(null)
    }

    /** 500 for an unknown serial, 530 unless the token is the device's auth key and still current. */
    private fun withToken(request: Request, block: (Device) -> Map<String, Any?>?): Map<String, Any?>? {
        val device = deviceOf(request.sn) ?: return notRegistered()
        if (request.token != device.authKey || !tokenIsCurrent(device, request.token)) return fail(TOKEN_EXPIRED, "token expired")
        return block(device)
    }

    /** A token is Base64 of md5(dataId+sn+day) for the device's day and the next; today must be one. */
    private fun tokenIsCurrent(device: Device, token: String): Boolean {
        val today = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(zone).format(clock.instant())
        val expected = md5(device.dataId + device.sn + today)
        val hashes = runCatching { String(Base64.getDecoder().decode(token)).split(",") }.getOrDefault(emptyList())
        return expected in hashes
    }

    private fun moveToTargetGroup(device: Device, ruleId: String?): Map<String, Any?> {
        val rule = ruleOf(device, ruleId) ?: return fail(404, "no such rule")
        @Suppress("UNCHECKED_CAST")
        val target = ((rule.body["ruleSimBinding"] ?: rule.body["ruleEfence"]) as? Map<String, Any?>)?.get("targetGroupDataId") as? String
        if (target == null || target !in groups) return fail(404, "the rule names no target group")
        val from = device.group
        device.group = target
        return ok(mapOf("groupId" to from, "toGroupId" to target, "newRuleList" to rulesOf(target).map { ruleListEntry(it, device) }))
    }

    /** Records an upgrade step; a reported success (5) closes the upgrade. */
    private fun otaState(body: Map<String, Any?>): Map<String, Any?> {
        val upgrade = upgrades[body["otaUpStateId"]] ?: return fail(404, "no such upgrade")
        upgrade.reports += body
        if ((body["type"] as? Number)?.toInt() == UPGRADE_SUCCESS) upgrade.done = true
        return ok(null)
    }

    private fun chatRecord(request: Request, device: Device): Map<String, Any?> {
        val body = request.json()
        val pageNum = (body["pageNum"] as? Number)?.toInt()?.coerceAtLeast(1) ?: 1
        val pageSize = (body["pageSize"] as? Number)?.toInt()?.coerceAtLeast(1) ?: 10
        val owner = devices.values.firstOrNull { it.dataId == body["devicesId"] } ?: device
        val all = owner.messages.asReversed()
        val total = all.size
        val pages = (total + pageSize - 1) / pageSize
        val list = all.drop((pageNum - 1) * pageSize).take(pageSize)
        val startRow = if (list.isEmpty()) 0 else (pageNum - 1) * pageSize + 1
        val nums = (1..pages).toList()
        return ok(mapOf("total" to total, "list" to list, "pageNum" to pageNum, "pageSize" to pageSize,
            "size" to list.size, "startRow" to startRow, "endRow" to if (list.isEmpty()) 0 else startRow + list.size - 1,
            "pages" to pages, "prePage" to if (pageNum > 1) pageNum - 1 else 0,
            "nextPage" to if (pageNum < pages) pageNum + 1 else 0, "isFirstPage" to (pageNum == 1),
            "isLastPage" to (pageNum >= pages), "hasPreviousPage" to (pageNum > 1), "hasNextPage" to (pageNum < pages),
            "navigatePages" to 8, "navigatepageNums" to nums, "navigateFirstPage" to (nums.firstOrNull() ?: 0),
            "navigateLastPage" to (nums.lastOrNull() ?: 0)))
    }

    /** Stores the "file" part; data is the URL it can be fetched from. */
    private fun uploadFile(request: Request): Map<String, Any?> {
        val file = request.parts().firstOrNull { it.name == "file" && it.fileName != null } ?: return fail(400, "file is required")
        return ok(store(file))
    }

    /** Each "file" part is followed by its "uuid"; data maps every uuid to its file's URL. */
    private fun batchUpload(request: Request): Map<String, Any?> {
        val urls = LinkedHashMap<String, String>()
        var pending: Part? = null
        for (part in request.parts()) {
            when (part.name) {
                "file" -> pending = part
                "uuid" -> pending?.let { urls[String(part.bytes)] = store(it); pending = null }
            }
        }
        return ok(urls)
    }

    private fun store(part: Part): String {
        val id = UUID.randomUUID().toString()
        files[id] = StoredFile(part.fileName ?: "file", part.bytes)
        return "${url}files/$id/${part.fileName ?: "file"}"
    }

    private fun serveFile(exchange: HttpExchange, path: String) {
        val stored = synchronized(lock) { files[path.removePrefix("files/").substringBefore('/')] }
        if (stored == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", "application/octet-stream")
        exchange.sendResponseHeaders(200, stored.bytes.size.toLong())
        exchange.responseBody.write(stored.bytes)
    }

    // ---- replies ----

    private fun devBySnInfo(device: Device): Map<String, Any?> {
        val group = groups.getValue(device.group)
        return mapOf(
            "connectConfig" to mapOf("active" to "", "privateCloud" to false, "gatewayHost" to url,
                "mqHostUrl" to mqHostUrl, "shadowalkCustomApk" to false),
            "devices" to mapOf("bring" to 0, "createTime" to device.createTime, "createUserId" to ADMIN, "dataId" to device.dataId,
                "del" to 0, "deviceUser" to device.user, "name" to device.name, "serverTopic" to SERVER_TOPIC,
                "loginName" to "", "sn" to device.sn, "status" to 1, "subscribeTopicArray" to listOf(group.dataId),
                "topic" to DEVICE_TOPIC),
            "group" to mapOf("id" to group.id, "dataId" to group.dataId, "name" to group.name, "parentId" to group.parentId,
                "layer" to group.layer, "createUserId" to ADMIN, "del" to 0, "createTime" to group.createTime),
        )
    }

    private fun serverTime(): Map<String, Any?> {
        val instant = clock.instant()
        return mapOf("time" to format(instant), "timeZoneId" to timeZoneId, "timestamp" to instant.toEpochMilli())
    }

    private fun ruleListEntry(rule: Rule, device: Device): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val head = rule.body["rule"] as Map<String, Any?>
        return rule.body.mapKeys { (key, _) -> LIST_KEYS[key] ?: key } + mapOf("pushStatus" to pushStatusOf(rule, device), "updateSignTime" to (head["updateSignTime"] ?: ""),
            "rule" to mapOf("dataId" to rule.id, "name" to (head["name"] ?: ""), "ruleState" to (head["ruleState"] ?: 0),
                "ruleType" to rule.body["type"], "updateSignTime" to (head["updateSignTime"] ?: "")))
    }

    // A pushed rule the device has not reported on yet is 1, pushed (0 is not pushed).
    private fun pushStatusOf(rule: Rule, device: Device): Any =
        device.ruleStatus[rule.id]?.get("pushStatus") ?: 1

    private fun rulesOf(group: String) = rules.values.filter { it.group == group }

    private fun ruleOf(device: Device, id: String?) = rules[id]?.takeIf { it.group == device.group }

    private fun deviceOf(sn: String) = devices[sn]

    private fun ok(data: Any?) = mapOf("code" to 0, "msg" to "success", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)

    private fun notRegistered() = fail(NOT_REGISTERED, "device not registered")

    private fun now() = format(clock.instant())

    private fun format(instant: Instant) = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zone).format(instant)

    // ---- state ----

    private class Group(val id: Int, val dataId: String, val name: String, val parentId: Int, val layer: String, val createTime: String) {
        val cookie: String = UUID.randomUUID().toString()
    }

    private class Device(val sn: String, val dataId: String, val createTime: String) {
        var group = ""
        var name = ""
        var user: MutableMap<String, Any?> = mutableMapOf()
        var authKey: String? = null
        var info: Map<String, Any?>? = null
        var pwd: String? = null
        var resetPwd: Pair<String, Long>? = null
        val unlockRecords = mutableListOf<Any?>()
        val apps = LinkedHashMap<String, Map<String, Any?>>()
        val ruleStatus = HashMap<String, Map<String, Any?>>()
        val messages = mutableListOf<Map<String, Any?>>()

        fun snapshot(): Map<String, Any?> = mapOf("sn" to sn, "dataId" to dataId, "group" to group, "name" to name,
            "user" to user.toMap(), "authKey" to authKey, "info" to info, "pwd" to pwd, "unlockRecords" to unlockRecords.toList(),
            "apps" to apps.values.toList(), "ruleStatus" to ruleStatus.toMap())
    }

    private class Rule(val id: String, val group: String, val body: Map<String, Any?>)

    private class Upgrade(val id: String, val sn: String, val os: Map<String, Any?>, val executionTime: Long) {
        val reports = mutableListOf<Map<String, Any?>>()
        var done = false
    }

    private class StoredFile(val name: String, val bytes: ByteArray)

    private class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    private class BadRequest(message: String) : Exception(message)

    private class Request(val query: Map<String, String>, val body: ByteArray, val contentType: String, val sn: String, val token: String) {
        fun json(): Map<String, Any?> = runCatching { mapAdapter.fromJson(String(body)) }.getOrNull() ?: throw BadRequest("a JSON object is required")

        fun jsonList(): List<Any?> = runCatching { anyAdapter.fromJson(String(body)) as? List<Any?> }.getOrNull() ?: throw BadRequest("a JSON array is required")

        fun parts(): List<Part> {
            val boundary = contentType.toMediaTypeOrNull()?.parameter("boundary") ?: throw BadRequest("multipart body required")
            val parts = mutableListOf<Part>()
            MultipartReader(Buffer().write(body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    parts += Part(dispositionParam(disposition, "name") ?: "", dispositionParam(disposition, "filename"), part.body.readByteArray())
                }
            }
            return parts
        }

        private fun dispositionParam(disposition: String, key: String): String? =
            Regex("""(?:^|;)\s*$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
    }

    companion object {
        const val NOT_REGISTERED = 500
        const val TOKEN_EXPIRED = 530
        const val NO_UPGRADE = 603
        private const val UPGRADE_SUCCESS = 5
        private const val ADMIN = 1
        private const val DEVICE_TOPIC = "device"
        private const val SERVER_TOPIC = "server"

        /** The rule list names each rule's body otherwise than getDeviceRuleInfo does. */
        private val LIST_KEYS = mapOf("ruleWlan" to "ruleWiFi", "ruleFeature" to "featureControl",
            "ruleFileCollect" to "fileCollect", "ruleEfence" to "districtAlert", "ruleApp" to "appDeploy",
            "ruleAppBlacklist" to "appBlack", "ruleAppWhitelist" to "appWhite", "ruleRealInfo" to "dataCollect",
            "ruleFilePush" to "filePush", "ruleDesktop" to "ruleLockdown", "ruleFirewall" to "firewall",
            "rulePortConfig" to "networkConfig", "rulePasswordManagement" to "pwdManage", "ruleWeb" to "netBlacklist",
            "ruleWhitelistVO" to "netWhitelist", "ruleSimBinding" to "simBinding", "ruleTimeZone" to "timeZone")

        private val moshi = Moshi.Builder().build()
        private val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        private val anyAdapter = moshi.adapter(Any::class.java)

        private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

        /**
         * Starts a server and prints what the app needs: the domain and the registration QR's
         * host and cookie. args[0], if given, is a JSON state file:
         * `{"dicts":{"<type>":["<value>",…]}, "rules":[<rule>,…], "osUpgrades":[{"sn":…,"os":{…}},…], "appVersions":[{…},…]}`;
         * its rules are pushed to the default group.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = DeviceServer()
            args.firstOrNull()?.let { server.load(mapAdapter.fromJson(File(it).readText()) ?: emptyMap()) }
            server.start()
            println("device server: ${server.url}")
            println("mqtt broker: ${server.mqHostUrl}")
            println("registration QR: host=${server.registerUrl} cookie=${server.registrationCookie()}")
            Thread.currentThread().join()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(state: Map<String, Any?>) {
        (state["dicts"] as? Map<String, List<String>>)?.forEach { (type, values) -> putDict(type, *values.toTypedArray()) }
        (state["rules"] as? List<Map<String, Any?>>)?.forEach { pushRule(defaultGroup, it) }
        (state["osUpgrades"] as? List<Map<String, Any?>>)?.forEach {
            offerOsUpgrade(it["sn"] as String, it["os"] as Map<String, Any?>, (it["executionTime"] as? Number)?.toLong() ?: 0)
        }
        (state["appVersions"] as? List<Map<String, Any?>>)?.forEach { addAppVersion(it) }
    }
}
