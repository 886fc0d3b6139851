package com.quariza.shadowalk.utils

import android.net.Uri

object UrlUtils {

    /**
     * 移除请求参数
     */
    fun removeParametersFromUrl(url: String?): String {
        val uri: Uri = Uri.parse(url)
        return uri.buildUpon().clearQuery().build().toString()
    }

    /**
     * 根据键名 （参数名） 获取对应的值
     */
    fun readValueFromUrlStrByParamName(urlStr: String?, paramName: String): String? {
        if (!urlStr.isNullOrEmpty()) {
            var remainChar = urlStr

            //以?分割，取出后面的参数串
            val qMarkIndex = urlStr.indexOf("?")
            // Without a "?", the whole string is treated as the parameter list.
            if (qMarkIndex >= 0) {
                remainChar = urlStr.substring(qMarkIndex + 1)
            }

            //以& 符号分割所有参数
            val paramsArr = remainChar.split("&")

            //需要的参数前缀，参数名=
            val paramPrefix = "$paramName="

            //遍历比较，找出 paramName
            for (param in paramsArr) {
                val paramIndex = param.indexOf(paramPrefix)

                //参数以该前缀开头
                if (paramIndex == 0) {
                    return param.substring(startIndex = paramPrefix.length)
                }
            }
        }
        return null
    }
}
