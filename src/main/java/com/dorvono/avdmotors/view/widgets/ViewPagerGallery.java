package com.dorvono.avdmotors.view.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The banner pager of the main screen. Its pages come from ViewPagerAdapter.
 */
public class ViewPagerGallery extends ViewPager {

	public ViewPagerGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
