package com.quariza.shadowalk.service

import com.teldavex.base.ext.logE

private val VersionCheckLogger = { flag: Boolean ->
    logE("checkAppLatestVersion $flag")
}
