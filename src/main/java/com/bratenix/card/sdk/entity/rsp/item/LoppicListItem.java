/*
 * One picture entry: an image url, a remark text and a separate link address, all read-only
 * strings.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class LoppicListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String url;
    private String remark;
    private String linkAddress;

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

}
