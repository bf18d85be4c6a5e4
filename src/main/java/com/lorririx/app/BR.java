/*
 * Assigns fixed integer ids to bindable property names, starting with _all at zero.
 */
package com.lorririx.app;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int name = 2;

  public static final int toolbarViewModel = 3;

  public static final int viewModel = 4;
}
