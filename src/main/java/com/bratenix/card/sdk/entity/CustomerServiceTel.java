/*
 * A Serializable record of a name, phone and address, filled only by deserialization because it
 * has no constructor arguments or setters.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * A service outlet: name, phone and address.
 */
public class CustomerServiceTel implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

}
