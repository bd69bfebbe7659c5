/*
 * Reads an asset file as UTF-8 and returns its whole content as one string.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {

    /**
     * Reads a text file from the app's assets; an unreadable file gives what was read so far.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // Try-with-resources closes the reader even when reading fails; a file that cannot be
        // opened yields an empty string.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined with nothing between them.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
