// Stands in for App Inventor's YAIL runtime: what the compiled blocks call. Components are found
// by name in the current form's environment (*this-form*), values are coerced to the types that
// the blocks name (text, number, any), and primitives are applied to the coerced arguments.
// *this-is-the-repl* is true only while live development loads a screen into the running one.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static ModuleMethod close$Mnscreen;

  public runtime() {
    ModuleInfo.register(this);
  }

  /**
   * The module's body: defines its procedures once.
   */
  @Override
  public void run() {
    if (close$Mnscreen == null) {
      close$Mnscreen = new ModuleMethod(this, 1, "close-screen", 0);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    if (proc.selector != 1) {
      return super.match0(proc, context);
    }
    context.proc = proc;
    context.pc = 0;
    return 0;
  }

  /**
   * close-screen finishes the current form.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method.selector != 1) {
      return super.apply0(method);
    }
    ((Activity) $Stthis$Mnform$St).finish();
    return Values.empty;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookup(component), propertyName, coerce(value, type));
  }

  public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
    return Invoke.invoke.apply2(lookup(component), propertyName);
  }

  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
    return Scheme.apply.apply2(Invoke.invoke, Pair.make(lookup(component), Pair.make(methodName, coerceAll(args, types))));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(primitive, coerceAll(args, types));
  }

  /**
   * A Java list from a component becomes a YAIL list; other values stay as they are.
   */
  public static Object sanitizeComponentData(Object data) {
    return data instanceof List ? LList.makeList(((List<?>) data).toArray(), 0) : data;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  /**
   * Makes the component in its container on the current form, binds it there under its name and
   * runs its property thunk (none when it is false).
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookup(containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  private static Object lookup(Object component) {
    return component instanceof Symbol ? ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component, Boolean.FALSE) : component;
  }

  private static LList coerceAll(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i]);
    }
    return LList.makeList(values, 0);
  }

  /**
   * text gives the value's text; number gives a number, or the number that a text spells, and a
   * YailRuntimeError for any other value; any leaves the value as it is.
   */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          throw new YailRuntimeError("\"" + value + "\" is not a number", "Bad Number");
        }
      default:
        return value;
    }
  }
}
