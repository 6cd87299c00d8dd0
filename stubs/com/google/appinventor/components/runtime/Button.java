// Stands in for App Inventor's Button: a button that fires Click when it is clicked.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends ViewComponent {

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(container.form(), this, "Click"));
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }
}
