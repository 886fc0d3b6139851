/*
 * Stand-in for XPopup's loading popup (com.lxj.xpopup.impl.LoadingPopupView), which no registry
 * that this build reaches serves: a spinning progress bar with the title beside it.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title, boolean dismissOnTouchOutside,
                            boolean dismissOnBackPressed) {
        super(context, dismissOnTouchOutside, dismissOnBackPressed);
        this.title = title;
    }

    @Override
    protected View createContent(Context context) {
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
        }
        return layout;
    }
}
