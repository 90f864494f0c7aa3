/*
 * Animates a square wave whose period in pixels is the view width times the sum of the high and
 * low fractions. start() posts a main-thread tick that adds 100 to time every 10 ms and redraws,
 * and stop() removes it. setTime can also move the clock directly. onDraw turns time into a
 * horizontal shift and draws each pixel column at amplitude above or below the middle.
 */
package com.example.anas.electronics_tollbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class SquareWaveView extends View {

    private Paint paint;
    private float amplitude = 100; // Amplitude of the waveform
    private float thigh;
    private float tlow;
    private long time;
    /**
     * Guards start and stop so the tick is never posted twice and is only removed when it was
     * posted.
     */
    private boolean running = false;

    // Advances the animation clock on the main thread
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            time += 100; // Increment time by 100ms
            invalidate(); // Redraw the view
            handler.postDelayed(this, 10); // Schedule next tick after 10ms
        }
    };

    public void start() {
        if (!running) {
            handler.post(tickRunnable);
            running = true;
        }
    }

    public void stop() {
        if (running) {
            handler.removeCallbacks(tickRunnable);
            running = false;
        }
    }

    public SquareWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.YELLOW); // Define the color of the waveform
        paint.setStrokeWidth(2); // Define the stroke width
        paint.setStyle(Paint.Style.STROKE); // Define the style as stroke
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Period in pixels: width 1000 with fractions 0.3 and 0.2 gives T = 500.
        float T = width * thigh + width * tlow;

        float omega = (float) ((2 * Math.PI) / T); // Angular frequency

        float phi = omega * (time / 1000f); // Phase in radians, adjusted for time in milliseconds

        // Create a path to draw the square wave
        Path path = new Path();
        float midHeight = height / 2;

        // Starting at mid-height makes the first lineTo draw a vertical edge up or down to the
        // first level.
        path.moveTo(0, midHeight);

        for (int x = 0; x < width; x++) {
        // The offset term reduces to width * time / (1000 * T). With the example above and time
        // 1000 it is 2, so column x is high while (2 + x) % 500 < 300.
        if ((phi * width / (float) (2 * Math.PI) + x) % T < width * thigh) {
            path.lineTo(x, midHeight - amplitude); // High part of the wave
        } else {
            path.lineTo(x, midHeight + amplitude); // Low part of the wave
        }
        }

        canvas.drawPath(path, paint); // Draw the path
    }

    // Method to set the high-time fraction
    public void setThigh(float thigh) {
        this.thigh = thigh;
        invalidate(); // Redraw the view after updating the high time
    }

    public void setTime(long time) {
        this.time = time;
        invalidate(); // Redraw the view after updating the time
    }

    public void setTlow(float tlow) {
        this.tlow = tlow;
        invalidate(); // Redraw the view after updating the low time
    }
}
