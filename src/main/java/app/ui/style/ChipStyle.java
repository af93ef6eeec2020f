/*
 * Mutable holder of public layout and color fields, a parent link and a child list, with getters
 * for size and margins.
 */
package app.ui.style;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class ChipStyle {
  public boolean visible;
  public ChipItem parent;
  @ColorInt public int backgroundColor;
  public int height, padding, width, order;
  /**
   * Stays null until assigned, so readers must check before use.
   */
  @ColorInt public int[] colors = null;
  public int marginStart = 0, marginEnd = 0;
  public final List<ChipItem> children = new ArrayList<>();
  /**
   * Starts at -1, which is outside any valid index of children.
   */
  public int selectedIndex = -1;

  public int getHeight () {
    return height;
  }

  public int getWidth () {
    return width;
  }

  public int getMarginEnd () {
    return marginEnd;
  }

  public int getMarginStart () {
    return marginStart;
  }
}
