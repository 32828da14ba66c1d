/*
 * Robolectric tests for MainActivity after a full lifecycle setup. They check that its layout has
 * a text field and a button, that starting it asks for MusicService, and that wrong input brings
 * up the rejection dialog. The helper answerFor types the text, clicks the button and reads the
 * newest alert dialog's message.
 */
package ctf.bobbydylan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ctf.bobdylan.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsFieldAndButtonAndStartsMusic() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.et) instanceof EditText);
        assertTrue(activity.findViewById(R.id.button) instanceof Button);
        // getNextStartedService takes the earliest recorded start intent, so this passes only if
        // MusicService is the first service the activity starts.
        assertEquals(MusicService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void checkAnswersWrongForBadLengthAndWrongText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("错误", answerFor(activity, "too short"));
        // The two inputs cover the two cases the test name gives: one of the wrong length, and one
        // that is wrong text.
        assertEquals("错误", answerFor(activity, "0000000000000000"));
    }

    private static String answerFor(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et)).setText(text);
        activity.findViewById(R.id.button).performClick();
        // This relies on the click showing the dialog synchronously, and reads whichever alert
        // dialog was shown most recently.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
