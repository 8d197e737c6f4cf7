/*
 * Holds one location record as public string fields, with no accessors or checks.
 */
package com.soltarix.app.main.model;

public class Cities {

    public String id;
    public String city;
    public String state;
    public String area;
    public String Specialty;
    public String pincode;

}
