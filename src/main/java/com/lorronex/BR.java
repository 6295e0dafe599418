/*
 * Ids of this app module's data binding variables: _all is 0 and the other names follow
 * alphabetically. AdMainActivity's initVariableId returns 13, the id of viewModel in this class.
 */
package com.lorronex;

public class BR {
  public static final int _all = 0;

  public static final int commModel = 1;

  public static final int downloadModel = 2;

  public static final int followVM = 3;

  public static final int ingeralViewModel = 4;

  public static final int locationModel = 5;

  public static final int onNavigationItemSelectedListener = 6;

  public static final int postModel = 7;

  public static final int userDataOF = 8;

  public static final int userId = 9;

  public static final int userList = 10;

  public static final int userName = 11;

  public static final int vModel = 12;

  /**
   * This is 13 here but 10 in com.chad.library.BR, so the id used must come from the module whose
   * layout declares the variable.
   */
  public static final int viewModel = 13;

  public static final int vm = 14;
}
