package com.garrivo.getbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each test launches MainActivity as Android does and works it through its buttons. Expected
 * figures were worked out by hand from the filters in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index i holds face i+1, so the digit 1 in a round string taps the Bầu button.
     */
    private static final int[] FACES = {R.id.button, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6};
    private static final int RESET = R.id.button7, LAST = R.id.button8, NOW = R.id.button9,
            GO = R.id.button10, BACK = R.id.button11;

    /**
     * JUnit builds a new test object for each test, so each test gets its own activity, already
     * created, started, resumed and visible.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps the faces named by the digits of {@code faces}, then Go. */
    private void round(String faces) {
        for (char face : faces.toCharArray()) {
            // Only the digits 1 to 6 are valid; any other character falls outside FACES and
            // throws.
            click(FACES[face - '1']);
        }
        click(GO);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric keeps the latest toast of the test, so if this click shows none, the text is
     * from an earlier toast, or null.
     */
    private String toastAfter(int id) {
        click(id);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Any ColorDrawable counts, whatever its colour; faces without a mark are expected to have
     * some other kind of background.
     */
    private boolean marked(int id) {
        return activity.findViewById(id).getBackground() instanceof ColorDrawable;
    }

    @Test
    public void startShowsFullScreenWithEveryViewBound() {
        assertNull(activity.getActionBar());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Labels pair by position with the ids in buttons.
        String[] labels = {"Bầu", "Cua", "Tôm", "Cá", "Nai", "Gà", "Reset", "Last", "Now", "Go", "Back"};
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, RESET, LAST, NOW, GO, BACK};
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.hasOnClickListeners());
        }
        for (int id : new int[] {R.id.textView, R.id.textView2, R.id.textView3, R.id.textView4,
                R.id.textView5, R.id.textView6}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // the banner shows its placeholder once its ad is requested
        assertTrue(marked(R.id.adView));
    }

    @Test
    public void faceTapsCycleRedGreenBlueDefault() {
        Button face = activity.findViewById(R.id.button3);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int color : colors) {
            face.performClick();
            assertEquals(color, ((ColorDrawable) face.getBackground()).getColor());
        }
        // A fourth tap takes the face back to its unmarked background.
        face.performClick();
        assertFalse(marked(R.id.button3));
    }

    @Test
    public void goWithWrongCountIsRejectedAndClearsSelection() {
        click(R.id.button);
        // The toast text is compared as written, letter for letter.
        assertEquals("Only 3 choise accepted", toastAfter(GO));
        assertFalse(marked(R.id.button));
        // the count started again from zero: two taps give green, not blue
        click(R.id.button);
        click(R.id.button);
        assertEquals(Color.GREEN, ((ColorDrawable) activity.findViewById(R.id.button).getBackground()).getColor());
    }

    @Test
    public void firstRoundStoresSortedResultOnly() {
        // The faces 5, 2, 2 come back as 225, in rising order, whatever the tap order.
        round("522");
        assertEquals("225", toastAfter(NOW));
        // One round leaves textView2 empty, and Go clears the tapped faces.
        assertEquals("", text(R.id.textView2));
        assertFalse(marked(R.id.button2));
    }

    @Test
    public void laterRoundsNarrowTheRules() {
        round("123");
        round("225");
        assertEquals("240 240", text(R.id.textView2));
        assertEquals(" 228 252", text(R.id.textView6));
        Matcher balance = Pattern.compile("UserID: 10425 Balance: (\\d+) mBTC").matcher(text(R.id.textView5));
        assertTrue(balance.matches());
        int n = Integer.parseInt(balance.group(1));
        assertTrue(n >= 700 && n <= 799);
        round("346");
        assertEquals("64 112", text(R.id.textView2));
        assertEquals("120012", text(R.id.textView3));
        assertEquals("News: ", text(R.id.textView));
    }

    @Test
    public void resetStartsFromFullRulesAndEmptyHistory() {
        round("123");
        round("225");
        click(RESET);
        // With no round since the reset, the result shows as 000.
        assertEquals("000", toastAfter(NOW));
        round("346");
        assertEquals("123", toastAfter(LAST));
        assertEquals("240 240", text(R.id.textView2));
        round("225");
        // as from a fresh start with 346 then 225; with the old history dudoan would have run
        assertEquals("288 192", text(R.id.textView2));
        assertEquals("", text(R.id.textView));
    }

    @Test
    public void lastAndNowToastResults() {
        round("123");
        round("225");
        assertEquals("123", toastAfter(LAST));
        assertEquals("225", toastAfter(NOW));
    }

    @Test
    public void backShowsLoadedInterstitialElseLoadsAnew() {
        // A queued task on the main looper means the stub's loadAd has posted, so a new load was
        // asked for.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // setup ran the looper, so the first interstitial has loaded; showing it closes it, and
        // its listener asks for the next
        click(BACK);
        assertFalse(looper.isIdle());
        looper.idle();
        click(BACK);
        assertFalse(looper.isIdle());
        // the next has not come in yet: this press waits for it
        click(BACK);
        looper.idle();
        // it shows, and its listener asks for the next
        click(BACK);
        assertFalse(looper.isIdle());
    }

    @Test
    public void repeatedResultCountsFollowerFacesOnce() {
        round("123");
        round("225");
        round("123");
        // The round after the first 123 was 225; face 2 came twice but counts once, giving 1 at
        // Cua and 1 at Nai.
        assertEquals("Maybe: 010010", text(R.id.textView));
    }

    @Test
    public void passMatchingNothingShowsNoButKeepsPool() {
        round("244");
        round("244");
        assertEquals("336 144", text(R.id.textView2));
        round("155");
        assertEquals("No No", text(R.id.textView2));
        // narrowed from the 336 and 144 kept, not from all 720 rules
        round("255");
        assertEquals("112 80", text(R.id.textView2));
    }

    @Test
    public void filterNarrowedToFourStopsChanging() {
        round("111");
        round("236");
        round("336");
        round("255");
        assertEquals("124653 64", text(R.id.textView2));
        // loc0, locthem2 and locthem4 are each down to four rules
        assertEquals("4 4 4 ", text(R.id.textView4));
        // run again, loc0 would match nothing here
        round("156");
        assertEquals("124653 36", text(R.id.textView2));
        assertEquals("6 6 6 ", text(R.id.textView4));
    }
}
