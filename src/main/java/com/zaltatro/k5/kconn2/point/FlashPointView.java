/*
 * Draws a gray, filled, anti-aliased circle centred at (2,2) in the view, with its radius held in
 * a PointRadius that starts at 2; setPointRadius changes that radius and asks for a redraw.
 */
package com.zaltatro.k5.kconn2.point;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FlashPointView extends View {

    private PointRadius pointRadius;

    public FlashPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointRadius = new PointRadius(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pointRadius != null){
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(2,2,pointRadius.getRadius(),paint);
        }
        super.onDraw(canvas);
    }

    public void setPointRadius(int radius) {
        pointRadius.setRadius(radius);
        // Without invalidate, onDraw would not run again and the old radius would stay on screen.
        invalidate();
    }
}
