// Not named by the screen: what Invoke.make hands a component as its container (the form or an
// arrangement). place puts a component's view in the container, and again when its place changes.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {

  Form form();

  void place(ViewComponent component);
}
