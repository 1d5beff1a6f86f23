// Stand-in for com.youth.banner.listener.OnBannerListener (image carousel library).
package com.youth.banner.listener;

/**
 * Told which slide was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
