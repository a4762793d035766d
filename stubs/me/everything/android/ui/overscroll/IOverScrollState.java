// Stand-in for the over-scroll states of me.everything.android.ui.overscroll, a library no
// registry serves. Written from its callers here (TiresFragment, WheelsFragment), which use these
// values as case labels.
package me.everything.android.ui.overscroll;

public interface IOverScrollState {
    /** No over-scroll drag in progress. */
    int STATE_IDLE = 0;
    /** Dragged past the start (top) of the list. */
    int STATE_DRAG_START_SIDE = 1;
    /** Dragged past the end (bottom) of the list. */
    int STATE_DRAG_END_SIDE = 2;
    /** Released after such a drag. */
    int STATE_BOUNCE_BACK = 3;
}
