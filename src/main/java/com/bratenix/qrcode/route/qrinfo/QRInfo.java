/*
 * Holds what one handler made of a scanned text. For plain text only qrStr is set and the rest
 * stay null. For links, product and function are "" when absent. Because it is Serializable, its
 * params map must be serializable too; the link handler's LinkedHashMap is.
 */
package com.bratenix.qrcode.route.qrinfo;

import java.io.Serializable;
import java.util.Map;

/**
 * What a scanned code says: the raw text and, for a link, its product (first path part), its
 * function (second path part) and its query parameters.
 */
public class QRInfo implements Serializable {
    private String qrStr;
    private String productName;
    private String functionName;
    /**
     * Null for plain-text codes and an empty map for a link without a query.
     */
    private Map<String, String> params;

    public String getQrStr() {
        return qrStr;
    }

    public void setQrStr(String qrStr) {
        this.qrStr = qrStr;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
