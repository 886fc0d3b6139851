package com.quariza.shadowalk.utils

import com.teldavex.base.app.appContext
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.R
import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.BaseResponse
import com.quariza.shadowalk.net.UploadRetrofitClient
import java.io.File
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

object UploadFileUtil {

    /**
     * Returns as soon as the request is queued, so the caller must not treat completion of this
     * suspend call as the end of the upload. The result arrives only through uploadState, on
     * Retrofit's callback thread.
     */
    suspend fun uploadFile(
        lan: Int = -1,
        type: Int,
        path: String,
        deviceId: String = MqParamsManager.clientId,
        uploadState: (Boolean, eid: String, state: String, filePath: String) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Completion hook, called once the upload has finished; currently does nothing
        val uploadBlock: (Boolean) -> Unit = {}
        try {
            val file = File(path)
            // The copy path depends only on the file name. For example, "/sdcard/logs/a.txt"
            // becomes "<cacheDir>/copy/a.txt", and copyTo with overwrite true replaces any earlier
            // copy with that name.
            val copyFilePath = "${appContext.cacheDir}/copy/${file.name}"
            val copyFile = file.copyTo(File(copyFilePath), true)

            // The request body reads the cache copy rather than the original, so the source file
            // can change while the upload is in flight.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, copyFile.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .addFormDataPart("type", type.toString())
                .addFormDataPart("deviceId", deviceId)
            // The lan field is sent only when it is 1. Every other value, including the default
            // -1, leaves it out.
            if (lan == 1) {
                builder.addFormDataPart("lan", lan.toString())
            }
            val body = builder.build()
            logan("上传文件:文件路径:$path", LogType.NET)
            logE("上传文件:文件路径 copyFilePath:${copyFilePath}")
            UploadRetrofitClient.apiService.uploadFile(body).enqueue(object : Callback<BaseResponse<String>> {
                override fun onResponse(call: Call<BaseResponse<String>>, response: Response<BaseResponse<String>>) {
                    // The copy is removed as soon as any HTTP response arrives, before the body is
                    // inspected.
                    FileUtil.delFile(copyFilePath)
                    logE("上传结果:" + response.body()?.toJsonByGson())
                    logE("上传结果:" + response.code())
                    logan("上传结果:" + response.body()?.toJsonByGson(), LogType.NET)
                    if (response.isSuccessful) {
                        try {
                            response.body()?.let { info ->
                                if (info.code == null || info.code != 0) {
                                    logan("文件采集:失败,path=[$path]", LogType.NORMAL)
                                    uploadState.invoke(false, "", info.msg ?: getString(R.string.file_transfer_failed), path)
                                } else {
                                    logan("文件采集:成功,path=[$path]", LogType.NORMAL)
                                    // If the call succeeds but data is null, uploadState is never
                                    // invoked.
                                    info.data?.let { data -> uploadState.invoke(true, data, "", path) }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            uploadState.invoke(false, "", getString(R.string.file_transfer_failed), path)
                        }
                    } else if (response.code() == 520) {
                        logan("文件采集:失败,频繁操作,path=[$path]", LogType.NORMAL)
                        uploadState.invoke(false, "", getString(R.string.frequent_operations), path)
                    } else {
                        uploadState.invoke(false, "", getString(R.string.file_transfer_failed), path)
                    }
                    uploadBlock.invoke(true)
                }

                override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                    t.printStackTrace()
                    logE("onFailure  ${t.message}")
                    when (t) {
                        is HttpException -> uploadState.invoke(false, "", getString(R.string.connection_exception), path)
                        is ConnectException, is UnknownHostException -> uploadState.invoke(false, "", getString(R.string.connection_exception), path)
                        is CancellationException -> uploadState.invoke(false, "", getString(R.string.connection_lost), path)
                        is SocketTimeoutException -> uploadState.invoke(false, "", getString(R.string.connection_time_out), path)
                        is JSONException, is ParseException, is SSLHandshakeException -> {}
                        else -> uploadState.invoke(false, "", getString(R.string.connection_exception), path)
                    }
                    uploadBlock.invoke(true)
                }
            })
        } catch (e: java.io.IOException) { // copyTo throws NoSuchFileException for a missing file
            e.printStackTrace()
            uploadState.invoke(false, "", getString(R.string.file_not_found), path)
            uploadBlock.invoke(true)
        }
    }

    /**
     * This upload streams the original file with no cache copy, never sends lan, and has no
     * special case for HTTP 520.
     */
    suspend fun uploadFileNoToken(
        type: Int,
        path: String,
        deviceId: String = MqParamsManager.clientId,
        uploadState: (Boolean, eid: String, state: String, filePath: String) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Completion hook, called once the upload has finished; currently does nothing
        val uploadBlock: (Boolean) -> Unit = {}
        try {
            val file = File(path)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .addFormDataPart("type", type.toString())
                .addFormDataPart("deviceId", deviceId)
                .build()
            UploadRetrofitClient.apiService.uploadFileNoToken(body).enqueue(object : Callback<BaseResponse<String>> {
                override fun onResponse(call: Call<BaseResponse<String>>, response: Response<BaseResponse<String>>) {
                    logE("上传文件->" + response.body()?.toJsonByGson())
                    if (response.isSuccessful) {
                        try {
                            response.body()?.let { info ->
                                if (info.code == null || info.code != 0) {
                                    uploadState.invoke(false, "", info.msg ?: getString(R.string.file_transfer_failed), path)
                                } else {
                                    info.data?.let { data -> uploadState.invoke(true, data, "", path) }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            uploadState.invoke(false, "", getString(R.string.file_transfer_failed), path)
                        }
                    } else {
                        uploadState.invoke(false, "", getString(R.string.file_transfer_failed), path)
                    }
                    uploadBlock.invoke(true)
                }

                override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
                    t.printStackTrace()
                    when (t) {
                        is HttpException -> uploadState.invoke(false, "", getString(R.string.connection_exception), path)
                        is ConnectException, is UnknownHostException -> uploadState.invoke(false, "", getString(R.string.connection_exception), path)
                        is CancellationException -> uploadState.invoke(false, "", getString(R.string.connection_lost), path)
                        is SocketTimeoutException -> uploadState.invoke(false, "", getString(R.string.connection_time_out), path)
                        is JSONException, is ParseException, is SSLHandshakeException -> {}
                        else -> uploadState.invoke(false, "", getString(R.string.connection_exception), path)
                    }
                    uploadBlock.invoke(true)
                }
            })
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            uploadState.invoke(false, "", getString(R.string.file_not_found), path)
            uploadBlock.invoke(true)
        }
    }
}
