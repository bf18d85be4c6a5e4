/*
 * Integer ids for binding variables, which DataBinderMapperImpl's InnerBrLookup turns back into
 * their names.
 */
package com.dorbero.balance;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int name = 2;

  public static final int toolbarViewModel = 3;

  public static final int viewModel = 4;
}
