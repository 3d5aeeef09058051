// Stand-in for MPAndroidChart: the pie chart view; draws the given slices as a ring in their colours and proportions, with value/label texts, centre text, legend and drag rotation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Extends a plain View, unlike MPAndroidChart, whose PieChart builds on a ViewGroup chart base
 * with offsets, animation and highlighting.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f; // first slice starts at 12 o'clock, slices run clockwise
    private float touchAngle;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int holeColor = Color.WHITE;
    /**
     * Empty by default, so a chart without data shows nothing; MPAndroidChart's default is "No
     * chart data available.".
     */
    private String noDataText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelTextSize(float sizeSp) {
        this.entryLabelTextSize = sizeSp;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text != null ? text : "";
    }

    public void setCenterTextSize(float sizeSp) {
        this.centerTextSize = sizeSp;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** Text drawn in place of the pie while the chart has no data. */
    public void setNoDataText(String text) {
        this.noDataText = text != null ? text : "";
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /** Drops the data, so the no-data text shows, and redraws. */
    public void clear() {
        this.data = null;
        invalidate();
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The description is never drawn, even when enabled, unlike MPAndroidChart, which draws
        // its label in a corner of the chart.
        super.onDraw(canvas);
        float total = data != null ? data.getTotal() : 0f;
        if (data == null || total <= 0f) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(sp(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float legendHeight = legend.isEnabled() ? drawLegend(canvas, set, entries) : 0f;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight) / 2f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight) / 2f - dp(8f);
        if (radius <= 0f) {
            return;
        }
        // The hole is fixed at half the radius with no transparent ring around it; MPAndroidChart
        // lets both be set, with 50 and 55 percent by default.
        float hole = radius * 0.5f;
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - hole, cy - hole, cx + hole, cy + hole);
        float gap = entries.size() > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            if (sweep >= 360f) {
                path.reset();
                path.addCircle(cx, cy, radius, Path.Direction.CW);
                path.addCircle(cx, cy, hole, Path.Direction.CCW);
            } else if (sweep > gap) {
                path.reset();
                path.arcTo(outer, start + gap / 2f, sweep - gap);
                path.arcTo(inner, start + sweep - gap / 2f, -(sweep - gap));
                path.close();
            } else {
                start += sweep;
                continue;
            }
            paint.setColor(set.getColor(i));
            canvas.drawPath(path, paint);
            start += sweep;
        }
        if (Color.alpha(holeColor) != 0) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        // value (and label) in the middle of each slice's ring
        start = rotationAngle;
        float textRadius = (radius + hole) / 2f;
        for (PieEntry entry : entries) {
            float sweep = entry.getValue() / total * 360f;
            double mid = Math.toRadians(start + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(mid));
            float y = cy + (float) (textRadius * Math.sin(mid));
            float shown = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(sp(set.getValueTextSize()));
            canvas.drawText(data.getValueFormatter().getFormattedValue(shown), x, y, textPaint);
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setTextSize(sp(entryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y + textPaint.getTextSize(), textPaint);
            }
            start += sweep;
        }
        // centre text, one line per '\n', centred in the hole
        String[] lines = centerText.toString().split("\n");
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(sp(centerTextSize));
        float lineHeight = textPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, textPaint);
            y += lineHeight;
        }
    }

    /** Draws a colour box and the label of each slice in rows at the bottom; returns the height used. */
    private float drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries) {
        textPaint.setTextSize(sp(12f));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = sp(10f);
        float lineHeight = textPaint.getFontSpacing() * 1.4f;
        float pad = dp(8f);
        int rows = 1;
        float x = pad;
        for (PieEntry entry : entries) {
            float width = box + dp(4f) + textPaint.measureText(String.valueOf(entry.getLabel())) + pad;
            if (x + width > getWidth() && x > pad) {
                rows++;
                x = pad;
            }
            x += width;
        }
        float height = rows * lineHeight;
        float y = getHeight() - height;
        x = pad;
        textPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < entries.size(); i++) {
            String label = String.valueOf(entries.get(i).getLabel());
            float width = box + dp(4f) + textPaint.measureText(label) + pad;
            if (x + width > getWidth() && x > pad) {
                y += lineHeight;
                x = pad;
            }
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (lineHeight - box) / 2f, x + box, y + (lineHeight + box) / 2f, paint);
            canvas.drawText(label, x + box + dp(4f), y + lineHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            x += width;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        return height;
    }

    /**
     * Only drags rotate here; unlike MPAndroidChart, a tap highlights no slice and a released drag
     * does not keep spinning.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            rotationAngle = (rotationAngle + angle - touchAngle) % 360f;
            invalidate();
        }
        touchAngle = angle;
        return true;
    }
}
