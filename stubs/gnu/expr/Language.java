// Stands in for Kawa's gnu.expr.Language: a language that code runs in; setDefaults makes one
// the current language.
package gnu.expr;

public class Language {

  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
