/*
 * Plain Serializable holder of one supported bank's name, icon address, entryTime and monthCount,
 * all kept as the server's strings.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import java.io.Serializable;

/**
 * A bank whose credit cards can be repaid.
 */
public class UpRepaySupportListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public String bankName;
    public String iconURL;
    public String entryTime;
    public String monthCount;
}
