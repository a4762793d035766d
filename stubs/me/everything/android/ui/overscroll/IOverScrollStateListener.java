// Stand-in for the over-scroll state listener of me.everything.android.ui.overscroll, a library no
// registry serves. Written from its callers here (TiresFragment, WheelsFragment).
package me.everything.android.ui.overscroll;

public interface IOverScrollStateListener {
    /** Called on every change between the IOverScrollState values. */
    void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
