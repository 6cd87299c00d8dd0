// Stands in for App Inventor's Form: a screen, an Activity. onCreate lays out a column, runs the
// screen's $define and sends the screen its Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager.TaskDescription;
import android.os.Bundle;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {

  private static Form activeForm;
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    callInitialize(this);
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  /**
   * Sends the component its Initialize event.
   */
  public void callInitialize(Object component) {
    EventDispatcher.dispatchEvent(this, (Component) component, "Initialize");
  }

  public void AppName(String name) {
    setTaskDescription(new TaskDescription(name));
  }

  public void Title(String title) {
    setTitle(title);
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void place(ViewComponent component) {
    if (component.view.getParent() == null) {
      layout.addView(component.view);
    }
  }
}
