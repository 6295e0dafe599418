/*
 * Stand-in for MagicIndicator's abs.IPagerNavigator, written from the app's callers: the view
 * that a MagicIndicator shows (added as its child) and tells about page changes.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** The pager moved: offset (0..1) of the way from page position to position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
