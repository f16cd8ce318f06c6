/*
 * A custom view that draws a battery icon filled in proportion to a power level. In horizontal
 * mode the terminal is on the right, and in vertical mode it is on top, with the fill rising from
 * the bottom. The XML constructor reads color, orientation and power from the Battery styleable,
 * and onMeasure caches the size that both draw methods use. Each setter stores its value and calls
 * invalidate to trigger onDraw.
 */
package com.selsavex.lock.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selsavex.lock2.R;

public class BatteryView extends View {
    /**
     * Percent level: 100 for views created in code, 60 by default from XML.
     */
    private int mPower = 100;
    private int mColor ;
    /**
     * Compared with R.color.white in horizontal mode; any other value draws a gray border and
     * terminal.
     */
    private int mBorderColor = 0;
    /**
     * 0 means horizontal; any other value means vertical.
     */
    private int orientation;
    private int width;
    private int height;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context,
                       AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Battery);


        mColor = a.getColor(R.styleable.Battery_batteryColor, 0xFF999999);
        orientation = a.getInt(R.styleable.Battery_batteryOrientation, 0);
        mPower = a.getInt(R.styleable.Battery_batteryPower, 60);

        // Before measurement these return 0; real sizes arrive in onMeasure.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.orientation == 0) {
            //水平
            drawHorizontalBattery(canvas);
        } else {
            //竖直
            drawVerticalBattery(canvas);
        }
    }

    /**
     * 画水平控件
     */
    public final void drawHorizontalBattery(Canvas canvas) {
        int battery_width = this.width;
        int battery_height = this.height;

        //画边框
        Paint p = new Paint();

        p.setStyle(Paint.Style.STROKE);

        // The stroke is 1/18 of the width; for example, 180 px gives a 10 px stroke and a half
        // stroke of 5.
        float borderStroke = (battery_width / 18.0f);
        float half_borderStroke = (borderStroke / 2.0f);
        p.setStrokeWidth(borderStroke);


        // Inset by half a stroke because the stroke is centered on the edge, and a full stroke is
        // left on the right for the terminal: at 180x90 the rect is 5,5 to 165,85.
        RectF rectF = new RectF(half_borderStroke, half_borderStroke, battery_width - borderStroke - half_borderStroke, battery_height - half_borderStroke);
        if(mBorderColor==R.color.white) {
            p.setColor(getResources().getColor(R.color.white));
        }else{
            p.setColor(getResources().getColor(R.color.c999999));
        }
        canvas.drawRect(rectF, p);



        //画内容
        p.setStrokeWidth(0);
        p.setStyle(Paint.Style.FILL);
        // Adding 5 points keeps a sliver visible at low levels, capped at 1. Power 60 gives 0.65,
        // so the right edge is 0.65*160 = 104; power 98 gives 1.0.
        float radio=Math.min(1.0f, (mPower + 5) / 100.0f);
        rectF = new RectF(borderStroke ,
                borderStroke ,
                radio*(battery_width - borderStroke * 2),
                battery_height - borderStroke);
        // The fill is chosen by matching mColor against color resource ids; if none match, the
        // paint keeps the border color set above.
        if(mColor==R.color.c999999){
            p.setColor(getResources().getColor(R.color.c999999));
        }else if(mColor==R.color.c25F290) {
            p.setColor(getResources().getColor(R.color.c25F290));
        }else if(mColor==R.color.cFF3B30) {
            p.setColor(getResources().getColor(R.color.cFF3B30));
        }
        canvas.drawRect(rectF, p);


        //画正极
        rectF = new RectF(battery_width - borderStroke, battery_height * 0.25f, battery_width, battery_height * 0.75f);
        if(mBorderColor==R.color.white) {
            p.setColor(getResources().getColor(R.color.white));
        }else{
            p.setColor(getResources().getColor(R.color.c999999));
        }
        canvas.drawRect(rectF, p);

    }

    /**
     * 画垂直控件
     */
    public final void drawVerticalBattery(Canvas canvas){

        int battery_width = this.width;
        int battery_height = this.height;

        Paint p = new Paint();
        // Vertical mode uses mColor directly as an ARGB value for the border, fill and terminal.
        p.setColor(mColor);
        p.setStyle(Paint.Style.STROKE);


        // The stroke is 1/20 of the height; 200 px gives 10.
        float borderStroke = (battery_height / 20.0F);

        float half_borderStroke=borderStroke/2;
        p.setStrokeWidth(borderStroke);
        RectF rectF;

        //画边框

        int offset=(int)( 0.5f + borderStroke);

        // offset is the stroke rounded to an int and reserves the top band for the terminal; at
        // height 200 it is 10, so the border's top edge is 15.
        rectF=new RectF(half_borderStroke, offset + half_borderStroke, battery_width - half_borderStroke, (battery_height - half_borderStroke));
        canvas.drawRect(rectF, p);


        //画内容
        p.setStrokeWidth(0);
        // The fill top drops by the empty fraction. At height 200 with offset 10 and stroke 10,
        // power 60 gives 20 + 180*40/100 = 92, so the fill spans 92 to 190.
        rectF = new RectF(borderStroke,
                (offset + borderStroke) + (battery_height - offset - borderStroke) * (100 - mPower) / 100.0f,
                battery_width - borderStroke,
                battery_height - borderStroke);
        p.setStyle(Paint.Style.FILL);
        canvas.drawRect(rectF, p);


        //画正极
        rectF = new RectF(battery_width / 4.0f, 0, battery_width * 0.75f, offset);
        // The terminal spans the middle half of the width, from 0 down to offset.
        canvas.drawRect(rectF, p);

    }

    /**
     * drawHorizontalBattery reads this as a color resource id, and drawVerticalBattery reads it as
     * an ARGB color.
     */
    public void setColor(int paramInt) {
        this.mColor = paramInt;
        invalidate();
    }


    public void setBorderColor(int paramInt) {
        this.mBorderColor = paramInt;
        invalidate();
    }

    /**
     * Negative values become 0 before the redraw.
     */
    public void setPower(int paramInt) {
        this.mPower = paramInt;
        if (paramInt < 0)
        paramInt = 0;
        this.mPower = paramInt;
        invalidate();
    }
    public int getPower() {
        return mPower;
    }

}
