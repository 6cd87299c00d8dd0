// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known there by its
// selector; a call goes through the module's match and apply for that selector.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {

  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final Map<String, Object> properties = new HashMap<>();

  /**
   * numArgs gives the arities the method takes; the module's match methods check them.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    // numArgs is dropped here, while Kawa's ModuleMethod keeps it as the method's arity.
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return name != null ? name.toString() : "#<procedure " + properties.get("source-location") + ">";
  }
}
