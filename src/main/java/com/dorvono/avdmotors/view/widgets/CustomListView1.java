/*
 * A ListView that ignores the height limit set by its parent, so it measures tall enough to lay
 * out every row at once.
 */
package com.dorvono.avdmotors.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CustomListView1 extends ListView{

	public CustomListView1(Context context, AttributeSet set){
	    super(context, set);
	}

	public CustomListView1(Context context){
	    super(context);
	}

	public CustomListView1(Context context, AttributeSet att, int style){
	    super(context, att, style);
	}


	/**
	 * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits,
	 * so the size must fit in the lower thirty.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
	    // Let the list take the full height of all its rows
	    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}
}
