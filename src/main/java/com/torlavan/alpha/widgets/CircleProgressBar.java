/*
 * Custom View that draws a gauge: a background arc over the full sweep and a progress arc over the
 * fraction held in percent. The value text sits at the centre, with a hint above and a unit below.
 * The constructor reads the attributes once, and onSizeChanged fixes the arc bounds and shader.
 * setValue animates percent while the printed value already shows the new number. onDraw reads all
 * of it on each frame.
 */
package com.torlavan.alpha.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.torlavan.alpha.R;

/**
 * 环形进度条：背景圆弧、进度圆弧，中间为进度值与单位，其上为提示文本
 */
public class CircleProgressBar extends View {

    private final Paint bgArcPaint = new Paint();
    private final Paint arcPaint = new Paint();
    private final Paint textPaint = new Paint();
    private final RectF arcRect = new RectF();

    private boolean antiAlias;
    private int animTime;
    private int[] arcColors;
    private float arcWidth;
    private int bgArcColor;
    private float bgArcWidth;
    private CharSequence hint;
    private int hintColor;
    private float hintSize;
    private float maxValue;
    private int precision;
    private float startAngle;
    private float sweepAngle;
    private float textOffsetPercentInRadius;
    private CharSequence unit;
    private int unitColor;
    private float unitSize;
    private float value;
    private int valueColor;
    private float valueSize;

    /** 当前绘制的比例 0~1，动画时逐步接近 value / maxValue */
    private float percent;
    private ValueAnimator animator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default sizes are in dp: for example, 8 * density on a density-3 screen gives a 24 px
        // stroke.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0);
        antiAlias = a.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        animTime = a.getInt(R.styleable.CircleProgressBar_animTime, 1000);
        int colorsId = a.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        // Without an arcColors array resource, the arc is plain blue.
        arcColors = colorsId != 0 ? getResources().getIntArray(colorsId) : new int[]{Color.BLUE};
        arcWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, 8 * density);
        bgArcColor = a.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.LTGRAY);
        bgArcWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, 8 * density);
        hint = a.getText(R.styleable.CircleProgressBar_hint);
        hintColor = a.getColor(R.styleable.CircleProgressBar_hintColor, Color.GRAY);
        hintSize = a.getDimension(R.styleable.CircleProgressBar_hintSize, 12 * density);
        maxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, 100);
        precision = a.getInt(R.styleable.CircleProgressBar_precision, 0);
        startAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, 135);
        sweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, 270);
        textOffsetPercentInRadius = a.getFloat(R.styleable.CircleProgressBar_textOffsetPercentInRadius, 0.33f);
        unit = a.getText(R.styleable.CircleProgressBar_unit);
        unitColor = a.getColor(R.styleable.CircleProgressBar_unitColor, Color.GRAY);
        unitSize = a.getDimension(R.styleable.CircleProgressBar_unitSize, 12 * density);
        value = a.getFloat(R.styleable.CircleProgressBar_value, 0);
        valueColor = a.getColor(R.styleable.CircleProgressBar_valueColor, Color.BLACK);
        valueSize = a.getDimension(R.styleable.CircleProgressBar_valueSize, 16 * density);
        a.recycle();
        // The starting percent comes from the XML value, so the arc is drawn there before any
        // setValue call.
        percent = clampPercent(value);

        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgArcPaint.setAntiAlias(antiAlias);
        arcPaint.setAntiAlias(antiAlias);
        textPaint.setAntiAlias(antiAlias);
    }

    public float getValue() {
        return value;
    }

    /**
     * 设置进度值（0 ~ maxValue），圆弧在 animTime 毫秒内移到新值
     */
    public void setValue(float value) {
        // Clamps to 0..maxValue before animating; with maxValue 100, a call with 150 stores 100
        // and a call with -5 stores 0.
        this.value = Math.max(0, Math.min(value, maxValue));
        // Cancelling leaves percent where the last frame put it, so the new animation starts from
        // what is on screen instead of jumping.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(percent, clampPercent(this.value));
        animator.setDuration(animTime);
        animator.addUpdateListener(animation -> {
            percent = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Gives v / maxValue limited to 0..1, and 0 when maxValue is zero or negative or the ratio is
     * NaN; for example, 50 of 200 gives 0.25.
     */
    private float clampPercent(float v) {
        float p = maxValue > 0 ? v / maxValue : 0;
        return Float.isNaN(p) ? 0 : Math.max(0, Math.min(p, 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The wider stroke is subtracted so that the half of it drawn outside the arc path still
        // fits inside the padding.
        float stroke = Math.max(arcWidth, bgArcWidth);
        float diameter = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - stroke;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - diameter) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - diameter) / 2f;
        // Example: a 200 x 300 view with no padding and an 8 px stroke gives diameter 192, left 4
        // and top 54, so the square sits centred in the taller box.
        arcRect.set(left, top, left + diameter, top + diameter);
        if (arcColors.length > 1) {
            // With several colors, a sweep gradient around the arc centre colors the arc by angle;
            // null positions spread the colors evenly.
            arcPaint.setShader(new SweepGradient(arcRect.centerX(), arcRect.centerY(), arcColors, null));
        } else {
            arcPaint.setShader(null);
            arcPaint.setColor(arcColors[0]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgArcPaint.setColor(bgArcColor);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
        arcPaint.setStrokeWidth(arcWidth);
        // Canvas angles are degrees clockwise from 3 o'clock. The defaults 135 and 270 leave a
        // 90-degree gap at the bottom, and percent 0.5 draws 135 degrees of progress.
        canvas.drawArc(arcRect, startAngle, sweepAngle * percent, false, arcPaint);

        float cx = arcRect.centerX();
        float cy = arcRect.centerY();
        float radius = arcRect.width() / 2f;
        textPaint.setColor(valueColor);
        textPaint.setTextSize(valueSize);
        // Text is centre-aligned, and a third of the size below centre drops the baseline so the
        // digits sit about in the middle; precision 0 turns 57.6 into "58".
        canvas.drawText(String.format("%." + precision + "f", value), cx, cy + valueSize / 3f, textPaint);
        if (hint != null) {
            textPaint.setColor(hintColor);
            textPaint.setTextSize(hintSize);
            // Example: diameter 192 and offset 0.33 put the hint baseline about 32 px above the
            // centre.
            canvas.drawText(hint.toString(), cx, cy - radius * textOffsetPercentInRadius, textPaint);
        }
        if (unit != null) {
            textPaint.setColor(unitColor);
            textPaint.setTextSize(unitSize);
            // The unit mirrors the hint below the centre, moved down a further half of its own
            // size.
            canvas.drawText(unit.toString(), cx, cy + radius * textOffsetPercentInRadius + unitSize / 2f, textPaint);
        }
    }
}
