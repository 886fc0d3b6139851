package com.teldavex.base.utils

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * 以 key to value 的形式放入 extras
 */
fun Intent.putExtras(vararg extras: Pair<String, Any?>): Intent = putExtras(bundleOf(*extras))
