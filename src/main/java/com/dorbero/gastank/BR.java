/*
 * Integer ids for bindable names; InnerBrLookup in DataBinderMapperImpl maps each id back to its
 * name.
 */
package com.dorbero.gastank;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int name = 2;

  public static final int toolbarViewModel = 3;

  public static final int viewModel = 4;
}
