package com.lanreno.design;

/**
 * Binding property ids; each value must match the name InnerBrLookup gives it.
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
