/*
 * Drives the Einstellungen screen under Robolectric and checks what it shows, what it stores and
 * how it reports errors. Each test opens the screen through Start.launch and compares
 * Start.describe's text with SCREEN filled with the two spinners' selected items, or reads the
 * TinyDB1 shared preferences, where TinyDB keeps its values as text. Choices written there before
 * launch are restored on open, and picks made through pick are read back from there together with
 * the url built from URL. A step that leaves Android work posted, such as a spinner pick or a
 * dialog button, is followed by idling the main looper before the result is checked. The REPL test
 * changes runtime's static fields, so it puts the REPL flag back in a finally block.
 */
package valvadex.ai_googledeveloper.Jugendturm_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.TaskDescription;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.WrongType;

import java.util.stream.Collectors;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

  /**
   * Start.describe's text for this screen: the title line, then one line per view, two spaces
   * deeper per level. The two %s take the spinners' selected items. The empty last part adds the
   * newline that describe puts after every line.
   */
  private static final String SCREEN = String.join("\n",
      "Einstellungen",
      "FrameLayout",
      "  LinearLayout",
      "    Button \"Zurück\"",
      "    ScrollView",
      "      LinearLayout",
      "        TableLayout",
      "          TableRow",
      "            TextView \"Design\"",
      "            Spinner [Dunkel, Hell, Einhorn], selected: %s",
      "          TableRow",
      "            TextView \"Wie viele Öffnungstage anzeigen\"",
      "            Spinner [1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20], selected: %s",
      "");

  /**
   * The first %s takes the design number and the second the number of days. For example, picking
   * Hell with no days stored gives design 2 and eventdays 4.
   */
  private static final String URL = "http://www.club.example/app/app3.php?design=%s&eventdays=%s";

  // Job 1: the screen as it opens, its layout and the defaults that nothing stored overrides.
  @Test
  public void opensTheSettingsScreen() throws Exception {
    // The cast holds only while the manifest's launcher activity is Einstellungen.
    Einstellungen screen = (Einstellungen) Start.launch();
    // With nothing stored, the design spinner shows Dunkel and the days spinner shows 4.
    assertEquals(String.format(SCREEN, "Dunkel", "4"), Start.describe(screen));
    // AppName sets this private Activity field through setTaskDescription, and the field is read
    // here by reflection.
    assertEquals("Jugendturm_App", ((TaskDescription) ReflectionHelpers.getField(screen, "mTaskDescription")).getLabel());
    // The Form's column holds the back button at index 0 and the scroll view at index 1.
    ViewGroup scroll = (ViewGroup) content(screen).getChildAt(1);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, scroll.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, scroll.getLayoutParams().height);
    // The path goes ScrollView, then its inner LinearLayout, then the TableLayout.
    ViewGroup table = (ViewGroup) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, table.getLayoutParams().width);
    for (int row = 0; row < 2; row++) {
      TableRow cells = (TableRow) table.getChildAt(row);
      // getGravity also carries vertical bits, so only the horizontal part is compared. RIGHT is
      // what Label alignment 2 sets.
      assertEquals(Gravity.RIGHT, ((TextView) cells.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      // TableArrangement.place gives each view TableRow.LayoutParams naming its column: the label
      // sits in column 0 and the spinner in column 1.
      assertEquals(0, ((TableRow.LayoutParams) cells.getChildAt(0).getLayoutParams()).column);
      assertEquals(1, ((TableRow.LayoutParams) cells.getChildAt(1).getLayoutParams()).column);
    }
  }

  // Job 2: stored choices (kept as text) come back as numbers; restoring them picks nothing.
  @Test
  public void restoresSavedChoicesOnOpen() throws Exception {
    // commit() writes synchronously, so the values are in place before the screen reads them in
    // Initialize.
    tinyDb().edit().putString("design", "3").putString("eventdays", "7").commit();
    Einstellungen screen = (Einstellungen) Start.launch();
    // A stored design of "3" selects the third item, Einhorn. A stored eventdays of "7" selects
    // the item "7", at position 6.
    assertEquals(String.format(SCREEN, "Einhorn", "7"), Start.describe(screen));
    // Setting a SelectionIndex from code fires no AfterSelecting, so restoring the choices writes
    // no url.
    assertFalse(tinyDb().contains("url"));
  }

  // Job 3, and the pick is shown when the screen opens again.
  @Test
  public void pickingADesignStoresItAndTheUrl() throws Exception {
    // Row 0 holds the design spinner, and position 1 is Hell. It is stored as "2", because
    // positions count from 0 and the design number counts from 1.
    pick(Start.launch(), 0, 1);
    assertEquals("2", tinyDb().getString("design", null));
    assertEquals(String.format(URL, 2, 4), tinyDb().getString("url", null));
    // A second launch makes a new activity, which reads the stored design back and shows Hell.
    assertEquals(String.format(SCREEN, "Hell", "4"), Start.describe(Start.launch()));
  }

  // Job 4.
  @Test
  public void pickingTheDaysStoresThemAndTheUrl() throws Exception {
    // Position 9 holds the item "10". The url keeps design 1, because nothing was stored for the
    // design.
    pick(Start.launch(), 1, 9);
    assertEquals("10", tinyDb().getString("eventdays", null));
    assertEquals(String.format(URL, 1, 10), tinyDb().getString("url", null));
  }

  // Job 5.
  @Test
  public void backClosesTheScreen() throws Exception {
    Einstellungen screen = (Einstellungen) Start.launch();
    // Child 0 of the column is the button "Zurück".
    content(screen).getChildAt(0).performClick();
    assertTrue(screen.isFinishing());
  }

  // Job 6: a stored design that is no number fails Initialize; the screen opens with the alert.
  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() throws Exception {
    // The number coercion in runtime fails on "abc" and throws a YailRuntimeError. Its type, Bad
    // Number, becomes the alert's title and its message becomes the alert's text.
    tinyDb().edit().putString("design", "abc").commit();
    Einstellungen screen = (Einstellungen) Start.launch();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad Number", shadowOf(alert).getTitle().toString());
    assertEquals("\"abc\" is not a number", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The dialog passes a button click on through a posted message, so the finish runs only once
    // the looper is idle.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /**
   * An exception that is no YailRuntimeError gets the title "Runtime Error", with its own message
   * as the text.
   */
  @Test
  public void anyOtherExceptionIsARuntimeError() throws Exception {
    Einstellungen screen = (Einstellungen) Start.launch();
    screen.processException(new IllegalStateException("kaputt"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals("kaputt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  /**
   * "Ghost" is registered for Touched while no component of that name is bound, so the first
   * dispatch finds nothing. Binding the name and a Ghost$Touched handler afterwards still gives
   * false, and the back handler never finishes the screen.
   */
  @Test
  public void aNameNotBoundInTheFormLosesItsDelegation() throws Exception {
    Einstellungen screen = (Einstellungen) Start.launch();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Touched");
    assertFalse(EventDispatcher.dispatchEvent(screen, screen.Button_Back, "Touched"));
    // string$To$Symbol interns its result, so this is the same symbol the screen would look up.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button_Back);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Touched"), screen.Button_Back$Click);
    assertFalse(EventDispatcher.dispatchEvent(screen, screen.Button_Back, "Touched"));
    assertFalse(screen.isFinishing());
  }

  // Job 7: in the REPL a second run loads each component into the running screen at once, and
  // its events reach the handlers bound there.
  @Test
  public void theReplLoadsTheScreenIntoTheRunningForm() throws Exception {
    // The launched screen is the running form that the second run loads into.
    Einstellungen screen = (Einstellungen) Start.launch();
    // The title is cleared so that the later check proves the REPL run set it again.
    screen.setTitle("");
    // These are static fields shared by every test in the JVM, so the REPL flag is reset in the
    // finally block below.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      // With the flag set, running a new module body adds each component to the form held in
      // $Stthis$Mnform$St instead of building a new screen.
      new Einstellungen().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("Einstellungen", screen.getTitle().toString());
    shadowOf(Looper.getMainLooper()).idle();
    // The loaded copy has no title, frame or outer column lines of its own, because its views go
    // into the running form's column. Its days spinner shows its first item, 1, and not the 4 of
    // the launched screen.
    String twice = String.format(SCREEN, "Dunkel", "1").replace("Einstellungen\nFrameLayout\n  LinearLayout\n", "");
    assertEquals(String.format(SCREEN, "Dunkel", "4") + twice, Start.describe(screen));
    // Loading fires no AfterSelecting, so no url is written.
    assertFalse(tinyDb().contains("url"));
    // Child 2 is the newly loaded back button. Its click finishes the screen, which shows that its
    // event reaches the handler bound in the form.
    content(screen).getChildAt(2).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void sendErrorHandsOnTheErrorsText() {
    // The screen is never launched here: sendError works without onCreate.
    Einstellungen screen = new Einstellungen();
    screen.sendError(new IllegalStateException("kaputt"));
    screen.sendError(null);
    // Each error is logged under the tag RetValManager. The exception appears as its toString, and
    // the null error appears as null in the list's text.
    assertEquals("[java.lang.IllegalStateException: kaputt, null]",
        ShadowLog.getLogsForTag("RetValManager").stream().map(log -> log.msg).collect(Collectors.toList()).toString());
  }

  // Job 8.
  @Test
  public void symbolAppendJoinsSymbols() throws Throwable {
    // Symbols are interned, so joining Label1 and Label2 gives the very same Symbol object as
    // Label1Label2.
    assertSame(misc.string$To$Symbol("Label1Label2"),
        Einstellungen.symbolAppend(new Object[] {misc.string$To$Symbol("Label1"), misc.string$To$Symbol("Label2")}));
    // A plain String in place of a Symbol fails with Kawa's WrongType.
    assertThrows(WrongType.class, () -> Einstellungen.symbolAppend(new Object[] {"Label1"}));
  }

  /**
   * The content frame's only child is the Form's vertical LinearLayout, whose children are the
   * screen's components in the order they were placed.
   */
  private static ViewGroup content(Einstellungen screen) {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * These are the same preferences that TinyDB uses. Robolectric gives each test a fresh
   * application, so each test starts with them empty.
   */
  private static SharedPreferences tinyDb() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  /**
   * A user's pick of an item in the spinner of a table row.
   */
  private static void pick(android.app.Activity screen, int row, int position) {
    // The path goes from the column's child 1, the ScrollView, to its inner LinearLayout and then
    // to the TableLayout. In each row, child 1 is the spinner, because TableArrangement keeps
    // cells sorted by column.
    ViewGroup table = (ViewGroup) ((ViewGroup) ((ViewGroup) content((Einstellungen) screen).getChildAt(1)).getChildAt(0)).getChildAt(0);
    ((Spinner) ((TableRow) table.getChildAt(row)).getChildAt(1)).setSelection(position);
    // The spinner's item-selected callback runs only once the main looper is idle, so TinyDB is
    // written only then.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
