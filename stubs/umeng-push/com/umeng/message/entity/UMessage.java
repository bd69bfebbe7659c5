// Stand-in for Umeng push's message entity (a push service): the message JSON as it arrived.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }
}
