// Not named by the screen: the part that the visible components share, an Android view in a
// container, with App Inventor's Width, Height (-1 automatic, -2 fill parent, else pixels),
// Column and Row (-1 until set).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public abstract class ViewComponent implements Component {

  final ComponentContainer container;
  final View view;
  int column = -1;
  int row = -1;

  ViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.place(this);
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  public void Column(int column) {
    this.column = column;
    container.place(this);
  }

  public void Row(int row) {
    this.row = row;
    container.place(this);
  }

  /**
   * App Inventor also reads -1000 and below as percentages, while here any other value counts as
   * pixels.
   */
  private static int size(int size) {
    return size == -2 ? LayoutParams.MATCH_PARENT : size == -1 ? LayoutParams.WRAP_CONTENT : size;
  }
}
