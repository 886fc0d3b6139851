// Stand-in for the support library's NestedScrollingParent (com.android.support:support-compat is
// not served here). io.github.scwang90:refresh-layout-kernel 2.1.0's SmartRefreshLayout implements
// it, so javac needs it to call any method on a SmartRefreshLayout. Only the interface's methods,
// which android.view.ViewGroup also has.
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
