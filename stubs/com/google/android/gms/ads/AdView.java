/*
 * Stand-in for the Google Mobile Ads SDK's banner, which the registries here don't serve. It shows
 * no ads and reaches no server: loadAd shows a plain solid placeholder banner, destroy releases it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
		setBackgroundColor(Color.GRAY);
	}

	public void destroy() {
		setMinimumHeight(0);
		setBackground(null);
	}
}
