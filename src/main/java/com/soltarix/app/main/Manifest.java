/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.soltarix.app.main;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.soltarix.app.main.permission.C2D_MESSAGE";
  }
}
