package com.lanreno.design;

/**
 * Ids must match the keys of InnerBrLookup in DataBinderMapperImpl; 0 is "_all".
 * Binding property ids; each value must match the name InnerBrLookup gives it.
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
