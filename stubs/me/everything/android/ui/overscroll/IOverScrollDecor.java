// Stand-in for the over-scroll decorator type of me.everything.android.ui.overscroll, a library no
// registry serves. Written from its callers here (TiresFragment, WheelsFragment).
package me.everything.android.ui.overscroll;

public interface IOverScrollDecor {
    void setOverScrollStateListener(IOverScrollStateListener listener);
}
