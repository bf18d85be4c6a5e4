package com.dorbero.pbox;

/**
 * Binding variable ids, the same numbers as every other module (the Application binds variable 4).
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int name = 2;

  public static final int toolbarViewModel = 3;

  public static final int viewModel = 4;
}
