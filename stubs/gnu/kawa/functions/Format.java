// Stands in for Kawa's gnu.kawa.functions.Format: Common Lisp style formatting, here the ~A
// directive alone (the next argument's display text).
package gnu.kawa.functions;

public class Format {

  /**
   * column is ignored here, while Kawa's Format starts output at that column.
   */
  public static String formatToString(int column, String format, Object[] args) {
    String[] parts = format.split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(args[i - 1]).append(parts[i]);
    }
    return text.toString();
  }
}
