/*
 * Response carrying a single encrypted user identifier string next to the inherited status fields,
 * set and read through one setter and getter.
 */
package com.bratenix.card.sdk.entity.rsp;

public class UserDesEncRsp extends ResponseBaseEntity {
    /**
     * 云闪付使用的userId
     */
    private String walletEncryptUserId;

    public String getWalletEncryptUserId() {
        return walletEncryptUserId;
    }

    public void setWalletEncryptUserId(String walletEncryptUserId) {
        this.walletEncryptUserId = walletEncryptUserId;
    }
}
