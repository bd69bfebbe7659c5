package com.bradafen.ui.tablayout.listener;

/**
 * A tab of a CommonTabLayout: its title and its selected and unselected icons.
 */
public interface CustomTabEntity extends com.flyco.tablayout.listener.CustomTabEntity {
}
