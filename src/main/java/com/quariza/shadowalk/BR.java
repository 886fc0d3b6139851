/*
 * Assigns ids 0 to 4 to the property names that InnerBrLookup maps back.
 */
package com.quariza.shadowalk;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;

  public static final int data = 2;

  public static final int rvConfig = 3;

  public static final int vm = 4;
}
