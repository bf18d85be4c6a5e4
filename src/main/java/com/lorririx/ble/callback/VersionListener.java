package com.lorririx.ble.callback;

import com.lorririx.ble.version.VersionBean;

/**
 * Result of a firmware version query; both methods are called from the request's worker thread.
 */
public interface VersionListener {
    /**
     * Gets the first entry of the server's list, or null when the list is empty.
     */
    void success(VersionBean bean);

    /**
     * Called after any exception, including an answer that is not a JSON list.
     */
    void fail();
}
