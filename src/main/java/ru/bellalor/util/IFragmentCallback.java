/*
 * Declares one back-press hook whose boolean result goes back to the caller.
 */
package ru.bellalor.util;

public interface IFragmentCallback {

    boolean onBackPressed();
}
