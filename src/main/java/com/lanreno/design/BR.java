package com.lanreno.design;

/**
 * Ids must match the keys of InnerBrLookup in DataBinderMapperImpl; 0 is "_all".
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
