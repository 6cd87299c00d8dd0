// Stands in for Kawa's gnu.mapping.SimpleSymbol: a symbol that is interned, so that symbols of
// one name are one object and compare by identity.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {

  private static final Map<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /**
   * Gives the symbol of this name that was interned first.
   */
  public Object readResolve() {
    return table.computeIfAbsent(name, key -> this);
  }
}
