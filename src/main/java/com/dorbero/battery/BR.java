/*
 * Integer ids for data-binding variables, numbered consecutively from 0 upward, one per variable
 * name.
 */
package com.dorbero.battery;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int name = 2;

  public static final int toolbarViewModel = 3;

  public static final int viewModel = 4;
}
