// Stands in for Kawa's gnu.expr.ModuleInfo: the instance that each loaded module class registered;
// require finds modules here.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {

  private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass(), instance);
  }

  public static Object find(Class<?> type) {
    return instances.get(type);
  }
}
