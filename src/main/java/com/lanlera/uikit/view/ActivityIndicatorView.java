package com.lanlera.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.ui.AnimationAttrs;

/**
 * Spinner of 12 spokes with falling alpha, turned 30 degrees every 150 ms while running.
 */
public class ActivityIndicatorView extends View
{
    //Paint for drawing lines
    public Paint paint;
    //Color for lines
    public int color = Color.argb(255, 255, 255, 255);
    //Start angle offset of the animation
    public int startAngle = 0;
    //line thikness in pixel
    public float strokeWidth = 0;
    
    //Color with alpha value
    public int[] colors = new int[12];
    
    /**
     * Bound to the main looper, so the redraws always run on the UI thread.
     */
    public Handler handler = new Handler( Looper.getMainLooper() );
    
    /* Cyclic timer to refresh animation */
    public Runnable spinRunnable = new Runnable() {
  		
  		@Override
  		public void run() {
  			// 12 spokes times 30 degrees is 360, so each step moves every spoke to the next one's
  			// place.
  			startAngle = startAngle + 30;
  			ActivityIndicatorView.this.invalidate();			
  			// Reposts itself, so the loop runs until stop removes the pending run.
  			handler.postDelayed(ActivityIndicatorView.this.spinRunnable, 150);
  		}
  	};
  	
    /* set automatically to animate */
    public boolean autoStart; 

    public ActivityIndicatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        // Index 0 is autoStart, 1 color, 2 startAngle, 3 strokeWidth, in the order of
        // AnimationAttrs.attrs.
        TypedArray a = context.obtainStyledAttributes( attrs, AnimationAttrs.attrs,0, 0);
        color = a.getColor(1, color);
        startAngle = a.getInt(2, startAngle);
        strokeWidth = a.getDimension(3,strokeWidth);
        autoStart = a.getBoolean( 0, true );
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //Make alpha value from initial alpha value to 0
        int r, g, b, alpha, delta=0;        
        alpha = Color.alpha(color);
        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);
        // Equal alpha steps; alpha 255 gives d = 255/12 = 21, so spokes run 255, 234, ... 24,
        // never reaching 0.
        int d = Math.abs(alpha - delta)/colors.length;
        for(int i = 0; i < colors.length; i++){        	
            colors[i] = Color.argb(alpha - d * i, r, g, b);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    //Get x coordinate of rotate point
    public final float pointX(int angle, float radius){
        return (float) (radius*Math.cos(angle*Math.PI/180F));
    }

    //Get y coordinate of rotate point
    public final float pointY(int angle, float radius){
        return (float) (radius*Math.sin(angle*Math.PI/180F));
    }

    /* start spinning */
    public void start() {
    	// A running chain is removed first, so only one chain ever runs.
    	handler.removeCallbacks( spinRunnable );
    	handler.post( spinRunnable );
    }
    
    /* stop spinning */
    public void stop() {
    	handler.removeCallbacks( spinRunnable );
    }
    
    /* when attach a view */
    @Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if ( autoStart ) {
			start();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Stops the loop so nothing keeps posting for a view off screen.
		super.onDetachedFromWindow();
		if ( handler != null ) {
			stop();
		}
	}

	@Override
    public void onDraw(Canvas canvas)
    {    	
        super.onDraw(canvas);

        int cx = getWidth()/2;
        int cy = getHeight()/2;
        // Half the smaller content side; spokes run from radius/2 to radius minus half the stroke,
        // so the round caps stay inside.
        float radius = Math.min( getWidth()-getPaddingLeft()-getPaddingRight(), getHeight()-getPaddingTop()-getPaddingBottom() ) * 0.5f;

        // A width of 0 is derived once and kept; radius 40 gives 20*cos 15° ≈ 19.32, halved ≈
        // 9.66.
        if ( strokeWidth == 0 ) {
        	strokeWidth = pointX( 15, radius/2 )/2;
        }
        
        paint.setStrokeWidth( strokeWidth );       
        
        //Draw lines
        for(int i = 0; i < colors.length; i++){                   
            paint.setColor(colors[i]);
            // Spoke i sits 30*i degrees behind startAngle with colors[i], so the most opaque spoke
            // leads.
            canvas.drawLine( cx + pointX(startAngle + (-30*i), radius/2), cy + pointY(startAngle + (-30*i), radius/2),
            		cx + pointX(startAngle + (-30*i), radius -strokeWidth/2), cy + pointY(-30*i + startAngle, radius - strokeWidth/2), paint);
        }
    }

    /**
     * Stores the value and rebuilds the spoke colors from it, as the constructor does.
     */
    public void setColor(int color){
        this.color = color;
        int d = Color.alpha(color)/colors.length;
        for(int i = 0; i < colors.length; i++){
            colors[i] = Color.argb(Color.alpha(color) - d * i, Color.red(color), Color.green(color), Color.blue(color));
        }
    }

    public void setStartAngle(int startAngle){
        this.startAngle = startAngle;
    }

    public void setStrokeWidth(float strokeWidth){
        this.strokeWidth = strokeWidth;
    }
}
