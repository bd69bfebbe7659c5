/*
 * Holds the fields shared by requests: a terminal number and application passed in, plus a source
 * type, platform code and version that the constructor fixes.
 */
package com.bratenix.scan.card.entity;

public class RequestBaseEntity {
    String terminalPhysicalNo;
    String application;
    String sourceType;
    String platFormCode;
    protected String version;

    public RequestBaseEntity(String terminalPhysicalNo, String application) {
        this.terminalPhysicalNo = terminalPhysicalNo;
        this.application = application;
        // Every instance starts with these three fixed values; only version is protected, so
        // subclasses in other packages can change it.
        this.sourceType = "2";
        this.platFormCode = "1";
        this.version = "1.0.1";
    }
}
