// Stands in for App Inventor's Spinner: a drop-down list. A user's pick fires AfterSelecting with
// the picked text; a SelectionIndex (counted from 1) set from code fires nothing.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public class Spinner extends ViewComponent implements AdapterView.OnItemSelectedListener {

  private final ArrayAdapter<String> elements;
  // Android shows the first element until another one is selected.
  private int shown = 0;

  public Spinner(ComponentContainer container) {
    super(container, new android.widget.Spinner(container.form()));
    elements = new ArrayAdapter<>(container.form(), android.R.layout.simple_spinner_item);
    spinner().setAdapter(elements);
    spinner().setOnItemSelectedListener(this);
  }

  public void ElementsFromString(String elementsText) {
    elements.clear();
    elements.addAll(elementsText.split(","));
  }

  public void SelectionIndex(int index) {
    shown = index - 1;
    spinner().setSelection(index - 1);
  }

  public int SelectionIndex() {
    return spinner().getSelectedItemPosition() + 1;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
    if (position != shown) {
      shown = position;
      EventDispatcher.dispatchEvent(container.form(), this, "AfterSelecting", elements.getItem(position));
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    shown = -1;
  }

  private android.widget.Spinner spinner() {
    return (android.widget.Spinner) view;
  }
}
