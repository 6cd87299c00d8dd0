// Stands in for App Inventor's HandlesEventDispatching: what EventDispatcher hands a component's
// event to; true when it handled the event.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {

  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
