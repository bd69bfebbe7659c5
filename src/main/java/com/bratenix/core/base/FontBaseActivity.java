/*
 * Forces a font scale of 1.0 whenever resources are requested, so text keeps its designed size
 * whatever the system font setting is.
 */
package com.bratenix.core.base;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK screens: text keeps its designed size whatever font scale the system is set to.
 */
public class FontBaseActivity extends AppCompatActivity {

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // The configuration is rewritten only when the scale differs, so later calls cost one
        // comparison.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
}
