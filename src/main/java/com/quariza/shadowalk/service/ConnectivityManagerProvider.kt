package com.quariza.shadowalk.service

import android.content.Context
import android.net.ConnectivityManager
import com.quariza.shadowalk.app.app

private val ConnectivityManagerProvider = {
    app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
