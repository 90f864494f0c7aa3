// Stand-in for MPAndroidChart's LineChart (not served here; see README).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A view that draws each data set's entries as a line scaled to its size, with x labels at whole
 * x values; animateX draws the line from left to right over the given time.
 */
public class LineChart extends View {
    private static final float LABEL_SPACE = 32f;
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float phaseX = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data; the chart then shows that it has none. */
    public void clear() {
        data = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Only the lines, circles, values, fill and x labels are drawn. Unlike the library's chart,
     * this stub draws no y axes, grid, legend or description, and handles no touch, zoom or
     * highlight.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(24f);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            canvas.drawText("No chart data available.", LABEL_SPACE, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Float.isNaN(e.getY())) continue;
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = LABEL_SPACE, top = bottom ? LABEL_SPACE / 2 : LABEL_SPACE;
        float w = getWidth() - 2 * LABEL_SPACE, h = getHeight() - 1.5f * LABEL_SPACE;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelEnd = -Float.MAX_VALUE; // labels that would overlap the previous one are skipped
        // A label goes at every whole x value unless it would overlap the previous one. The
        // library instead places labels from its axis label count and granularity.
        for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
            float px = left + (x - minX) / spanX * w;
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(x);
            float half = paint.measureText(label) / 2 + 4f;
            if (px - half < labelEnd) continue;
            labelEnd = px + half;
            canvas.drawText(label, px, bottom ? top + h + LABEL_SPACE * 0.8f : LABEL_SPACE * 0.8f, paint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            Path path = new Path();
            boolean started = false;
            float firstPx = 0, lastPx = 0;
            paint.setColor(set.getColor());
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                if (Float.isNaN(e.getY())) continue;
                float px = left + (e.getX() - minX) / spanX * w;
                float py = top + h - (e.getY() - minY) / spanY * h;
                if (started) path.lineTo(px, py); else { path.moveTo(px, py); firstPx = px; }
                lastPx = px;
                started = true;
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(px, py, 4f, paint);
                if (set.isDrawValuesEnabled()) canvas.drawText(String.valueOf(e.getY()), px, py - 8f, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
            if (set.isDrawFilledEnabled() && started) {
                Path fill = new Path(path);
                fill.lineTo(lastPx, top + h);
                fill.lineTo(firstPx, top + h);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
