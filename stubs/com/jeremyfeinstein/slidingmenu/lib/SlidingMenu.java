// Stand-in for the sliding side-panel widget of com.jeremyfeinstein.slidingmenu.lib, which no
// registry serves. Written from its callers here (TiresFragment, WheelsFragment and the layout
// fragment_catalog_1): only the members they use, with plain visibility switching, no animation.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds two children from XML: the first is the content, the second the side panel (menu). The
 * panel is hidden until opened and is then shown over the content, where its own layout params
 * (width, layout_gravity) place it.
 */
public class SlidingMenu extends FrameLayout {

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private boolean open;
    private OnOpenedListener onOpenedListener;
    private OnCloseListener onCloseListener;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View menu = getMenu();
        if (menu != null) {
            menu.setVisibility(GONE);
        }
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        onOpenedListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }

    /** Opens the panel when it is closed, closes it when it is open; the listener hears of it. */
    public void toggle() {
        open = !open;
        View menu = getMenu();
        if (menu != null) {
            menu.setVisibility(open ? VISIBLE : GONE);
        }
        if (open) {
            if (onOpenedListener != null) {
                onOpenedListener.onOpened();
            }
        } else if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }
}
