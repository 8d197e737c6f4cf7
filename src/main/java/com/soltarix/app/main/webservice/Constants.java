/*
 * Lists the integer status codes that Connection.httpConnection returns, plus a settings name
 * string. ReturnValue (7) and ResultValue (13) equal the server replies mapped to them, whereas
 * replies "3", "6", "8", "9" and "10" map to codes with different values.
 */
package com.soltarix.app.main.webservice;

public class Constants {
    public static final int CONN_FAILED = 2;
    public static final int CONN_SUCCESS = 1;
    public static final int DB_PROBLEM = 3;
    public static final int SERVER_PROBLEM = 4;

    public static final int NULL_VALUE = 11;
    public static final int INVALID_DATA = 22;
    public static final int EMAIL_AllREADY_EXIST = 33;
    public static final int USERNAME_AllREADY_EXIST = 44;
    public static final int In_ActiveUser =55 ;
    public static final int ResultValue = 13;


    public static final String  PREFS_NAME = "MyApp_Settings";
    public static final int USER_EXIST = 66;

    public static final int ReturnValue=7;
}
