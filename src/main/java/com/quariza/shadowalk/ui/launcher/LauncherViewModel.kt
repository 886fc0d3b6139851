/*
 * Holds the launcher's custom-desktop lockdown rule in a LiveData that observers can read and
 * update.
 */
package com.quariza.shadowalk.ui.launcher

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity

class LauncherViewModel :BaseViewModel() {
    val ruleLockDownLiveData = MutableLiveData<RuleCustomDesktopEntity>();
}
