/*
 * Pairs a parameter name with a value and an optional color, as one row of data describing a
 * successful payment.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * description: 支付成功实体类
 */
public class SuccessEntity  implements Serializable {

  private String paramName;
  private String paramvValue;
  private String paramColor;
  /**
   * Full constructor. The two-argument form below leaves paramColor null, and the no-argument form
   * leaves all three fields null.
   */
  public SuccessEntity(String paramName, String paramvValue, String paramColor) {
    this.paramName = paramName;
    this.paramvValue = paramvValue;
    this.paramColor =  paramColor;
  }

    public String getParamColor() {
        return paramColor;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamvValue() {
        return paramvValue;
    }

    public void setParamColor(String paramColor) {
        this.paramColor = paramColor;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamvValue(String paramvValue) {
        this.paramvValue = paramvValue;
    }

    /**
     * Same as the three-argument constructor without a color, so getParamColor returns null unless
     * setParamColor is called.
     */
    public SuccessEntity(String paramName, String paramvValue) {
    this.paramName = paramName;
    this.paramvValue = paramvValue;
  }


  public SuccessEntity() {
  }
}
