package com.quariza.shadowalk.ui.launcher

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Resets the launcher on the main thread once the verify dialog reports a pass.
 */
class VerifyDialogCallback(
    private val viewLifecycleScope: CoroutineScope,
    private val dialog: Dialog,
) : (Boolean) -> Unit {

    override fun invoke(passed: Boolean) {
        // A failed check returns at once and leaves the dialog open.
        if (!passed) {
            return
        }
        // The reset runs on Main in the view's scope. If that scope is cancelled, the reset is
        // skipped.
        viewLifecycleScope.launch(Dispatchers.Main) {
            resetAfterVerify(dialog)
        }
    }
}
