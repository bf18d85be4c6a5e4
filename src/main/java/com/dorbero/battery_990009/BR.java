/*
 * Data binding ids: each bindable variable name maps to a fixed int, with _all as 0.
 */
package com.dorbero.battery_990009;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int name = 2;

  public static final int toolbarViewModel = 3;

  public static final int viewModel = 4;
}
