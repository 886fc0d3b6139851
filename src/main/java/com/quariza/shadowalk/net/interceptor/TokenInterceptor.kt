/*
 * Adds a language query parameter plus token and SN headers to each outgoing request, then reads a
 * buffered copy of the response body to spot an application error code of 530. On 530 it builds a
 * new token locally, registers it through a blocking API call and, if that call reports success,
 * repeats the request once with fresh headers. Any exception along this path becomes a synthetic
 * HTTP 200 response whose JSON body carries code 1 and a message, so callers find the failure in
 * the payload instead of catching it.
 */
package com.quariza.shadowalk.net.interceptor

import android.util.Base64
import com.blankj.utilcode.util.LanguageUtils
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.md5
import com.teldavex.base.utils.CacheUtil
import com.gk.net.ext.toRequestBody
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.ext.getDate
import com.quariza.shadowalk.ext.getDistanceDate
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.BaseResponse
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.interceptor.logging.util.ZipHelper
import com.quariza.shadowalk.utils.ServerTimeUtil
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okio.Buffer
import okio.BufferedSource

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlBuilder = originalRequest.url.newBuilder()
        // Uses the system locale's language code, for example "en" for an English device.
        urlBuilder.addQueryParameter("lang", LanguageUtils.getSystemLanguage().language)
        val url = urlBuilder.build()

        var requestBuilder = originalRequest.newBuilder().run {
            url(url)
        }

        // An empty string stands in when nothing is cached, so the token header is always sent.
        requestBuilder.addHeader("token", CacheUtil.getString("TOKEN") ?: "")
        requestBuilder.addHeader("SN", App.DEV_MANAGER?.deviceId?:"")

        requestBuilder.url(url)

        return try {
            val response: Response =
                chain.proceed(requestBuilder.build())

            // 假设服务器返回 token 无效时的错误码为 530
            if (isTokenExpired(response)) {
                // 使用同步方式刷新 token 并重试原始请求
                generateToken(MqParamsManager.clientId, App.DEV_MANAGER?.deviceId?:"")
                // The locally generated TOKEN is only used for a retry if the server accepts it;
                // otherwise the original 530 response is returned unchanged.
                val newAccessToken = getDeviceAuthKey()
                if (newAccessToken) {
                    // Built from chain.request(), which lacks the headers added above, so
                    // addHeader does not duplicate them; the retried response is not checked
                    // again, so there is at most one retry.
                    val newRequestBuilder = chain.request().newBuilder()
                    newRequestBuilder.url(url)
                    newRequestBuilder.addHeader("token", CacheUtil.getString("TOKEN") ?: "")
                    newRequestBuilder.addHeader("SN", App.DEV_MANAGER?.deviceId?:"")
                    newRequestBuilder.url(url)
                    // The first response is closed before proceeding again so its body and
                    // connection are released.
                    response.close()
                    return chain.proceed(newRequestBuilder.build())
                }
            }
            response
        } catch (e: Exception) {
           e.printStackTrace()
            // The subclasses must come before the IOException branch, because
            // SocketTimeoutException, UnknownHostException and ConnectionShutdownException are all
            // IOExceptions and would otherwise get the generic message.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                is IOException -> "Server is unreachable, please try again later."
                is java.lang.IllegalStateException -> e.message.toString()
                else -> e.message.toString()
            }
            // Backslashes are escaped before quotes so the added escapes are not doubled; for
            // example, say "hi" becomes say \"hi\" inside the JSON string.
            val escapedMessage = errorMessage.replace("\\", "\\\\").replace("\"", "\\\"")
            val body = "{\"code\":1,\"msg\":\"$escapedMessage\",\"data\":null}"
            // Status 200 lets the caller treat this as a normal reply and parse the error from the
            // JSON body.
            Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(errorMessage)
                .body(body.toResponseBody())
                .build()

        }
    }

    /**
     * SocketTimeoutException is tested before InterruptedIOException, its superclass, so it keeps
     * its own log line.
     */
    private fun handleNetworkException(e: IOException) {
        when (e) {
            is UnknownHostException -> {
                logD( "Unknown Host Exception: ${e.message}")
            }

            is SocketTimeoutException -> {
                logD( "Socket Timeout Exception: ${e.message}")
            }

            is ConnectException -> {
                logD( "Connect Exception: ${e.message}")
            }

            is InterruptedIOException -> {
                logD( "Interrupted IO Exception: ${e.message}")
            }

            else -> {
                logD( "Network request failed ${e.message}")
            }
        }
    }

    /**
     * A blank body, a null body (the !! in printResult throws) or JSON that fails to parse all
     * yield false, so only a parsed code of exactly 530 triggers a refresh.
     */
    private fun isTokenExpired(response: Response): Boolean {
        return try {
            val body = printResult(response)

            if(body.isNullOrBlank()) return false
            val moshi = MoshiUtils.moshiBuild
            val typeToken = object : TypeToken<BaseResponse<Any>>() {}.type
            val jsonAdapter = moshi.adapter<Any>(typeToken)
            // The adapter is typed as Any, so the result is cast back to read its code.
            val baseResponse: BaseResponse<*>? = jsonAdapter.fromJson(body) as BaseResponse<*>?
           baseResponse?.code == 530
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks the HTTP status code, not the code field inside the JSON body.
     */
    private fun isRepeatRequest(response: Response): Boolean {
        return try {
            response.code  == 520
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reading the whole body into the source buffer and parsing a clone of that buffer leaves the
     * original bytes unread for whoever consumes the response next.
     */
    private fun printResult(response: Response): String {
        val result: String
        try {
            val clone: Response = response.newBuilder().build()
            val body = clone.body
            val source: BufferedSource = body!!.source()
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer()
            result = parseContent(body, response.headers["Content-Encoding"], buffer.clone())
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException yields a small JSON string with an error field, which has no code
            // field.
            return "{\"error\": \"" + e.message + "\"}"
        }
        return result
    }

    private fun parseContent(
        responseBody: ResponseBody,
        encoding: String?,
        clone: Buffer
    ): String {
        // UTF-8 is the default and is replaced only when the Content-Type header names a charset.
        var charset = Charset.forName("UTF-8")
        val contentType: MediaType? = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        return when {
            "gzip".equals(encoding, ignoreCase = true) -> {
                ZipHelper.decompressForGzip(
                    clone.readByteArray(), convertCharset(
                        charset
                    )
                )
            }

            "zlib".equals(encoding, ignoreCase = true) -> {
                ZipHelper.decompressToStringForZlib(
                    clone.readByteArray(), convertCharset(
                        charset
                    )
                )
            }

            else -> {
                clone.readString(charset)
            }
        }
    }

    /**
     * True for any subtype containing json, for example application/problem+json.
     */
    private fun isJson(mediaType: MediaType?): Boolean {
        return (mediaType?.subtype != null
                && mediaType.subtype!!.lowercase(Locale.getDefault())
            .contains("json"))
    }

    /**
     * Returns the text inside square brackets if the charset's string form has any, for example
     * "x[UTF-8]" gives "UTF-8"; otherwise the string is returned as is.
     */
    private fun convertCharset(charset: Charset): String {
        val s = charset.toString()
        val i = s.indexOf("[")
        return if (i == -1) {
            s
        } else s.substring(i + 1, s.length - 1)
    }

    /**
     * The token is the Base64 form of md5(dataId+sn+today) and md5(dataId+sn+tomorrow) joined by a
     * comma, with both dates taken in the server time zone.
     */
    private fun generateToken(dataId: String, sn: String) {
        logD("更新token")
        val timeZone = TimeZone.getTimeZone(ServerTimeUtil.timeZone())
        val currentTime = ServerTimeUtil.convert2TargetTimestamp(targetTimeZoneId = ServerTimeUtil.timeZone())
        val currentDate = getDate(currentTime, "yyyy-MM-dd", timeZone)
        val nextDate = getDistanceDate(1, currentTime, timeZone)
        logD("当日时间 $currentDate ,次日时间 $nextDate")
        val todayMd5 = "$dataId$sn$currentDate"
        val nextDayMd5 = "$dataId$sn$nextDate"
        val md5 = md5(todayMd5) + "," + md5(nextDayMd5)
        val encoded = Base64.encodeToString(md5.toByteArray(), Base64.NO_WRAP)
        CacheUtil.save("TOKEN", encoded.trim())
    }


    private fun getDeviceAuthKey(): Boolean {
        // runBlocking holds the OkHttp thread until the suspend API call returns; any exception
        // from that call reaches intercept's catch block and becomes the synthetic error response.
        val deviceAuthKeyDTO = runBlocking {
            val tempMap = mapOf(
                "dataId" to MqParamsManager.clientId,
                "sn" to MqParamsManager.clientPwd,
                "token" to CacheUtil.getString("TOKEN")
            )
            val tempBody = tempMap.toRequestBody()
            RetrofitClient.apiService.getDeviceAuthKey(tempBody)
        }
        return deviceAuthKeyDTO.isSuccess()
    }
}
