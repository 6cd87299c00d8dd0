// Stands in for App Inventor's Label: a text, aligned left (0), centred (1) or right (2).
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

public class Label extends ViewComponent {

  public Label(ComponentContainer container) {
    super(container, new TextView(container.form()));
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  public void TextAlignment(int alignment) {
    ((TextView) view).setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]);
  }
}
