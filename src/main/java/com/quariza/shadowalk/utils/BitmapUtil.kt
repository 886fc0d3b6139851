/*
 * Saves bitmaps as PNG files under a target directory, renders a Drawable into a new Bitmap, and
 * captures an activity's window through its decor view's drawing cache. Both save paths create the
 * directory, create the file, write through a FileOutputStream and print IO errors instead of
 * throwing; only takeScreenShot reports the outcome, through its callback.
 */
package com.quariza.shadowalk.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {
    fun saveBitmap(targetPath:String, picName: String, bm: Bitmap){
        val targetFile = File(targetPath)
        FileUtil.createDir(targetPath)
        try {
            File(targetFile.path,picName).createNewFile()
            val fileStream = FileOutputStream(targetFile.path + "/"  + picName)
            // PNG is lossless, so the quality value 90 is ignored.
            bm.compress(Bitmap.CompressFormat.PNG,90,fileStream)
            fileStream.flush()
            fileStream.close()
        }catch (e:FileNotFoundException){
            e.printStackTrace()
        }catch (e:IOException){
            e.printStackTrace()
        }
    }

    fun drawableToBitmap(drawable: Drawable):Bitmap{
        // Opaque drawables get RGB_565 at 2 bytes per pixel with no alpha; any translucency needs
        // ARGB_8888.
        val config =  if(drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        // Drawables without an intrinsic size report -1, and createBitmap then throws
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,drawable.intrinsicHeight,config)
        val canvas = Canvas(bitmap)
        drawable.let {
            it.setBounds(0,0,it.intrinsicWidth,it.intrinsicHeight)
            it.draw(canvas)
        }
       return bitmap
    }

    fun takeScreenShot(activity:Activity,targetPath:String, picName: String,saveResult:(Boolean)->Unit){
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // The drawing cache built from the decor view holds the whole window, including the status
        // bar area.
        val bitmap = view.drawingCache
        ///获取状态栏高度
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        val statusBarHeight = frame.top
        val screenWidth = activity.windowManager.defaultDisplay.width
        val screenHeight = activity.windowManager.defaultDisplay.height

        val targetFile = File(targetPath)
        FileUtil.createDir(targetPath)
        try {
            File(targetFile.path,picName).createNewFile()
            val fileStream = FileOutputStream(targetFile.path + "/"  + picName)
            bitmap.compress(Bitmap.CompressFormat.PNG,90,fileStream)
            fileStream.flush()
            fileStream.close()
            // The callback reports true only after the file is written and closed, and false for
            // either IO failure.
            saveResult(true)

        }catch (e: FileNotFoundException){
            saveResult(false)
            e.printStackTrace()
        }catch (e:IOException){
            saveResult(false)
            e.printStackTrace()
        }
    }
}
