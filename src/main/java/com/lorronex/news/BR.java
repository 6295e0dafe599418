/*
 * Gives each data binding variable name a fixed int id, with _all as 0. Activities return one of
 * these, such as viewModel, from initVariableId to name the variable they bind.
 */
package com.lorronex.news;

public class BR {
  public static final int _all = 0;

  public static final int commModel = 1;

  public static final int downloadModel = 2;

  public static final int followVM = 3;

  public static final int locationModel = 4;

  public static final int userDataOF = 5;

  public static final int userId = 6;

  public static final int userList = 7;

  public static final int userName = 8;

  public static final int vModel = 9;

  public static final int viewModel = 10;
}
