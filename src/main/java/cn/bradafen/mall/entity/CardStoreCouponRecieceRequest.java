/*
 * Pairs a user id with a classification id, both required by its only constructor and kept as
 * Strings; the setters can replace either afterwards.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreCouponRecieceRequest implements Serializable {
    private String userId;
   private String classifyId;

    /**
     * Both arguments are Strings, so passing them in the wrong order still compiles.
     */
    public CardStoreCouponRecieceRequest(String userId, String classifyId){
        this.userId = userId;
        this.classifyId = classifyId;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
