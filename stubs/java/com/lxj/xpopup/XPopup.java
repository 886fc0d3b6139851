/*
 * Stand-in for li-xiaojun's XPopup dialog library (com.lxj.xpopup.XPopup), which no registry that
 * this build reaches serves. Only the members the app calls: a Builder that makes a loading popup,
 * with the touch-outside and back-key dismiss switches.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a touch outside the popup closes it; true unless set. */
        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** Whether the back key closes the popup; true unless set. */
        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        /** A popup with a spinning progress bar and the title beside it; not shown yet. */
        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, title, dismissOnTouchOutside, dismissOnBackPressed);
        }
    }
}
