// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel, not on Maven Central): only what the app calls.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.utils.ImageFiles;

import java.io.File;
import java.util.ArrayList;

/**
 * Lets the system picker choose the pictures, copies them into files and returns their paths
 * as a string list under "result".
 */
public class ISListActivity extends Activity {
    private static final int PICK = 1;
    private ISListConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra("config");
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect && config.maxNum > 1);
            try {
                startActivityForResult(Intent.createChooser(pick, config.title), PICK);
            } catch (RuntimeException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= Math.max(1, config.maxNum)) {
                break;
            }
            try {
                File file = ImageFiles.copy(this, uri);
                if (config.needCrop && uris.size() == 1) {
                    file = ImageFiles.crop(this, file, 1, 1, 400, 400);
                }
                paths.add(file.getPath());
            } catch (Exception ignored) {
                // an unreadable picture is left out
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        }
        finish();
    }
}
