/*
 * Floating action button that can be dragged inside its parent and, when released away from an
 * edge, glides to the nearer left or right edge. ACTION_DOWN records the start point and the
 * parent's size. Each ACTION_MOVE shifts the button by the raw-coordinate delta, clamped to the
 * parent, and ACTION_UP animates the snap. isAtEdge decides whether the event is passed to the
 * base button, so the base button only handles touches while it rests at an edge.
 */
package com.zaltatro.hw.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.github.clans.fab.FloatingActionButton;

public class DragFloatActionButton extends FloatingActionButton {
	/**
	 * Raw screen coordinates of the previous event. Each move's delta is measured from them, so
	 * they are updated after every applied move.
	 */
	private int lastRawX;

	private int lastRawY;

	private int parentHeight;

	private int parentWidth;

	/**
	 * Set by a non-zero move and cleared on each ACTION_DOWN; while it is true, isAtEdge reports
	 * false.
	 */
	private boolean dragging;

	public DragFloatActionButton(Context context) {
		super(context);
	}

	public DragFloatActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public boolean isAtEdge() {
		boolean flag = false;
		// The edge means x exactly 0 or exactly parentWidth minus the button width, which are the
		// two values the clamping and snapping aim for.
		if (!dragging && (getX() == 0.0F || getX() == (parentWidth - getWidth()))) {
			flag = true;
		}
		return flag;
	}

	public boolean onTouchEvent(MotionEvent event) {
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			setPressed(true);
			dragging = false;
			// Stops the parent, such as a scrolling container, from taking over the gesture once
			// the finger starts moving.
			getParent().requestDisallowInterceptTouchEvent(true);
			lastRawX = rawX;
			lastRawY = rawY;
			if (getParent() != null) {
				ViewGroup parentView = (ViewGroup) getParent();
				this.parentHeight = parentView.getHeight();
				this.parentWidth = parentView.getWidth();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!isAtEdge()) {
				setPressed(false);
				// Snap to the nearer horizontal edge of the parent.
				if (rawX >= this.parentWidth / 2) {
					// xBy moves by the remaining distance. At x 700, with a parent 1080 wide and a
					// button 150 wide, that is 930 - 700 = 230.
					float distanceToRight = ((this.parentWidth - getWidth()) - getX());
					animate().setInterpolator(new DecelerateInterpolator()).setDuration(500L).xBy(distanceToRight).start();
				} else {
					ObjectAnimator slideLeft = ObjectAnimator.ofFloat(this, "x", getX(), 0.0f);
					slideLeft.setInterpolator(new DecelerateInterpolator());
					slideLeft.setDuration(500);
					slideLeft.start();
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// The parent's size is only recorded on ACTION_DOWN; without it the move is ignored
			// and dragging is cleared.
			if ((parentHeight > 0) && (parentWidth != 0)) {
				dragging = true;
				int deltaX = rawX - this.lastRawX;
				int deltaY = rawY - this.lastRawY;
				int distance = (int) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
				if (distance == 0) {
					dragging = false;
					break;
				}
				float newX = deltaX + getX();
				float newY = deltaY + getY();
				// Clamping keeps the whole button inside the parent. For example, newX 1000 in a
				// parent 1080 wide with a button 150 wide becomes 930.
				if (newX < 0.0F) {
					newX = 0.0F;
				} else {
					if (newX > (this.parentWidth - getWidth())) {
						newX = this.parentWidth - getWidth();
					}
				}
				if (newY < 0.0F) {
					newY = 0.0F;
				} else {
					if (newY + getHeight() > this.parentHeight) {
						newY = parentHeight - getHeight();
					}
				}
				setX(newX);
				setY(newY);
				this.lastRawX = rawX;
				this.lastRawY = rawY;
				Log.i("aa", "isDrag=" + dragging + "getX=" + getX() + ";getY=" + getY() + ";parentWidth=" + parentWidth);
				break;
			}
			dragging = false;
			break;
		}
		return !isAtEdge() || super.onTouchEvent(event);
	}
}
