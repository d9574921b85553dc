package com.renrador.luoyiwangluo;

/**
 * Binding property ids of this module. The generated bindings use the numbers directly
 * (setVariable, notifyPropertyChanged) and DataBinderMapperImpl.InnerBrLookup names them. Id 0 is
 * "_all"; the named properties follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityViewModel = 2;

  public static final int checked = 3;

  public static final int commentEvent = 4;

  public static final int commentViewModel = 5;

  public static final int data = 6;

  public static final int event = 7;

  public static final int fullData = 8;

  public static final int info = 9;

  public static final int numberData = 10;

  public static final int sectionData = 11;

  public static final int topdata = 12;

  public static final int viewModel = 13;
}
