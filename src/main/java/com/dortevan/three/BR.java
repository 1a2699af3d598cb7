/*
 * Integer ids, zero to five, for the names data bindings use; InnerBrLookup maps them back to
 * strings.
 */
package com.dortevan.three;

public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;

  public static final int device = 2;

  public static final int fileEntity = 3;

  public static final int isSelected = 4;

  public static final int onClickListener = 5;
}
