// Stands in for Kawa's gnu.mapping.Values: what a call returns when it returns no value (empty).
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {

  public static final Values empty = new Values();

  /**
   * Writes a result to out; no value writes nothing.
   */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
