package com.quariza.shadowalk.net

import com.gk.net.entity.ApiResponse
import com.quariza.shadowalk.bean.AlignTimeBean
import com.quariza.shadowalk.bean.ChatRecordBean
import com.quariza.shadowalk.bean.MoveDevToGroupResult
import com.quariza.shadowalk.mq.bean.response.LatestVersionInfo
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion
import com.quariza.shadowalk.mq.bean.response.RspUpdateRuleInfo
import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.net.entity.DictData
import com.quariza.shadowalk.net.entity.RemoteAppInfo
import com.quariza.shadowalk.net.entity.RspResetPwd
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The device-management server's REST endpoints. Paths are relative to DomainManager's domain;
 * a call that sends a body is a POST, any other a GET. Every reply is the `{code,msg,data}`
 * envelope.
 */
interface ApiService {

    /** Registration goes to the URL carried by the registration QR code. */
    @POST
    suspend fun register(@Url qrPath: String, @Body body: RequestBody): ApiResponse<DevBySnInfo>

    @POST("updateUSerInfo")
    suspend fun updateUSerInfo(@Body body: RequestBody): ApiResponse<Any?>

    /** Code 500: no device with this serial is registered. */
    @GET("getDevInfo")
    suspend fun getDevInfo(@Query("sn") sn: String): ApiResponse<DevBySnInfo>

    @POST("getDeviceAuthKey")
    suspend fun getDeviceAuthKey(@Body body: RequestBody): ApiResponse<Any>

    @POST("updateDeviceInfo")
    suspend fun updateDeviceInfo(@Body body: RequestBody): ApiResponse<Any>

    @GET("getServerTime")
    suspend fun getServerTime(): ApiResponse<AlignTimeBean>

    @GET("getDictData")
    suspend fun getDictData(@Query("dictType") dictType: String): ApiResponse<List<DictData>>

    @POST("webChatRecord")
    suspend fun webChatRecord(@Body body: RequestBody): ApiResponse<ChatRecordBean>

    @GET("getDeviceRuleList")
    suspend fun getDeviceRuleList(): ApiResponse<List<NewRule>>

    @GET("getDeviceRuleInfo")
    suspend fun getDeviceRuleInfo(@Query("ruleId") ruleId: String): ApiResponse<RspUpdateRuleInfo>

    /** ruleIds is a comma-separated list. */
    @GET("getDeviceRulePushTime")
    suspend fun getDeviceRulePushTime(@Query("ruleIds") ruleIds: String): ApiResponse<List<RspRulePushTime>>

    @POST("callbackRulePushStatus")
    suspend fun callbackRulePushStatus(@Query("ruleId") ruleId: String, @Body body: RequestBody): ApiResponse<Any>

    @POST("moveDevToTargetGroup")
    suspend fun moveDevToTargetGroup(@Query("ruleId") ruleId: String): ApiResponse<MoveDevToGroupResult>

    @GET("getOsLatestVersionBySN")
    suspend fun getOsLatestVersionBySN(@Query("sn") sn: String): ApiResponse<RspOtaLatestVersion>

    /** Code 603: there is no upgrade package for this upgrade. */
    @GET("getOsVersionInfo")
    suspend fun getOsVersionInfo(@Query("otaUpStateId") otaUpStateId: String): ApiResponse<RspOsVersionInfo>

    @POST("callBackOTAState")
    suspend fun callBackOTAState(@Body body: RequestBody): ApiResponse<Any>

    @GET("appLatestVersion")
    suspend fun appLatestVersion(@Query("pkgName") pkgName: String): ApiResponse<LatestVersionInfo>

    @POST("getDevAppInstallInfo")
    suspend fun getDevAppInstallInfo(@Body body: RequestBody, @Query("pkgName") pkgName: String): ApiResponse<MutableList<RemoteAppInfo>>

    @POST("updateDeviceAppList")
    suspend fun updateDeviceAppList(@Body body: RequestBody): ApiResponse<Any>

    @POST("uninstallApp")
    suspend fun uninstallApp(@Body body: RequestBody, @Query("packageName") packageName: String): ApiResponse<Any>

    /** Multipart parts file/uuid/type; the reply maps each uuid to its file's URL. */
    @POST("batchUploadFile")
    suspend fun batchUploadFile(@Body body: RequestBody): ApiResponse<Map<String, String>>

    @POST("uploadUnlockRecord")
    suspend fun uploadUnlockRecord(@Body body: RequestBody): ApiResponse<Any>

    @POST("showDevicePwd")
    suspend fun showDevicePwd(@Body body: RequestBody): ApiResponse<Any>

    @GET("getResetPwd")
    suspend fun getResetPwd(): ApiResponse<RspResetPwd>

    /** Multipart parts file/type/deviceId[/lan]; data is the file's URL. */
    @POST("uploadFile")
    fun uploadFile(@Body body: MultipartBody): Call<BaseResponse<String>>

    @POST("uploadFileNoToken")
    fun uploadFileNoToken(@Body body: MultipartBody): Call<BaseResponse<String>>
}
