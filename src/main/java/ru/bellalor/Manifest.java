/*
 * Holds the application's C2D_MESSAGE permission name as a string constant.
 */
package ru.bellalor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ru.bellalor.permission.C2D_MESSAGE";
    }
}
