// Stands in for Kawa's gnu.kawa.reflect.Invoke: calls into Java. make builds an object of the
// class named by its first argument from the rest; invoke calls the public method, named by its
// second argument, of its first argument with the rest. Numbers are passed to int parameters and
// strings to String ones.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {

  public static final Invoke make = new Invoke(true);
  public static final Invoke invoke = new Invoke(false);

  private final boolean constructs;

  private Invoke(boolean constructs) {
    this.constructs = constructs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] rest = Arrays.copyOfRange(args, constructs ? 1 : 2, args.length);
    try {
      if (constructs) {
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
          Object[] converted = convert(constructor.getParameterTypes(), rest);
          if (converted != null) {
            return constructor.newInstance(converted);
          }
        }
      } else {
        // The first method in getMethods order whose parameters fit wins, while Kawa's Invoke
        // picks the most specific applicable method.
        for (Method method : args[0].getClass().getMethods()) {
          Object[] converted = method.getName().equals(args[1].toString()) ? convert(method.getParameterTypes(), rest) : null;
          if (converted != null) {
            return method.invoke(args[0], converted);
          }
        }
      }
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    throw new IllegalArgumentException((constructs ? "no constructor of " + args[0] : "no method " + args[1] + " of " + args[0])
        + " takes " + Arrays.toString(rest));
  }

  /**
   * The arguments as the parameter types take them, or null where they do not fit.
   */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (types[i] == int.class && arg instanceof Number) {
        arg = ((Number) arg).intValue();
      } else if (types[i] == String.class && arg instanceof CharSequence) {
        arg = arg.toString();
      } else if (types[i].isPrimitive() || arg != null && !types[i].isInstance(arg)) {
        return null;
      }
      converted[i] = arg;
    }
    return converted;
  }
}
