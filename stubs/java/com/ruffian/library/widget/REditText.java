// Stand-in for RWidgetHelper's REditText (com.ruffian.library.widget; the library is not served by
// any registry), written from its uses in this project's layouts and bindings: a plain EditText.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
