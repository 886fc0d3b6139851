/*
 * Extracts a raw, undecoded query parameter value from a URL or a bare query string.
 */
package com.quariza.shadowalk.utils

object UrlUtil {
    fun readValueFromUrlStrByParamName(urlStr: String?, paramName: String): String? {
        var urlStr = urlStr
        if (null == urlStr || urlStr.length <= 0) return null
        val paramsIndex = urlStr.indexOf("?")
        if (paramsIndex >= 0) {
            urlStr = urlStr.substring(paramsIndex + 1)
        }
        val paramArray = urlStr.split("&").toTypedArray()
        val param = "$paramName="
        for (ps in paramArray) {
            // Only a match at the start of a segment counts, so for "a?xy=3&y=2" with "y" the
            // result is "2"; the first match wins.
            val fi = ps.indexOf(param)
            if (0 == fi) {
                return ps.substring(param.length)
            }
        }
        return null
    }
}
