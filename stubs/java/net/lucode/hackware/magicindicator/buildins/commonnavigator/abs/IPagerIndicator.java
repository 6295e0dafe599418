/*
 * Stand-in for MagicIndicator's IPagerIndicator, written from the app's callers: the optional
 * mark (a View) that a CommonNavigator lays over its titles and tells about page changes.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
