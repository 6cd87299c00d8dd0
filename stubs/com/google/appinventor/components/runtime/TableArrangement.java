// Stands in for App Inventor's TableArrangement: a table whose components sit in the cells that
// their Column and Row name.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TableArrangement extends ViewComponent implements ComponentContainer {

  public TableArrangement(ComponentContainer container) {
    super(container, new TableLayout(container.form()));
  }

  @Override
  public Form form() {
    return container.form();
  }

  /**
   * A component shows once both its Column and Row are set, and moves with each change.
   */
  @Override
  public void place(ViewComponent component) {
    if (component.view.getParent() != null) {
      ((ViewGroup) component.view.getParent()).removeView(component.view);
    }
    if (component.column < 0 || component.row < 0) {
      return;
    }
    TableLayout table = (TableLayout) view;
    while (table.getChildCount() <= component.row) {
      table.addView(new TableRow(table.getContext()));
    }
    TableRow row = (TableRow) table.getChildAt(component.row);
    int index = 0;
    while (index < row.getChildCount() && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < component.column) {
      index++;
    }
    row.addView(component.view, index, new TableRow.LayoutParams(component.column));
  }
}
