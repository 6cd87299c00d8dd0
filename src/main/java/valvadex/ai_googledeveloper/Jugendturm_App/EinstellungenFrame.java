/*
 * Routes calls on the screen's ModuleMethod objects to the owning Einstellungen form, choosing the
 * target by each method's selector number. The matchN methods serve Kawa's CallContext calling
 * path: they check argument types, store the arguments, the procedure and the argument count in
 * the context and return 0, or a negative code for a mismatch. The applyN method of the same arity
 * casts the arguments and calls the form. Selectors follow the numbering in the Einstellungen
 * constructor, and any selector or arity not handled here goes to ModuleBody.
 */
package valvadex.ai_googledeveloper.Jugendturm_App;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class EinstellungenFrame
  extends ModuleBody
{
  /**
   * The form that every case calls into; the Einstellungen constructor sets it right after
   * creating the frame.
   */
  Einstellungen owner;

  /**
   * One-argument selectors: 1 logging, 3 lookup with FALSE as default, 5 the bound test returned
   * as a Boolean, 10 to 12 the queue, error and exception helpers, and 32 and 35 the spinner
   * handlers. Calls with no result return Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      this.owner.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg;
      }
      catch (ClassCastException e)
      {
        // WrongType carries the Scheme procedure name and the 1-based argument position for the
        // error message.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.owner.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      this.owner.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.owner.sendError(arg);
      return Values.empty;
    case 12:
      this.owner.processException(arg);
      return Values.empty;
    case 32:
      return this.owner.Spinner_Design$AfterSelecting(arg);
    case 35:
      return this.owner.Spinner_Anzahl_Tage$AfterSelecting(arg);
    default:
      return super.apply1(method, arg);
    }
  }

  /**
   * On success the argument is stored with pc = 1, the count of stored arguments, and 0 is
   * returned; -786431 reports a type mismatch on the first argument. Selectors 3 and 5 require a
   * Symbol.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 3:
    case 5:
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12:
      if (!(value1 instanceof Einstellungen))
      {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 1:
    case 10:
    case 11:
    case 32:
    case 35:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    default:
      return super.match1(proc, value1, context);
    }
  }

  /**
   * Selector 3 appears here as well as in apply1 because its procedure accepts one or two
   * arguments; with two, the second is the result for an unbound name.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.owner.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.owner.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.owner.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.owner.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.owner.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14:
      return this.owner.lookupHandler(arg1, arg2);
    default:
      return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * pc = 2 records two stored arguments; only selectors 2, 3 and 6 check that the first is a
   * Symbol, and the others accept any values.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    case 2:
    case 3:
    case 6:
      if (!(value1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7:
    case 9:
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    default:
      return super.match2(proc, value1, value2, context);
    }
  }

  /**
   * Selector 8 queues a component descriptor; selector 13 casts its four arguments to the
   * dispatchEvent parameter types and returns the outcome as a Boolean.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    case 8:
      this.owner.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    {
      Component component;
      try
      {
        component = (Component) arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String) arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String) arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[]) arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * The codes -786431 to -786428 report a mismatch at the first to the fourth argument in turn.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 13:
      if (!(value1 instanceof Einstellungen))
      {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component))
      {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String))
      {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String))
      {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    default:
      return super.match4(proc, value1, value2, value3, value4, context);
    }
  }

  /**
   * Zero-argument selectors: 15 the null thunk, 16 $define, 17 the AppName and Title setter, 18
   * the Initialize handler, and 19 to 34 the component property thunks together with
   * Button_Back$Click.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return Einstellungen.nullThunk();
    case 16:
      this.owner.$define();
      return Values.empty;
    case 17:
      return Einstellungen.initAppNameAndTitle();
    case 18:
      return this.owner.Einstellungen$Initialize();
    // Selectors 19 to 34, apart from the handlers 21 and 32, come in pairs. The first member is
    // passed in the REPL and the second one otherwise, and both do the same.
    case 19:
      return Einstellungen.setButtonBackTextRepl();
    case 20:
      return Einstellungen.setButtonBackText();
    case 21:
      return this.owner.Button_Back$Click();
    case 22:
      return Einstellungen.setScrollArrangementSizeRepl();
    case 23:
      return Einstellungen.setScrollArrangementSize();
    case 24:
      return Einstellungen.setTableArrangementWidthRepl();
    case 25:
      return Einstellungen.setTableArrangementWidth();
    case 26:
      return Einstellungen.setLabel1PropsRepl();
    case 27:
      return Einstellungen.setLabel1Props();
    case 28:
      return Einstellungen.setLabel2PropsRepl();
    case 29:
      return Einstellungen.setLabel2Props();
    case 30:
      return Einstellungen.setSpinnerDesignPropsRepl();
    case 31:
      return Einstellungen.setSpinnerDesignProps();
    case 33:
      return Einstellungen.setSpinnerAnzahlTagePropsRepl();
    case 34:
      return Einstellungen.setSpinnerAnzahlTageProps();
    default:
      return super.apply0(method);
    }
  }

  /**
   * Accepts exactly the selectors apply0 handles, storing only the procedure and pc = 0.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 33:
    case 34:
      context.proc = proc;
      context.pc = 0;
      return 0;
    default:
      return super.match0(proc, context);
    }
  }
}
