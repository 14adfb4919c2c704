/*
 * Assigns each data binding property name a fixed integer id, used to tell a binding which
 * property changed. Ids rise by one from 0 with no gaps and follow case-sensitive alphabetical
 * order of the names, so uppercase sorts first, as with selectType before selectedAlbum.
 */
package com.ixsaria.sapsalesapp;

public class BR {
  /**
   * Zero sits apart from every named property; data binding uses it to signal that all bindable
   * properties changed at once.
   */
  public static final int _all = 0;

  public static final int album = 1;

  public static final int background = 2;

  public static final int buttonBackground = 3;

  public static final int buttonDrawableOnly = 4;

  public static final int buttonGravity = 5;

  public static final int buttonText = 6;

  public static final int buttonTextColor = 7;

  public static final int chatDate = 8;

  public static final int childClick = 9;

  public static final int dto = 10;

  public static final int fireBaseChatThreadObj = 11;

  public static final int imageCountFormat = 12;

  public static final int isAlbumOpened = 13;

  public static final int isOpened = 14;

  public static final int isSelected = 15;

  public static final int itemImage = 16;

  public static final int items = 17;

  public static final int media = 18;

  public static final int mediaCountText = 19;

  public static final int message = 20;

  public static final int model = 21;

  public static final int oppName = 22;

  public static final int path = 23;

  public static final int selectType = 24;

  public static final int selectedAlbum = 25;

  public static final int selectedNumber = 26;

  public static final int showButton = 27;

  public static final int showZoom = 28;

  public static final int text = 29;

  public static final int textColor = 30;

  public static final int uri = 31;

  public static final int view = 32;

  /**
   * Highest id, so ids run from 0 to 33, 34 in all counting _all.
   */
  public static final int viewModel = 33;
}
