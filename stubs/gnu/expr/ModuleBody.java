// Stands in for Kawa's gnu.expr.ModuleBody: the body of a compiled module. A call of one of its
// ModuleMethods is first matched (matchK checks the arguments and stores them in the CallContext)
// and then applied (applyK runs the code picked by the method's selector).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleBody {

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unknown(method);
  }

  /**
   * A module takes no call it does not match: -1 says that it takes no such number of arguments.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    return -1;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return -1;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return -1;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return -1;
  }

  /**
   * Matches the call by its number of arguments, then applies the method to what the match
   * stored. A rejecting code names the argument position in its low bits.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0: code = match0(method, context); break;
      case 1: code = match1(method, args[0], context); break;
      case 2: code = match2(method, args[0], args[1], context); break;
      case 4: code = match4(method, args[0], args[1], args[2], args[3], context); break;
      default: code = -1;
    }
    if (code < 0) {
      int position = code & 0xffff;
      if (position == 0 || position > args.length) {
        throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + method);
      }
      throw new WrongType(null, method.toString(), position, args[position - 1]);
    }
    switch (context.pc) {
      case 0: return apply0(method);
      case 1: return apply1(method, context.value1);
      case 2: return apply2(method, context.value1, context.value2);
      default: return apply4(method, context.value1, context.value2, context.value3, context.value4);
    }
  }

  /**
   * Ends a module's run: gives the context its earlier consumer back and throws what the run
   * threw.
   */
  public static void runCleanup(CallContext context, Throwable error, Consumer saved) {
    context.consumer = saved;
    if (error instanceof RuntimeException) {
      throw (RuntimeException) error;
    }
    if (error instanceof Error) {
      throw (Error) error;
    }
    if (error != null) {
      throw new RuntimeException(error);
    }
  }

  private static IllegalStateException unknown(ModuleMethod method) {
    return new IllegalStateException("no code for selector " + method.selector + " (" + method + ")");
  }
}
