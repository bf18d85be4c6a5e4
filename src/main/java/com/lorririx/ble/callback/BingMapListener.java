/*
 * Receives an area name from coordinate lookup, or an integer error code.
 */
package com.lorririx.ble.callback;

public interface BingMapListener {
    void success(String mapTitleCode);

    void fail(int errorCode);
}
