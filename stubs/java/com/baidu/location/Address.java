// Stand-in for the Baidu Location SDK address (com.baidu.location), written from the app's calls.
package com.baidu.location;

/**
 * The address parts of a location fix; a part that is not known is null.
 */
public class Address {
    public final String country;
    public final String province;
    public final String city;
    public final String street;

    public Address(String country, String province, String city, String street) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.street = street;
    }
}
