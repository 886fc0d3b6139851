package com.quariza.shadowalk.service

import com.teldavex.base.utils.CacheUtil
import com.quariza.shadowalk.net.entity.DictData

internal class BaiduMapDictSuccess(private val block: () -> Unit) :
  (List<DictData>?, String?) -> Unit {
  /**
   * Only the first entry, if any, is cached, and block runs only for a non-null list.
   */
  override fun invoke(p1: List<DictData>?, p2: String?) {
    p1?.run {
      firstOrNull()?.let { CacheUtil.save("BAIDU_MAP_DICT_KEY", it) }
      block.invoke()
    }
  }
}
