/*
 * Defines the settings screen as a form backed by a Kawa Scheme module. run lays out a back
 * button, a scrolling table with two labels and two spinners, and a TinyDB, and wires handlers for
 * the button click and both spinner selections. Outside the REPL, run only queues component
 * descriptors, events, global variables and deferred property thunks; $define then calls run,
 * registers the events, and creates, configures and initializes the components in queue order. At
 * Initialize the spinners take their selection indexes from TinyDB under "design" and "eventdays",
 * and each selection writes its index back and rebuilds the value stored under "url".
 * EinstellungenFrame routes each ModuleMethod, by its selector number, to the static setters and
 * instance handlers here.
 */
package valvadex.ai_googledeveloper.Jugendturm_App;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable so the module body can be started through run(); the form is both the
 * container of its components and the owner of its own Scheme environments.
 */
public class Einstellungen extends Form implements Runnable {

  /**
   * Points to the live screen: run resets it to null and $define sets it to this after run
   * returns, so it stays null while the component queues are being built.
   */
  public static Einstellungen Einstellungen;

  /**
   * Zero-argument procedures dispatched by EinstellungenFrame.apply0; each constructor call
   * replaces all sixteen with ones bound to its own frame. thunk1 yields null for
   * *the-null-value*, thunk2 sets AppName and Title, and thunk3 to thunk16 set component
   * properties, handed to the runtime in the REPL or queued as init thunks otherwise.
   */
  static ModuleMethod thunk1 = null;
  static ModuleMethod thunk2 = null;
  static ModuleMethod thunk3 = null;
  static ModuleMethod thunk4 = null;
  static ModuleMethod thunk5 = null;
  static ModuleMethod thunk6 = null;
  static ModuleMethod thunk7 = null;
  static ModuleMethod thunk8 = null;
  static ModuleMethod thunk9 = null;
  static ModuleMethod thunk10 = null;
  static ModuleMethod thunk11 = null;
  static ModuleMethod thunk12 = null;
  static ModuleMethod thunk13 = null;
  static ModuleMethod thunk14 = null;
  static ModuleMethod thunk15 = null;
  static ModuleMethod thunk16 = null;

