// Stand-in for Banner 1.4 (com.youth.banner, not on Maven Central): only what the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
