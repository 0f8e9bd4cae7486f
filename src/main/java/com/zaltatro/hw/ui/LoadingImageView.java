/*
 * ImageView that plays the hw_loading_bg frame animation while it is attached and visible.
 * onAttachedToWindow sets the drawable and starts the animation, and onVisibilityChanged stops or
 * restarts it as the view is hidden or shown.
 */
package com.zaltatro.hw.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zaltatro.widgetplayer.R;

public class LoadingImageView extends ImageView {
	AnimationDrawable animationDrawable;
	public LoadingImageView(Context context) {
		super(context);
	}
	
	public LoadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    setImageResource(R.drawable.hw_loading_bg);
	    // The cast requires hw_loading_bg to be an animation-list resource; any other drawable
	    // type throws ClassCastException here.
	    animationDrawable = (AnimationDrawable) getDrawable();
	    animationDrawable.start();
	  }
	
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	    clearAnimation();
	  }
	
	protected void onVisibilityChanged(View changedView, int visibility) {
	    super.onVisibilityChanged(changedView, visibility);
	    // animationDrawable is null until the first attach, so visibility changes before then are
	    // ignored.
	    if ((visibility == View.INVISIBLE) || (visibility == View.GONE) ){
	      if (this.animationDrawable != null)
	        this.animationDrawable.stop();
	    } else if (this.animationDrawable != null) {
	      this.animationDrawable.start();
	    }
	  }

}
