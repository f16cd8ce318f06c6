/*
 * Draws circles centred in the view that grow from an initial radius to a maximum radius while
 * fading from opaque to transparent. While running, a self-reposting runnable adds a ripple every
 * speed milliseconds. onDraw redraws every 10 ms until each ripple has lived longer than duration,
 * and it drops expired ripples as it goes. Radius and alpha both come from elapsed time through
 * the shared interpolator, so stop() lets the existing ripples finish while clearRipples() erases
 * them at once.
 */
package com.selsavex.lock.ui.device.add.blewifi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    private long duration = 2000;
    private int speed = 500;
    private float maxRadiusRate = 0.85f;
    private float initialRadius;
    private float maxRadius;
    private boolean maxRadiusSet;
    private Paint paint;
    private List<Ripple> ripples = new ArrayList<>();
    private Interpolator interpolator;
    private long lastRippleTime;
    private boolean running;
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                addRipple();
                postDelayed(tickRunnable, speed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void addRipple() {
        long now = System.currentTimeMillis();
        // Limits creation to one ripple per speed ms even if two tick chains run, for example when
        // a tick posted before stop() is still pending as start() begins a new chain.
        if (now - lastRippleTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        invalidate();
        lastRippleTime = now;
    }

    public void start() {
        if (!running) {
            running = true;
            tickRunnable.run();
        }
    }

    public void stop() {
        running = false;
    }

    public void clearRipples() {
        running = false;
        ripples.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext();) {
            Ripple ripple = iterator.next();
            float radius = ripple.getRadius();
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                paint.setAlpha(ripple.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping.
                iterator.remove();
            }
        }
        // The redraw loop ends by itself once every ripple has expired.
        if (ripples.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // For a 400x300 view at rate 0.85, the maximum radius is 300 * 0.85 / 2 = 127.5. A
            // value given to setMaxRadius takes precedence, and a new rate only applies at the
            // next size change.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    class Ripple {
        long startTime = System.currentTimeMillis();

        int getAlpha() {
            // The fraction is recovered from the radius. With the linear interpolator, half the
            // duration gives p = 0.5 and alpha (int) 127.5 = 127.
            float p = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            float iP = interpolator.getInterpolation(p);
            return (int) (255 - iP * 255);
        }

        float getRadius() {
            // This is the fraction of the lifetime elapsed. For example, 1000 ms of 2000 gives
            // 0.5, so a linear ripple from 0 to 100 has radius 50.
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }
    }
}
