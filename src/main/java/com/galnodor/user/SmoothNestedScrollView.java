package com.galnodor.user;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scrolling container that the home, player, profile and rules layouts use. */
public class SmoothNestedScrollView extends NestedScrollView {

	public SmoothNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
