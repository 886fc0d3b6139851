/*
 * Draws a battery icon: a white rounded outline, a nub on the right, and an inner bar whose length
 * follows the level. The two-argument constructor reads colors, the charging image and the low
 * threshold from XML attributes, then builds the paints. onLayout sizes the nub from the view
 * bounds, and setPower clamps the level and redraws. While charging, the bar uses the charging
 * color with the image centered over it; otherwise the bar turns the low color at or below the
 * threshold.
 */
package com.quariza.shadowalk.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.quariza.shadowalk.R

class BatteryView(context: Context?, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle) {
    //充电图标
    private var chargingDrawable: Int = R.drawable.ic_charging

    //低电量颜色
    private var lowColor: Int = R.color.red_f00

    //充电颜色
    private var chargingColor: Int = R.color.green_0f4

    //默认颜色
    private var defaultColor: Int = R.color.black

    //低电量阈值
    private var lowerPower = 20

    //当前电量
    private var mPower: Int = 100

    //是否充电中
    private var isCharging = false
    /**
     * Created only in initPaint, which only the secondary constructor calls.
     */
    private lateinit var paintBorder: Paint
    private lateinit var paintFill: Paint
    private lateinit var paintFillCharging: Paint


    //电池头部 = 高
    private var headerHeight = 0F

    //电池头部 = 宽
    private var headerWidth = 0F

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0) {
        // The fields hold resource IDs, not colors. Each attribute falls back to the same default
        // as its field initializer.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.BatteryView)
        typedArray?.let {
            chargingDrawable = it.getResourceId(R.styleable.BatteryView_charging_image,R.drawable.ic_charging)
            lowColor = it.getResourceId(R.styleable.BatteryView_low_power_color,R.color.red_f00)
            chargingColor = it.getResourceId(R.styleable.BatteryView_charging_color,R.color.green_0f4)
            defaultColor = it.getResourceId(R.styleable.BatteryView_default_color,R.color.black)
            lowerPower = it.getInteger(R.styleable.BatteryView_low_power,20)

        }
        typedArray?.recycle()
        // This must run after the attributes are read, because paintFillCharging resolves
        // chargingColor once, here. Later changes to that field would not reach the paint.
        initPaint()
    }

    companion object {
        val TAG = "BatteryView"
        val Header_Height_Percent = 0.35f
        val Header_Width_Percent = 0.1f
        val Max_Power: Int = 100
        val Inside_margin = 3
        val stokeWidth = 2f
        val redius = 4f
    }


    /**
     * 初始化画笔
     */
    private fun initPaint() {
        paintBorder = Paint()
        paintBorder.color = Color.WHITE//边框画笔为白色
        paintBorder.strokeWidth = stokeWidth
        paintBorder.isAntiAlias = true
        paintBorder.style = Paint.Style.STROKE
        paintFill = Paint()
        paintFill.isAntiAlias = true//抗锯齿
        paintFill.style = Paint.Style.FILL//填充
        paintFillCharging = Paint()
        paintFillCharging.color = ContextCompat.getColor(context, chargingColor)
        paintFillCharging.isAntiAlias = true//抗锯齿
        paintFillCharging.style = Paint.Style.FILL//填充
    }

    /**
     * 相对父类的位置
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(
                TAG,
                " onLayout ==> left = $left, right = $right, top = $top, bottom = $bottom"
            )
            // This only updates when the bounds change. For example, a 100×40 view gets a nub 14
            // high and 10 wide.
            headerHeight = (bottom - top) * Header_Height_Percent
            headerWidth = (right - left) * Header_Width_Percent
        }
    }

    /**
     * 绘制
     * @param canvas Canvas?
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //第一部分,绘制边框
        val borderF = RectF(
            0f,
            0f,
            width.toFloat() - headerWidth,
            height.toFloat()
        )
        canvas?.drawRoundRect(borderF, redius, redius, paintBorder)

        //第二部分,绘制电池头
        val vetexF = RectF(
            width.toFloat() - headerWidth,
            height / 2 - headerHeight / 2,
            width.toFloat(),
            height / 2 + headerHeight / 2
        )
        // The nub shares paintFill, so it takes whatever color the previous draw left there. On
        // the first draw, that is the Paint default.
        canvas?.drawRect(vetexF, paintFill)

        //第三部分,绘制电量
        // 剩余电量百分比
        val percent = mPower * 1.0f / Max_Power
        // At level 0, only the outline and nub are drawn, with no bar and no charging image.
        if (percent == 0f) return
        // 剩余电量对应的区域
        val fillHOri = Inside_margin.toFloat()
        val fillWOri = Inside_margin.toFloat()
        // fillLeft is used as the bar's right edge and fillRight as its bottom. With width 100,
        // nub 10, margin 3 and level 50, the right edge is (100-10-6)*0.5+3 = 45.
        val fillLeft = (width - headerWidth - Inside_margin * 2).times(percent) + Inside_margin
        val fillRight = height - Inside_margin
        // 剩余电量对应的矩形
        val fillRect = RectF(
            fillHOri, fillWOri,
            fillLeft, fillRight.toFloat()
        )
        if (isCharging) {
            canvas?.drawRect(fillRect, paintFillCharging)
            val options = BitmapFactory.Options()
            val chargingBm =
                BitmapFactory.decodeResource(this.resources, chargingDrawable, options)
            chargingBm?.let {
                // The image is scaled into a square with side equal to height minus both margins,
                // centered on the full width. With a 100×40 view, that is x 33 to 67.
                val chargingDest = height - Inside_margin * 2
                canvas?.drawBitmap(
                    it,
                    Rect(0, 0, options.outWidth, options.outHeight),
                    RectF(
                        width / 2 - chargingDest / 2f,
                        Inside_margin.toFloat(),
                        width / 2 + chargingDest / 2f,
                        height.toFloat() - Inside_margin
                    ),
                    paintBorder
                )
            }
            return
        }

        // A level equal to lowerPower already counts as low.
        if (mPower <= lowerPower) { //小于低电量提示
            paintFill.color = ContextCompat.getColor(context, lowColor)
        } else {
            paintFill.color = ContextCompat.getColor(context, defaultColor)
        }
        canvas?.drawRect(fillRect, paintFill)
    }

    /**
     * 设置电池
     * @param power Int
     * @param charging Boolean
     */
    fun setPower(power: Int, charging: Boolean = false) {
        // Out-of-range levels are clamped, so -5 becomes 0 and 150 becomes 100. invalidate then
        // triggers onDraw.
        mPower = when {
            power < 0 -> {
                0
            }
            power > Max_Power -> {
                Max_Power
            }
            else -> {
                power
            }
        }
        isCharging = charging
        invalidate()
    }
}
