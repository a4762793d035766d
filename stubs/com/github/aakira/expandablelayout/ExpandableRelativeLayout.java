// Stand-in for the expandable RelativeLayout of com.github.aakira.expandablelayout, which no
// registry serves. Written from its caller here (DillersListAdapter and the layout item_dealler): the
// block starts collapsed, and expand()/collapse() show or hide it at once, with no animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Shows the block; harmless when it is already shown. */
    public void expand() {
        setVisibility(VISIBLE);
    }

    /** Hides the block; harmless when it is already hidden. */
    public void collapse() {
        setVisibility(GONE);
    }
}
