// A plain stand-in for App Inventor's RetValManager, the link back to the blocks editor (a host
// that is not rebuilt): an error sent there is logged under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {

  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
