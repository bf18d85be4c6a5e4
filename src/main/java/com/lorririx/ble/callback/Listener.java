/*
 * Callback pair where both outcomes, errors included, arrive as strings.
 */
package com.lorririx.ble.callback;

public interface Listener {
    void success(String object);

    void fail(String errorCode);
}
