package com.quariza.shadowalk.net.interceptor

import okhttp3.Interceptor

/**
 * Logs a download the way every request is logged; RequestLogInterceptor leaves a binary body
 * (the file) unread.
 */
class LoggerInterceptor : Interceptor by RequestLogInterceptor()
