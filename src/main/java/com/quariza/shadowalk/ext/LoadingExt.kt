/*
 * Keeps one shared loading popup: showLoading builds a new one unless the current one is showing,
 * and hiddenLoading dismisses and clears it.
 */
package com.quariza.shadowalk.ext

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

private var mLoadingDialog: BasePopupView? = null
fun showLoading(
    context: Context,
    msg: String
) {
    // A popup that is already showing keeps its original message.
    if (mLoadingDialog == null || mLoadingDialog?.isShow != true) {
        mLoadingDialog = XPopup.Builder(context).asLoading(msg)
    }
    mLoadingDialog?.show()
}

fun hiddenLoading() {
    if (mLoadingDialog?.isShow == true) {
        mLoadingDialog?.smartDismiss()
        mLoadingDialog = null
    }
}
