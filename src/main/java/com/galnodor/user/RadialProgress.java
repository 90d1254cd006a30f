/*
 * Draws a 270 degree arc in a 6 dp rounded blue stroke and turns it by 8 degrees each time it is
 * drawn. onDraw requests the next animation frame itself, so the spinner keeps turning for as long
 * as the view is drawn, with no timer or animator.
 */
package com.galnodor.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A round spinner: an arc that turns while the view is shown. */
public class RadialProgress extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private float angle = 0;

	public RadialProgress(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
		paint.setColor(Color.parseColor("#007AFF"));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The default is 48 dp. resolveSize takes an exact size from the parent as it is, and caps
		// the default at an AT_MOST limit.
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The oval is inset by the full stroke width so that the stroke, which is centred on the
		// arc's path, stays inside the view.
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, angle, 270, false, paint);
		// The modulo keeps the start angle between 0 and 352, so one full turn takes 45 frames.
		angle = (angle + 8) % 360;
		postInvalidateOnAnimation();
	}
}
