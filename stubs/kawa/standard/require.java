// Stands in for Kawa's kawa.standard.require: a module by its class name, the instance it
// registered or else a new one.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {

  public static Object find(String className) throws ReflectiveOperationException {
    Class<?> type = Class.forName(className);
    Object instance = ModuleInfo.find(type);
    return instance != null ? instance : type.getConstructor().newInstance();
  }
}
