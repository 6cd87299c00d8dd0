/*
 * Gives the screen tests their two helpers: launch, which returns the running launcher activity,
 * and describe, which renders its view tree as text that the tests compare with a template.
 * describe walks the tree depth first from the content frame, two spaces deeper per level. A
 * spinner shows its adapter's items, but none of its child views. The start test only prints that
 * text.
 */
package valvadex.ai_googledeveloper.Jugendturm_App;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android does, from the launcher intent of its manifest, and
 * prints what the screen shows: its title, then each view in layout order with its text, and each
 * spinner's items and selection. README: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  /**
   * No assertions: this test only prints the screen for a look by hand.
   */
  @Test
  public void start() throws Exception {
    System.out.print(describe(launch()));
  }

  /**
   * The app's launcher activity, created, started and resumed, with its main looper run idle.
   */
  static Activity launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    // This uses the manifest's launcher intent. If there is none, it is null, and the next line
    // throws a NullPointerException.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws a ClassCastException if the named class is no Activity.
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, postCreate, resume and visible, so
    // onCreate and the screen's Initialize have already run.
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    // Idling runs posted work, such as spinner selection callbacks, before the activity is handed
    // back.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static String describe(Activity activity) {
    StringBuilder text = new StringBuilder(activity.getTitle()).append('\n');
    // The walk starts at the content frame, so the second line always reads FrameLayout.
    describe(activity.findViewById(android.R.id.content), "", text);
    return text.toString();
  }

  private static void describe(View view, String indent, StringBuilder text) {
    // The simple class name makes App Inventor's button show as its Android view, Button.
    text.append(indent).append(view.getClass().getSimpleName());
    // Button extends TextView, so buttons print their text too, for example Button "Zurück".
    if (view instanceof TextView) {
      text.append(" \"").append(((TextView) view).getText()).append('"');
    }
    // For three items this appends " [Dunkel, Hell, Einhorn]". With no items the loop adds no "[",
    // and the line ends with "], selected: null".
    if (view instanceof Spinner) {
      Spinner spinner = (Spinner) view;
      for (int i = 0; i < spinner.getCount(); i++) {
        text.append(i == 0 ? " [" : ", ").append(spinner.getItemAtPosition(i));
      }
      text.append("], selected: ").append(spinner.getSelectedItem());
    }
    text.append('\n');
    // A Spinner is a ViewGroup, but its item views are skipped, because its adapter's items are
    // already listed above.
    for (int i = 0; view instanceof ViewGroup && !(view instanceof Spinner) && i < ((ViewGroup) view).getChildCount(); i++) {
      describe(((ViewGroup) view).getChildAt(i), indent + "  ", text);
    }
  }
}
