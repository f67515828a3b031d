/*
 * Holds one entry's name, contact number and coordinates as given, with no parsing or checks; all
 * four are set once and read only through getters. GroupInfo keeps a list of these.
 */
package com.evsator.Model;

public class ChildInfo {
    private final String name;
    private final String contact_no;
    private final String latitude;
    private final String longitude;

    public ChildInfo(String name, String contact_no, String latitude, String longitude) {
        this.name = name;
        this.contact_no = contact_no;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
