// Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget; the library is not served by
// any registry), written from its uses in this project's layouts and bindings: a plain TextView.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
