/*
 * Derives a reduced render size from the screen's real pixel size, and reports the current display
 * rotation in degrees. getScreenSize reads Display.getRealMetrics through reflection and returns
 * null on any failure. getDisplaySize turns that null into a fixed 720x1280 size, then scales both
 * sides by a factor chosen from the shorter side. getDisplayRotation is independent and returns 0
 * whenever the context or window service is missing.
 */
package com.quariza.shadowalk.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayUtils {

    public static Point getDisplaySize(Context context) {
        Point point = getScreenSize(context);
        if (point == null) {
            return new Point(720, 1280);
        }
        int screenWidth = point.x;
        int screenHeight = point.y;
        Log.d("getDisplaySize", screenWidth+" "+screenHeight);
        int minDivisor = 6;

        // 根据屏幕分辨率，计算合适的分辨率
        int scaleWidth = screenWidth;
        int scaleHeight = screenHeight;

        // If the width is a multiple of 6, the height is rounded up to the next multiple of 6. For
        // example, 1080x2401 has remainder 1, so 5 is added to give 2406.
        if (screenWidth % minDivisor == 0) {
            scaleWidth = screenWidth;
            int remaining = screenHeight % minDivisor;
            scaleHeight = screenHeight;
            if (remaining != 0) {
                scaleHeight += (minDivisor - remaining);
            }
        }

        // A width that is also a multiple of 4 then overrides this and rounds the height up to a
        // multiple of 4 instead. For 1080x2401 the result becomes 2404.
        if (screenWidth % (minDivisor - 2) == 0) {
            scaleWidth = screenWidth;
            int remaining = screenHeight % (minDivisor - 2);
            scaleHeight = screenHeight;
            if (remaining != 0) {
                scaleHeight += (minDivisor - 2 - remaining);
            }
        }

        // The tiers are keyed on the shorter side. Under 720 the size is scaled by 2/3; from 720
        // up to 1080 it is halved; from 1080 up to 1440 it is scaled by 2/5; from 1440 up it is
        // scaled by 1/3. For example, 1080x2400 gives 432x960, and 720x1280 gives 360x640.
        int shortSide = Math.min(screenWidth, screenHeight);
        int lowerBound = 0;
        int upperBound = 720;

        // 根据屏幕大小，计算合适的分辨率
        int resolutionWidth = screenWidth;
        int resolutionHeight = screenHeight;

        // A short side of 0 or less matches no branch, so the screen size is returned unscaled.
        if (shortSide > lowerBound && shortSide < upperBound) {
            // Multiplying before dividing keeps integer precision, with truncation at the end. For
            // example, 1080*2/3 is 720, not (1080/3)*2 rounded from an earlier division.
            resolutionWidth = screenWidth * 2 / 3;
            resolutionHeight = screenHeight * 2 / 3;
        } else if (shortSide >= upperBound && shortSide < 1080) {
            resolutionWidth = screenWidth / 2;
            resolutionHeight = screenHeight / 2;
        } else if (shortSide >= 1080 && shortSide < 1440) {
            resolutionWidth = screenWidth * 2 / 5;
            resolutionHeight = screenHeight * 2 / 5;
        } else if (shortSide >= 1440) {
            resolutionWidth = screenWidth / 3;
            resolutionHeight = screenHeight / 3;
        }

        // 返回合适的分辨率
        return new Point(resolutionWidth, resolutionHeight);
    }

    public static int getDisplayRotation(Context activity) {
        if (activity == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        // Surface.ROTATION_* are index constants, not degrees. The switch maps them to
        // 0/90/180/270, and any unknown value falls to 0.
        int rotation = wm.getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    public static Point getScreenSize(Context context) {
        Point screenSize = null;
        if (context == null) {
            return screenSize;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return screenSize;
        }
        Display display = windowManager.getDefaultDisplay();
        try {
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics is looked up through reflection. Its size includes the system bar
            // areas that plain getMetrics leaves out. Any exception is printed and leaves
            // screenSize null.
            Class<?> cls = Class.forName("android.view.Display");
            Method method = cls.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenSize = new Point(dm.widthPixels, dm.heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenSize;
    }

}
