/*
 * Fixed integer ids, one per name, numbered 0 to 4 in declaration order.
 */
package com.lorririx.ble;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int name = 2;
    public static final int toolbarViewModel = 3;
    public static final int viewModel = 4;
}
