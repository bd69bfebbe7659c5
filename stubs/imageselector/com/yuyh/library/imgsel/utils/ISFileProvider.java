// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel, not on Maven Central): only what the app calls.
package com.yuyh.library.imgsel.utils;

import androidx.core.content.FileProvider;

/**
 * Hands the camera app a content URI for the photo file (authority
 * "<package>.imgsel.fileprovider", files under the cache folder "imgsel").
 */
public class ISFileProvider extends FileProvider {
}
