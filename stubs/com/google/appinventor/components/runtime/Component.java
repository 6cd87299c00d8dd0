// Stands in for App Inventor's Component: anything that a screen is made of and that fires events.
package com.google.appinventor.components.runtime;

public interface Component {
}
