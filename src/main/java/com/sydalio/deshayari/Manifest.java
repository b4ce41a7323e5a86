/*
 * Holds this package's name string for the C2D_MESSAGE permission.
 */
package com.sydalio.deshayari;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sydalio.deshayari.permission.C2D_MESSAGE";
    }
}
