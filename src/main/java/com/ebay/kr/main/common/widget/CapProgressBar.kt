/*
 * Draws a circular progress ring: a full background circle, a clockwise arc from the top whose
 * sweep follows progress out of 100, and an optional round cap at the arc's end. applyAttributes
 * reads the CapProgressBar styleable values first, then builds the Paint objects from them, so the
 * paints pick up the colours and stroke width just read. onSizeChanged stores the view size and
 * padded arc bounds that onDraw relies on. Property setters store a value and call invalidate so
 * the next onDraw uses it.
 */
package com.ebay.kr.main.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ebay.kr.ralmelix.R
import kotlin.math.cos
import kotlin.math.sin

class CapProgressBar : View {
    constructor(context: Context) : super(context) {
        applyAttributes(context = context, attributeSet = null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context = context, attributeSet = attrs )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context = context, attributeSet = attrs )
    }

    /**
     * All four paints stay null until applyAttributes builds them, so onDraw guards each one with
     * let.
     */
    private var progressPaint: Paint? = null
    private var capFillPaint: Paint? = null
    private var capStrokePaint: Paint? = null
    private  var backgroundPaint: Paint? = null
    private var primaryProgressColor_: Int = 0
    /**
     * Keeps the progress arc and the cap outline in the same colour; when set from applyAttributes
     * the paints are still null, so only the backing field changes.
     */
    var primaryProgressColor:Int
        get() = primaryProgressColor_
        set(value) {
            primaryProgressColor_ = value
            progressPaint?.color = value
            capStrokePaint?.color = value
            invalidate()
        }
    private var lineStrokeWidth_: Int = 0
    private var lineStrokeWidth:Int
        get() = lineStrokeWidth_
        set(value) {
            lineStrokeWidth_ = value
            invalidate()
        }
    private val arcBounds = RectF()
    private var capX = 0
    private var capY = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var backgroundColor_: Int = 0
    var mBackgroundColor:Int
        get() = backgroundColor_
        set(value) {
            backgroundColor_ = value
            invalidate()
        }
    private var textColor_: Int = 0
    private var textColor:Int
        get() = textColor_
        set(value) {
            textColor_ = value
            invalidate()
        }
    /**
     * Read as a percentage: onDraw maps 100 to a 360-degree sweep and applies no clamp.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    private var primaryCapSize_: Int = 0
    private var primaryCapSize:Int
        get() = primaryCapSize_
        set(value) {
            primaryCapSize_ = value
            invalidate()
        }
    /**
     * Read only by onDraw, so a change through setPrimaryCapVisible shows at the next draw.
     */
    private var primaryCapVisible: Boolean = false

    @SuppressLint("ResourceAsColor")
    fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CapProgressBar,
                0, 0
            )

            // Attribute read failures are ignored; defaults remain in place
            runCatching {
                // If any read throws, the assignments after it are skipped and keep their initial
                // field values, while those already made stay.
                mBackgroundColor = typedArray.getColor(R.styleable.CapProgressBar_lineBackground, R.color.gray_200)
                primaryProgressColor = typedArray.getColor(R.styleable.CapProgressBar_primaryProgressColor, R.color.brand_01)
                progress = typedArray.getInt(R.styleable.CapProgressBar_progress, 0)
                lineStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.CapProgressBar_lineStrokeWidth, 20)
                textColor = typedArray.getColor(R.styleable.CapProgressBar_textColor, R.color.brand_03)
                primaryCapSize = typedArray.getInt(R.styleable.CapProgressBar_primaryCapSize, 20)
                primaryCapVisible = typedArray.getBoolean(R.styleable.CapProgressBar_primaryCapVisible, true)
            }
            // Reached even when a read failed, because runCatching swallows the exception.
            typedArray.recycle()
        } ?: throw IllegalArgumentException("Must have to pass the attributes")

        // Built after the attribute block so the width and colour read above are used.
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lineStrokeWidth.toFloat()
            color = mBackgroundColor
        }

        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lineStrokeWidth.toFloat()
            color = primaryProgressColor
        }

        capFillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ResourcesCompat.getColor(context.resources, R.color.white, null)
        }

        capStrokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The cap outline is 3 dp wide, using the system display density rather than this
            // view's resources.
            strokeWidth = Resources.getSystem().displayMetrics.density * 3
            color = primaryProgressColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Undoes the FILL style that the previous draw set at the cap step, so the arc is stroked
        // again.
        progressPaint?.style = Paint.Style.STROKE
        backgroundPaint?.let {
            canvas.drawArc(arcBounds, 0f, 360f, false, it)
        }

        progressPaint?.let {
            // Integer math: progress 25 gives 25*360/100 = 90 degrees; progress 33 gives
            // 11880/100, truncated to 118.
            val sweepAngle = progress * 360 / 100
            // 270 degrees is the top of the oval, and positive sweeps run clockwise on an Android
            // canvas.
            canvas.drawArc(arcBounds, 270f, sweepAngle.toFloat(), false, it)

            // Cap orbit radius, from the height and left padding only: height 200 and paddingLeft
            // 10 give 90.
            val strokeRadius = ((height - paddingLeft * 2) / 2).toDouble()
            // Shifting by -90 degrees puts sweep 0 at the top; sweep 90 gives angle 0, so radius
            // 90 yields capX 90 and capY 0, the right middle.
            val radian = (sweepAngle - 90) * (Math.PI / 180.0)
            capX = (strokeRadius * cos(radian)).toInt()
            capY = (strokeRadius * sin(radian)).toInt()

            // MARK: - drawCircle
            it.style = Paint.Style.FILL
            capFillPaint?.let { capFill ->
                if (primaryCapVisible) {
                    // The cap centre is the view centre plus the offset, which meets the arc's end
                    // when the view is square and all paddings are equal.
                    canvas.drawCircle(
                        (capX + (viewWidth / 2)).toFloat(),
                        (capY + (viewHeight / 2)).toFloat(),
                        primaryCapSize.toFloat(),
                        capFill
                    )
                }
            }

            capStrokePaint?.let { capStroke ->
                if (primaryCapVisible) {
                    // Same centre and radius as the white fill, drawn second so the ring outline
                    // sits on top of the disk.
                    canvas.drawCircle(
                        (capX + (viewWidth / 2)).toFloat(),
                        (capY + (viewHeight / 2)).toFloat(),
                        primaryCapSize.toFloat(),
                        capStroke
                    )
                }
            }
        }
    }

    fun isPrimaryCapVisible(): Boolean {
        return primaryCapVisible
    }

    fun setPrimaryCapVisible(value: Boolean) {
        primaryCapVisible = value
    }


    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // Both arcs in onDraw are drawn inside these padded bounds.
        arcBounds.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            width - paddingRight.toFloat(), height - paddingBottom.toFloat()
        )
        viewWidth = width
        viewHeight = height
        invalidate()
    }
}
