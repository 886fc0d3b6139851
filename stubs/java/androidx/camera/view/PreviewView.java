// Stand-in for CameraX's PreviewView (androidx.camera:camera-view is not served by any registry this
// build reaches), written from its uses in this project's layouts and bindings: a plain FrameLayout.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
