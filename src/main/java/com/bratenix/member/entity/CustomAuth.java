/*
 * Holder for member identity data, with Auths as the serializable answer to a reset phone check.
 */
package com.bratenix.member.entity;

import java.io.Serializable;

/**
 * Member identity checks.
 */
public class CustomAuth implements Serializable {

    /**
     * What the server knows of the member behind a phone number: authStatus "2" means real-name
     * verified, so a password reset also asks for the ID number.
     */
    public static class Auths implements Serializable {
        /**
         * Server-given status string; only "2" has a meaning stated here.
         */
        private String authStatus;
        private String name;
        private String psonMemberId;
        private String idType;

        public String getAuthStatus() {
            return authStatus;
        }

        public String getName() {
            return name;
        }

        public String getPsonMemberId() {
            return psonMemberId;
        }

        public String getIdType() {
            return idType;
        }
    }
}
