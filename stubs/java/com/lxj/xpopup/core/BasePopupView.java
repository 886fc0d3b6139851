/*
 * Stand-in for XPopup's popup base class (com.lxj.xpopup.core.BasePopupView), which no registry
 * that this build reaches serves. Only the members the app calls: show, isShow and smartDismiss.
 * The popup is a plain android.app.Dialog holding the view that the subclass makes.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public abstract class BasePopupView {
    private final Context context;
    private final boolean dismissOnTouchOutside;
    private final boolean dismissOnBackPressed;
    private Dialog dialog;

    protected BasePopupView(Context context, boolean dismissOnTouchOutside, boolean dismissOnBackPressed) {
        this.context = context;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
    }

    /** The popup's content, made once, at the first show. */
    protected abstract View createContent(Context context);

    /** Shows the popup; a popup already showing stays as it is. Call on the main thread. */
    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent(context));
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /** True while the popup is on screen. */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the popup if it is showing. */
    public void smartDismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }
}
