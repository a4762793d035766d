// Stand-in for the over-scroll helper of me.everything.android.ui.overscroll, a library no
// registry serves. Written from its callers here (TiresFragment, WheelsFragment): it reports drags
// past the top or bottom of a list to the state listener. The list itself is not moved.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import static me.everything.android.ui.overscroll.IOverScrollState.STATE_BOUNCE_BACK;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_DRAG_END_SIDE;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_DRAG_START_SIDE;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_IDLE;

public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;

    public static IOverScrollDecor setUpOverScroll(RecyclerView recyclerView, int orientation) {
        return new VerticalDecor(recyclerView);
    }

    public static IOverScrollDecor setUpOverScroll(ListView listView) {
        return new VerticalDecor(listView);
    }

    /**
     * Watches the touches on a vertical list. A move that goes further down while the list cannot
     * scroll up is a drag past the start; a move further up while it cannot scroll down is a drag
     * past the end. Letting go (or losing the gesture to a parent) then bounces back to idle.
     */
    private static class VerticalDecor implements IOverScrollDecor, View.OnTouchListener {
        private IOverScrollStateListener listener;
        private int state = STATE_IDLE;
        /** NaN until the gesture's first event that reaches here (a card may have taken its down). */
        private float lastY = Float.NaN;

        VerticalDecor(View view) {
            view.setOnTouchListener(this);
        }

        @Override
        public void setOverScrollStateListener(IOverScrollStateListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Float.isNaN(lastY)) {
                        lastY = event.getY();
                        break;
                    }
                    float dy = event.getY() - lastY;
                    lastY = event.getY();
                    if (state == STATE_IDLE) {
                        if (dy > 0 && !view.canScrollVertically(-1)) {
                            setState(STATE_DRAG_START_SIDE);
                        } else if (dy < 0 && !view.canScrollVertically(1)) {
                            setState(STATE_DRAG_END_SIDE);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = Float.NaN;
                    if (state != STATE_IDLE) {
                        setState(STATE_BOUNCE_BACK);
                        setState(STATE_IDLE);
                    }
                    break;
            }
            // The list still gets every event and scrolls as usual.
            return false;
        }

        private void setState(int newState) {
            int oldState = state;
            state = newState;
            if (listener != null) {
                listener.onOverScrollStateChange(this, oldState, newState);
            }
        }
    }
}