  /**
   * Symbols for runtime procedures, components, properties, methods and events, built once here
   * and used as keys into the form environment and as names in runtime calls.
   */
  static final SimpleSymbol symAny;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  /**
   * Fully qualified component class names; $define hands them to Invoke.make to construct each
   * component, and in the REPL they go to addComponentWithinRepl.
   */
  static final FString strTinyDb2;
  static final FString strTinyDb1;
  static final SimpleSymbol symSpinnerAnzahlTageAfterSelecting;
  static final SimpleSymbol symText;
  /**
   * Argument type lists for component method calls, one symbol per argument: (text any) for
   * GetValue and StoreValue, and seven text entries for the URL join. Those ending in B, together
   * with typesStoreEventdays, serve the Spinner_Anzahl_Tage handler; the others serve
   * Spinner_Design's handler or Initialize.
   */
  static final PairWithPosition typesStoreUrlB;
  static final PairWithPosition typesJoinUrlB;
  static final PairWithPosition typesGetEventdaysB;
  static final PairWithPosition typesGetDesignB;
  static final PairWithPosition typesStoreEventdays;
  static final FString strSpinner4;
  static final FString strSpinner3;
  static final SimpleSymbol symAfterSelecting;
  static final SimpleSymbol symSpinnerDesignAfterSelecting;
  static final PairWithPosition typesStoreUrl;
  static final PairWithPosition typesJoinUrl;
  static final PairWithPosition typesGetEventdays;
  static final PairWithPosition typesGetDesign;
  static final PairWithPosition typesStoreDesign;
  static final SimpleSymbol symStoreValue;
  static final FString strSpinner2;
  static final SimpleSymbol symElementsFromString;
  static final FString strSpinner1;
  static final FString strLabel4;
  /**
   * Integer constants for property values; numFillParent holds -2 and is the value the size
   * setters below assign to Height and Width.
   */
  static final IntNum numOne;
  static final SimpleSymbol symLabel2;
  static final FString strLabel3;
  static final FString strLabel2;
  static final IntNum numTwo;
  static final SimpleSymbol symTextAlignment;
  static final SimpleSymbol symRow;
  static final IntNum numZero;
  static final SimpleSymbol symColumn;
  static final SimpleSymbol symLabel1;
  static final FString strLabel1;
  static final FString strTableArrangement2;
  static final SimpleSymbol symTableArrangement1;
  static final FString strTableArrangement1;
  static final FString strVerticalScrollArrangement2;
  static final SimpleSymbol symWidth;
  static final IntNum numFillParent;
  static final SimpleSymbol symHeight;
  static final SimpleSymbol symVerticalScrollArrangement1;
  static final FString strVerticalScrollArrangement1;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symButtonBackClick;
  static final FString strButtonType2;
  static final SimpleSymbol symTextProp;
  static final SimpleSymbol symButtonBack;
  static final FString strButtonType1;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symEinstellungenInitialize;
  static final PairWithPosition typesEventdaysGetValue;
  static final SimpleSymbol symSpinnerAnzahlTage;
  static final SimpleSymbol symNumber;
  static final PairWithPosition typesDesignGetValue;
  static final SimpleSymbol symGetValue;
  static final SimpleSymbol symTinyDB1;
  static final SimpleSymbol symSelectionIndex;
  static final SimpleSymbol symSpinnerDesign;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symTheNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symEinstellungen;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields, each null until $define constructs the component and stores it here through
   * SlotSet by name; each field name must therefore match the component symbol queued in run.
   */
  public Button Button_Back;
  public Label Label1;
  public Label Label2;
  public Spinner Spinner_Anzahl_Tage;
  public Spinner Spinner_Design;
  public TableArrangement TableArrangement1;
  public TinyDB TinyDB1;
  public VerticalScrollArrangement VerticalScrollArrangement1;
  /**
   * Queues filled by the addTo... methods. Each is newest first because they prepend with cons,
   * and $define reverses the component, global variable and after-creation queues to get
   * registration order back.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * form$Mnenvironment maps component names, the form name and handler names such as
   * Button_Back$Click to their objects; global$Mnvar$Mnenvironment holds global variables.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Procedure objects bound to EinstellungenFrame; the constructor gives each a selector number
   * that the frame's apply methods switch on, plus an allowed argument count.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Einstellungen$Initialize;
  public final ModuleMethod Button_Back$Click;
  public final ModuleMethod Spinner_Design$AfterSelecting;
  public final ModuleMethod Spinner_Anzahl_Tage$AfterSelecting;

  static {
    try {
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      strTinyDb2 = new FString("com.google.appinventor.components.runtime.TinyDB");
      strTinyDb1 = new FString("com.google.appinventor.components.runtime.TinyDB");
      symSpinnerAnzahlTageAfterSelecting = (SimpleSymbol) new SimpleSymbol("Spinner_Anzahl_Tage$AfterSelecting").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      typesStoreUrlB = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377416),
          "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377410);
      typesJoinUrlB = PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377393), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377388), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377383), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377378), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377373), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377368), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377362);
      typesGetEventdaysB = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377353), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377347);
      typesGetDesignB = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377243), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 377237);
      typesStoreEventdays = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 376974), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 376968);
      strSpinner4 = new FString("com.google.appinventor.components.runtime.Spinner");
      strSpinner3 = new FString("com.google.appinventor.components.runtime.Spinner");
      symAfterSelecting = (SimpleSymbol) new SimpleSymbol("AfterSelecting").readResolve();
      symSpinnerDesignAfterSelecting = (SimpleSymbol) new SimpleSymbol("Spinner_Design$AfterSelecting").readResolve();
      typesStoreUrl = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324160),
          "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324154);
      typesJoinUrl = PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, PairWithPosition.make(symText, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324137), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324132), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324127), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324122), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324117), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324112), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324106);
      typesGetEventdays = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324097), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 324091);
      typesGetDesign = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 323987), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 323981);
      typesStoreDesign = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 323718), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 323712);
      symStoreValue = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      strSpinner2 = new FString("com.google.appinventor.components.runtime.Spinner");
      symElementsFromString = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      strSpinner1 = new FString("com.google.appinventor.components.runtime.Spinner");
      strLabel4 = new FString("com.google.appinventor.components.runtime.Label");
      numOne = IntNum.make(1);
      symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      strLabel3 = new FString("com.google.appinventor.components.runtime.Label");
      strLabel2 = new FString("com.google.appinventor.components.runtime.Label");
      numTwo = IntNum.make(2);
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      symRow = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      numZero = IntNum.make(0);
      symColumn = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      symLabel1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      strLabel1 = new FString("com.google.appinventor.components.runtime.Label");
      strTableArrangement2 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      symTableArrangement1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      strTableArrangement1 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      strVerticalScrollArrangement2 = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      numFillParent = IntNum.make(-2);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      symVerticalScrollArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalScrollArrangement1").readResolve();
      strVerticalScrollArrangement1 = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      symButtonBackClick = (SimpleSymbol) new SimpleSymbol("Button_Back$Click").readResolve();
      strButtonType2 = new FString("com.google.appinventor.components.runtime.Button");
      symTextProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symButtonBack = (SimpleSymbol) new SimpleSymbol("Button_Back").readResolve();
      strButtonType1 = new FString("com.google.appinventor.components.runtime.Button");
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symEinstellungenInitialize = (SimpleSymbol) new SimpleSymbol("Einstellungen$Initialize").readResolve();
      typesEventdaysGetValue = PairWithPosition.make(symText, PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 61751), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 61745);
      symSpinnerAnzahlTage = (SimpleSymbol) new SimpleSymbol("Spinner_Anzahl_Tage").readResolve();
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      typesDesignGetValue = PairWithPosition.make(symText,
          PairWithPosition.make(symAny, LList.Empty, "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 61587), "/tmp/1527164349846_0.5702815907757322-0/youngandroidproject/../src/valvadex/ai_googledeveloper/Jugendturm_App/Einstellungen.yail", 61581);
      symGetValue = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      symTinyDB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      symSelectionIndex = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
      symSpinnerDesign = (SimpleSymbol) new SimpleSymbol("Spinner_Design").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symEinstellungen = (SimpleSymbol) new SimpleSymbol("Einstellungen").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Body of thunk2, run outside the REPL when $define forces the after-creation queue: sets the
   * form's AppName to "Jugendturm_App" and Title to "Einstellungen", both as text.
   */
  static Object initAppNameAndTitle() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symEinstellungen, symAppName, "Jugendturm_App", symText);
    return runtime.setAndCoerceProperty$Ex(symEinstellungen, symTitle, "Einstellungen", symText);
  }

  /**
   * Module body: registers everything this screen needs, either directly with a running REPL or by
   * queuing it for $define. Each REPL test treats any value other than Boolean.FALSE as REPL mode.
   * Components are added parent before child, since $define looks up each container by name before
   * constructing the child: Button_Back and TinyDB1 sit in the form, the scroll arrangement holds
   * the table, and the table holds both labels and both spinners.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Loads the shared runtime module and runs its body before any of its procedures or flags are
    // used below; a module that is not Runnable raises WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Creates the form environment named after the form, and the global one named with a
    // -global-vars suffix, giving "Einstellungen-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symEinstellungen));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symEinstellungen), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Einstellungen = null;
    form$Mnname$Mnsymbol = symEinstellungen;
    // Empties all four queues before they are refilled below, so $define sees only the entries of
    // this run.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run again before its REPL flag is read by the branches
    // below.
    Object loadedModule = require.find("com.google.youngandroid.runtime");
    Runnable loadedRunnable;
    try {
      loadedRunnable = (Runnable) loadedModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, loadedModule);
    }
    loadedRunnable.run();
    // In the REPL, AppName and Title are set at once and the result is written to $result;
    // otherwise they wait in a Promise of thunk2 that $define forces after the global variables
    // are bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symEinstellungen, symAppName, "Jugendturm_App", symText);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symEinstellungen, symTitle, "Einstellungen", symText), $result);
    } else {
      addToFormDoAfterCreation(new Promise(thunk2));
    }
    // Binds the Initialize handler under Einstellungen$Initialize, the name lookupHandler builds
    // from the form name and "Initialize"; outside the REPL the event is only queued here and
    // registered for delegation in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(symEinstellungenInitialize, Einstellungen$Initialize);
    else
      runtime.addToCurrentFormEnvironment(symEinstellungenInitialize, Einstellungen$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(symEinstellungen, symInitialize);
    else
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Einstellungen", "Initialize");
    // Each component field is cleared before its descriptor is added; outside the REPL the
    // descriptor is (container, class name, component name, init thunk) and nothing is constructed
    // until $define.
    Button_Back = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symEinstellungen, strButtonType1, symButtonBack, thunk3), $result);
    else
      addToComponents(symEinstellungen, strButtonType2, symButtonBack, thunk4);
    // Button_Back's click handler is bound and its event registered like Initialize; the event
    // must carry the component's queued name, Button_Back, because dispatchEvent compares that
    // name's binding with the sending component.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(symButtonBackClick, Button_Back$Click);
    else
      runtime.addToCurrentFormEnvironment(symButtonBackClick, Button_Back$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(symButtonBack, symClick);
    else
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button_Back", "Click");
    // Child of the form; it is added before TableArrangement1 because it is that table's
    // container.
    VerticalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symEinstellungen, strVerticalScrollArrangement1, symVerticalScrollArrangement1, thunk5), $result);
    else
      addToComponents(symEinstellungen, strVerticalScrollArrangement2, symVerticalScrollArrangement1, thunk6);
    TableArrangement1 = null;
    // The container here is VerticalScrollArrangement1, not the form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalScrollArrangement1, strTableArrangement1, symTableArrangement1, thunk7), $result);
    else
      addToComponents(symVerticalScrollArrangement1, strTableArrangement2, symTableArrangement1, thunk8);
    // Label1, Label2 and both spinners go into TableArrangement1; their init thunks place them in
    // its cells, labels in column 0 and spinners in column 1, with row 0 for design and row 1 for
    // the day count.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symTableArrangement1, strLabel1, symLabel1, thunk9), $result);
    else
      addToComponents(symTableArrangement1, strLabel2, symLabel1, thunk10);
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symTableArrangement1, strLabel3, symLabel2, thunk11), $result);
    else
      addToComponents(symTableArrangement1, strLabel4, symLabel2, thunk12);
    Spinner_Design = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symTableArrangement1, strSpinner1, symSpinnerDesign, thunk13), $result);
    else
      addToComponents(symTableArrangement1, strSpinner2, symSpinnerDesign, thunk14);
    // Spinner_Design's handler takes the selection as its one argument; AfterSelecting is also
    // registered for Spinner_Anzahl_Tage below, and the component name keeps the two registrations
    // apart.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(symSpinnerDesignAfterSelecting, Spinner_Design$AfterSelecting);
    else
      runtime.addToCurrentFormEnvironment(symSpinnerDesignAfterSelecting, Spinner_Design$AfterSelecting);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(symSpinnerDesign, symAfterSelecting);
    else
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spinner_Design", "AfterSelecting");
    Spinner_Anzahl_Tage = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symTableArrangement1, strSpinner3, symSpinnerAnzahlTage, thunk15), $result);
    else
      addToComponents(symTableArrangement1, strSpinner4, symSpinnerAnzahlTage, thunk16);
    // Bound under Spinner_Anzahl_Tage$AfterSelecting so the shared AfterSelecting event reaches
    // the right handler for this spinner.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToFormEnvironment(symSpinnerAnzahlTageAfterSelecting, Spinner_Anzahl_Tage$AfterSelecting);
    else
      runtime.addToCurrentFormEnvironment(symSpinnerAnzahlTageAfterSelecting, Spinner_Anzahl_Tage$AfterSelecting);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)
      addToEvents(symSpinnerAnzahlTage, symAfterSelecting);
    else
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spinner_Anzahl_Tage", "AfterSelecting");
    // TinyDB1 has no property thunk, so Boolean.FALSE is queued and the init pass in $define skips
    // it; it is still constructed with the form as container and passed to callInitialize.
    TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(symEinstellungen, strTinyDb1, symTinyDB1, Boolean.FALSE), $result);
    else
      addToComponents(symEinstellungen, strTinyDb2, symTinyDB1, Boolean.FALSE);
    // Called last, after every component, handler and event of this screen has been handed to the
    // runtime or queued.
    runtime.initRuntime();
  }

  /**
   * Handler for the form's Initialize event. It reads the stored design index, defaulting to the
   * text "1" when the tag "design" is absent, and the stored day count index, defaulting to "4"
   * under "eventdays", and coerces each to a number before assigning it as the spinner's
   * SelectionIndex. With an empty TinyDB, Spinner_Design gets index 1 and Spinner_Anzahl_Tage
   * index 4. The AfterSelecting handlers store the same tags, so a chosen index comes back here on
   * the next Initialize.
   */
  public Object Einstellungen$Initialize() throws Throwable {
    // Makes this form the runtime's current form before the component calls below; every event
    // handler here starts the same way.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symSelectionIndex,
        runtime.callComponentMethod(symTinyDB1, symGetValue, LList.list2("design", "1"), typesDesignGetValue), symNumber);
    return runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symSelectionIndex,
        runtime.callComponentMethod(symTinyDB1, symGetValue, LList.list2("eventdays", "4"), typesEventdaysGetValue), symNumber);
  }

  /**
   * Init thunk for Button_Back, queued as thunk4 outside the REPL; sets its Text to "Zurück".
   */
  static Object setButtonBackText() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symButtonBack, symTextProp, "Zurück", symText);
  }

  /**
   * Passed as thunk3 in the REPL; same body as setButtonBackText.
   */
  static Object setButtonBackTextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symButtonBack, symTextProp, "Zurück", symText);
  }

  /**
   * Click handler: closes this screen through the runtime's close-screen primitive, called with no
   * arguments and an empty type list.
   */
  public Object Button_Back$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Init thunk6 for VerticalScrollArrangement1: assigns numFillParent (-2) to both Height and
   * Width, coerced as numbers.
   */
  static Object setScrollArrangementSize() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalScrollArrangement1, symHeight, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalScrollArrangement1, symWidth, numFillParent, symNumber);
  }

  /**
   * Passed as thunk5 in the REPL; same body as setScrollArrangementSize.
   */
  static Object setScrollArrangementSizeRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symVerticalScrollArrangement1, symHeight, numFillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalScrollArrangement1, symWidth, numFillParent, symNumber);
  }

  /**
   * Init thunk8: assigns -2 to TableArrangement1's Width only, leaving its Height as it is.
   */
  static Object setTableArrangementWidth() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symTableArrangement1, symWidth, numFillParent, symNumber);
  }

  /**
   * Passed as thunk7 in the REPL.
   */
  static Object setTableArrangementWidthRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symTableArrangement1, symWidth, numFillParent, symNumber);
  }

  /**
   * Init thunk10: places Label1 in column 0, row 0 of TableArrangement1, with Text "Design" and
   * TextAlignment 2.
   */
  static Object setLabel1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel1, symColumn, numZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symRow, numZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextProp, "Design", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel1, symTextAlignment, numTwo, symNumber);
  }

  /**
   * Passed as thunk9 in the REPL.
   */
  static Object setLabel1PropsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel1, symColumn, numZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symRow, numZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextProp, "Design", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel1, symTextAlignment, numTwo, symNumber);
  }

  /**
   * Init thunk12: places Label2 in column 0, row 1, below Label1, with the same alignment.
   */
  static Object setLabel2Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel2, symColumn, numZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symRow, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProp, "Wie viele Öffnungstage anzeigen", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, numTwo, symNumber);
  }

  /**
   * Passed as thunk11 in the REPL.
   */
  static Object setLabel2PropsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel2, symColumn, numZero, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symRow, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProp, "Wie viele Öffnungstage anzeigen", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, numTwo, symNumber);
  }

  /**
   * Init thunk14: puts Spinner_Design in column 1, row 0, beside Label1; its three items come from
   * the comma-separated text "Dunkel,Hell,Einhorn", and the index stored under "design" picks one
   * of these.
   */
  static Object setSpinnerDesignProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symColumn, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symElementsFromString, "Dunkel,Hell,Einhorn", symText);
    return runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symRow, numZero, symNumber);
  }

  /**
   * Passed as thunk13 in the REPL.
   */
  static Object setSpinnerDesignPropsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symColumn, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symElementsFromString, "Dunkel,Hell,Einhorn", symText);
    return runtime.setAndCoerceProperty$Ex(symSpinnerDesign, symRow, numZero, symNumber);
  }

  /**
   * Runs after a design is picked. It stores Spinner_Design's SelectionIndex, the position rather
   * than the item text, under "design", then reads both tags back from TinyDB and stores the
   * joined query string under "url". Because the values are read back rather than taken from the
   * spinners, the URL reflects the latest stored value of both settings; an absent "eventdays"
   * falls back to "4".
   */
  public Object Spinner_Design$AfterSelecting(Object $selection) throws Throwable {
    runtime.sanitizeComponentData($selection);
    runtime.setThisForm();
    runtime.callComponentMethod(symTinyDB1, symStoreValue, LList.list2("design", runtime.getProperty$1(symSpinnerDesign, symSelectionIndex)), typesStoreDesign);
    // parts of the settings URL, joined below and stored under "url"
    Pair urlParts = LList.list1("http://www.club.example/app/app3.php");
    // urlParts is grown in place. chain4 appends four items after the base URL and returns the new
    // tail, and each chain1 appends one more after that. The list ends as base, "?", "design=",
    // design, "&", "eventdays=", eventdays, which matches the seven text entries of typesJoinUrl.
    // With design 2 and eventdays 4, the joined value is the base followed by
    // "?design=2&eventdays=4".
    LList.chain1(LList.chain1(LList.chain4(urlParts, "?", "design=",
        runtime.callComponentMethod(symTinyDB1, symGetValue, LList.list2("design", "1"), typesGetDesign), "&"), "eventdays="),
        runtime.callComponentMethod(symTinyDB1, symGetValue, LList.list2("eventdays", "4"), typesGetEventdays));
    // callYailPrimitive checks the seven parts against typesJoinUrl, turning numbers read from
    // TinyDB into text, before string-append joins them.
    return runtime.callComponentMethod(symTinyDB1, symStoreValue, LList.list2("url", runtime.callYailPrimitive(strings.string$Mnappend, urlParts, typesJoinUrl, "join")), typesStoreUrl);
  }

  /**
   * Init thunk16: puts Spinner_Anzahl_Tage in column 1, row 1, beside Label2, with the items "1"
   * through "20".
   */
  static Object setSpinnerAnzahlTageProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symColumn, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symElementsFromString, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20", symText);
    return runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symRow, numOne, symNumber);
  }

  /**
   * Passed as thunk15 in the REPL.
   */
  static Object setSpinnerAnzahlTagePropsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symColumn, numOne, symNumber);
    runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symElementsFromString, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20", symText);
    return runtime.setAndCoerceProperty$Ex(symSpinnerAnzahlTage, symRow, numOne, symNumber);
  }

  /**
   * Counterpart of Spinner_Design$AfterSelecting for the day count: it stores this spinner's
   * SelectionIndex under "eventdays" first, then rebuilds "url" from both stored tags, with "1" as
   * the design default. Either handler therefore leaves "url" matching the two stored settings.
   */
  public Object Spinner_Anzahl_Tage$AfterSelecting(Object $selection) throws Throwable {
    runtime.sanitizeComponentData($selection);
    runtime.setThisForm();
    runtime.callComponentMethod(symTinyDB1, symStoreValue, LList.list2("eventdays", runtime.getProperty$1(symSpinnerAnzahlTage, symSelectionIndex)), typesStoreEventdays);
    // parts of the settings URL, joined below and stored under "url"
    Pair urlParts = LList.list1("http://www.club.example/app/app3.php");
    // Same parts as in Spinner_Design$AfterSelecting: chain4 and the two chain1 calls append to
    // urlParts in place, and only urlParts is read afterwards.
    LList.chain1(LList.chain1(LList.chain4(urlParts, "?", "design=",
        runtime.callComponentMethod(symTinyDB1, symGetValue, LList.list2("design", "1"), typesGetDesignB), "&"), "eventdays="),
        runtime.callComponentMethod(symTinyDB1, symGetValue, LList.list2("eventdays", "4"), typesGetEventdaysB));
    // With design 3 and eventdays 7 stored, the value saved under "url" is the base address
    // followed by "?design=3&eventdays=7".
    return runtime.callComponentMethod(symTinyDB1, symStoreValue, LList.list2("url", runtime.callYailPrimitive(strings.string$Mnappend, urlParts, typesJoinUrlB, "join")), typesStoreUrlB);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds name to value in the form environment, replacing any earlier binding of that name; this
   * is how components, handlers and the form itself become visible to lookups and event dispatch.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue when the environment has not been created yet or name is unbound, so
   * callers can spot a missing entry only by the default they pass; the one-argument overload
   * passes Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      return this.form$Mnenvironment.get(name);
    }
    return defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment it does not check the environment for null, so run must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment, but for the global variable environment, which $define fills
   * from global$Mnvars$Mnto$Mncreate.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair; $define walks this list as it stands and registers each
   * pair for delegation.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor (container, class name, component name, init thunk or
   * FALSE); $define reads these by position with car, cadr, caddr and cadddr, so the order of the
   * four must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define calls each thunk and binds var to its result, in registration
   * order.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or Promise; $define forces each in registration order after the global
   * variables are bound.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for ex. The message comes from calling ex's getMessage through
   * Kawa's named-part lookup; the alert gets the error type for a YailRuntimeError or "Runtime
   * Error" otherwise, together with "End Application". A failure while doing this propagates
   * unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Entry point for events delegated to this form. A handler runs only when the registered name is
   * bound in the form environment to this exact component object, compared by identity. If the
   * name is unbound, delegation for that name and event is removed and false returned; if it is
   * bound to another object, false is returned and the registration stays. A handler that throws
   * is logged, its stack trace printed and passed to processException, and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as a Scheme list, so its argument count must
          // fit args: the AfterSelecting handlers take one, Click and Initialize none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the handler symbol from the component and event names with
   * EventDispatcher.makeFullEventName and looks it up, giving Boolean.FALSE when nothing is bound;
   * run binds the handlers under names of the form Component$Event, such as Button_Back$Click, for
   * this lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Creates the screen. It runs the module body, publishes this as the static instance, binds the
   * form under its own name, registers the queued events, binds the global variables and forces
   * the deferred thunks. It then makes three passes over the components in registration order:
   * construct and bind, run property thunks, then callInitialize. Each property thunk finds its
   * component by name, so all construction comes first. A YailRuntimeError in these steps goes to
   * processException and stops the remaining steps; other throwables propagate unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run is logged and shown, but creation goes on with whatever was queued
        // before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Einstellungen = this;
      // Binding the form under Einstellungen lets the construct pass below find the form as the
      // container of Button_Back, VerticalScrollArrangement1 and TinyDB1.
      addToFormEnvironment(symEinstellungen, this);
      Pair eventPair;
      // Events are registered newest first, as queued; no entry depends on another.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // *the-null-value* is queued last, so after the reverse it is bound after any other queued
        // variable; thunk1 makes its value null.
        addToGlobalVars(symTheNullValue, thunk1);
        LList varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object vars = varValuePairs; vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair) vars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called once and its result bound; a var that is not a Symbol
          // raises WrongType.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forces the deferred thunks in registration order; outside the REPL this is the Promise
        // that sets AppName and Title.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }
        // Outside the REPL this order is Button_Back, VerticalScrollArrangement1,
        // TableArrangement1, Label1, Label2, Spinner_Design, Spinner_Anzahl_Tage, TinyDB1, which
        // puts every container before its children, as the lookup below needs.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object components = componentDescriptors; components != LList.Empty; components = createPair.getCdr()) {
          try {
            createPair = (Pair) components;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, components);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // A container that is not yet bound yields Boolean.FALSE, and that value is then passed
          // to the component constructor.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named in the descriptor, passing the container as its
          // one constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the object in the instance field of the same name, such as Button_Back, so the
          // field and the environment binding refer to one object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        // Second pass: runs each property thunk, skipping FALSE entries such as TinyDB1's.
        for (Object components = componentDescriptors; components != LList.Empty; components = initPair.getCdr()) {
          try {
            initPair = (Pair) components;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, components);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Third pass: each component, read back from its field, goes to callInitialize in
        // registration order, only after every component has its properties set.
        for (Object components = componentDescriptors; components != LList.Empty; components = initializePair.getCdr()) {
          try {
            initializePair = (Pair) components;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, components);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example the symbols a and bc give
   * abc. Names are collected in reverse and reversed in place before string-append, and any
   * argument that is not a Symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of thunk1, the value bound to *the-null-value*.
   */
  static Object nullThunk() {
    return null;
  }

  /**
   * Registers the module, creates the frame that dispatches for it and builds each procedure
   * object with a selector and an argument count packed as max << 12 | min: 4097 means one
   * argument, 8194 two, 8193 one or two, 16388 four and 0 none. The selectors must match the cases
   * in EinstellungenFrame, and the static thunks are replaced on each construction.
   */
  public Einstellungen() {
    ModuleInfo.register(this);
    EinstellungenFrame frame = new EinstellungenFrame();
    // owner must be set before any procedure object is called, because every frame case dispatches
    // through it.
    frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, symAndroidLogForm, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symAddToFormEnvironment, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symLookupInFormEnvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symIsBoundInFormEnvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symAddToGlobalVarEnvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, symAddToEvents, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symAddToComponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symAddToGlobalVars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symAddToFormDoAfterCreation, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, symSendError, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, symDispatchEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, symLookupHandler, 8194);
    thunk1 = new ModuleMethod(frame, 15, null, 0);
    thunk1.setProperty("source-location", "/tmp/runtime2894798746130729305.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    thunk2 = new ModuleMethod(frame, 17, null, 0);
    this.Einstellungen$Initialize = new ModuleMethod(frame, 18, symEinstellungenInitialize, 0);
    thunk3 = new ModuleMethod(frame, 19, null, 0);
    thunk4 = new ModuleMethod(frame, 20, null, 0);
    this.Button_Back$Click = new ModuleMethod(frame, 21, symButtonBackClick, 0);
    thunk5 = new ModuleMethod(frame, 22, null, 0);
    thunk6 = new ModuleMethod(frame, 23, null, 0);
    thunk7 = new ModuleMethod(frame, 24, null, 0);
    thunk8 = new ModuleMethod(frame, 25, null, 0);
    thunk9 = new ModuleMethod(frame, 26, null, 0);
    thunk10 = new ModuleMethod(frame, 27, null, 0);
    thunk11 = new ModuleMethod(frame, 28, null, 0);
    thunk12 = new ModuleMethod(frame, 29, null, 0);
    thunk13 = new ModuleMethod(frame, 30, null, 0);
    thunk14 = new ModuleMethod(frame, 31, null, 0);
    this.Spinner_Design$AfterSelecting = new ModuleMethod(frame, 32, symSpinnerDesignAfterSelecting, 4097);
    thunk15 = new ModuleMethod(frame, 33, null, 0);
    thunk16 = new ModuleMethod(frame, 34, null, 0);
    this.Spinner_Anzahl_Tage$AfterSelecting = new ModuleMethod(frame, 35, symSpinnerAnzahlTageAfterSelecting, 4097);
  }

  /**
   * One-argument form used by dispatchEvent and $define; an unbound name yields Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry point: runs the module body with the call context's consumer swapped for
   * VoidConsumer, so values written in the REPL branches are dropped, then passes any throwable
   * and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Throws any throwable without a checked declaration: the cast to T is erased, so the original
   * exception propagates unchanged. The RuntimeException return type only lets callers write throw
   * rethrow(x) so that the path counts as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
