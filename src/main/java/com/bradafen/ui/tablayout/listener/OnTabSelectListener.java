package com.bradafen.ui.tablayout.listener;

/**
 * Tab taps of the tab layouts: a newly selected tab, or the selected tab tapped again.
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
