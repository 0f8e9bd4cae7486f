/*
 * TextView whose compound drawables can be given explicit pixel sizes through layout attributes.
 * The constructors that receive attributes read up to eight width and height values, then resize
 * each non-null compound drawable and set the drawables back on the view. The single-argument
 * constructor skips this step, so every size stays at -1.
 */
package com.zaltatro.hw.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zaltatro.widget.AttrIds;

public class ImageTextView extends TextView {

	/**
	 * -1 means no size was given; a drawable's bounds change only when both the width and height
	 * for its side are set.
	 */
	private int leftWidth = -1;
	private int leftHeight = -1;
	private int rightWidth = -1;
	private int rightHeight = -1;
	private int topWidth = -1;
	private int topHeight = -1;
	private int bottomWidth = -1;
	private int bottomHeight = -1;

	public ImageTextView(Context context) {
		super(context);
	}

	public ImageTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.Styleable.ImageTextView, defStyle, 0);
		if (a != null) {
			int count = a.getIndexCount();
			for (int i = 0; i < count; i++) {
				int attr = a.getIndex(i);
				// The cases compare each attribute's index in the AttrIds.Styleable.ImageTextView
				// array with positions 0 to 7, so their order must match that array.
				switch (attr) {
				case 0:
					leftWidth = a.getDimensionPixelSize(attr, -1);
					break;
				case 1:
					leftHeight = a.getDimensionPixelSize(attr, -1);
					break;
				case 2:
					rightWidth = a.getDimensionPixelSize(attr, -1);
					break;
				case 3:
					rightHeight = a.getDimensionPixelSize(attr, -1);
					break;
				case 4:
					topWidth = a.getDimensionPixelSize(attr, -1);
					break;
				case 5:
					topHeight = a.getDimensionPixelSize(attr, -1);
					break;
				case 6:
					bottomWidth = a.getDimensionPixelSize(attr, -1);
					break;
				case 7:
					bottomHeight = a.getDimensionPixelSize(attr, -1);
					break;
				}
			}
			// Setting the drawables again after their bounds change makes the TextView lay out
			// with the new sizes.
			Drawable[] drawables = getCompoundDrawables();
			int i = 0;
			for (Drawable d : drawables) {
				applyBounds(d, i++);
			}
			setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
			// Recycling returns the TypedArray to the framework, so it must not be read after this
			// call.
			a.recycle();
		}
	}

	// index follows getCompoundDrawables(): 0 left, 1 top, 2 right, 3 bottom
	private void applyBounds(Drawable d, int index) {
		if (d == null)
			return;
		int width = -1;
		int height = -1;
		switch (index) {
		case 0:
			width = leftWidth;
			height = leftHeight;
			break;
		case 1:
			width = topWidth;
			height = topHeight;
			break;
		case 2:
			width = rightWidth;
			height = rightHeight;
			break;
		case 3:
			width = bottomWidth;
			height = bottomHeight;
			break;
		}
		// A side is skipped if either value is missing; for example, a width of 24 with no height
		// leaves that drawable unchanged.
		if (height != -1 && width != -1) {
			d.setBounds(0, 0, height, width);
		}
	}

}
