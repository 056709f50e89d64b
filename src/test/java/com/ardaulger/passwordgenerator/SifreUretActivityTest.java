/*
 * Robolectric tests of SifreUretActivity. They cover the length buttons clamped to 3 through 20,
 * passwords built only from the checked character classes, copying to the clipboard, a rewarded-ad
 * dialog that yields a password of the requested length, and close events forwarded only on the
 * main thread. Most checks read statusText, whose exact English messages, including trailing
 * spaces, are part of the expected behaviour.
 */
package com.ardaulger.passwordgenerator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;

import app.ui.AdEventListener;
import app.ui.AdLoadCallback;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.or;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SifreUretActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    SifreUretActivity activity = Robolectric.setupActivity(SifreUretActivity.class);

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper so posted load
     * callbacks run. It returns silently if no ad arrives, and the following assertions catch
     * that.
     */
    void waitForAd() throws InterruptedException {
        for (int i = 0; i < 100 && activity.rewardedAd == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startsAndShowsTheScreen() {
        // The length field starts at "8".
        assertEquals("8", activity.lengthEdit.getText().toString());
        assertTrue(activity.letterCheck.isShown());
    }

    @Test
    public void lengthStaysWithinThreeAndTwenty() {
        // At 20 the plus button only reports the maximum, while minus still steps down to 19.
        activity.lengthEdit.setText("20");
        click(R.id.plusButton);
        assertEquals("Max value : 20 ", activity.statusText.getText().toString());
        click(R.id.minusButton);
        assertEquals("19", activity.lengthEdit.getText().toString());
        activity.lengthEdit.setText("3");
        click(R.id.minusButton);
        assertEquals("Min value : 3 ", activity.statusText.getText().toString());
        click(R.id.plusButton);
        assertEquals("4", activity.lengthEdit.getText().toString());
        // An empty length field makes either button report the general error.
        for (int button : new int[] {R.id.plusButton, R.id.minusButton}) {
            activity.lengthEdit.setText("");
            activity.statusText.setText("");
            click(button);
            assertEquals("An error occurred during the operation", activity.statusText.getText().toString());
        }
    }

    @Test
    public void generatesOnlyCheckedTypesAtTheLength() {
        // Only digits and brackets stay checked, and the regex allows nothing else at lengths 5
        // and 15.
        activity.letterCheck.setChecked(false);
        activity.upperCheck.setChecked(false);
        activity.bracketCheck.setChecked(true);
        for (String length : new String[] {"5", "15"}) {
            activity.lengthEdit.setText(length);
            click(R.id.generateButton);
            String password = activity.passwordView.getText().toString();
            assertEquals(Integer.parseInt(length), password.length());
            assertTrue(password, password.matches("[0-9()\\[\\]{}]+"));
        }
        // With no class checked, generation asks the user to choose.
        activity.digitCheck.setChecked(false);
        activity.bracketCheck.setChecked(false);
        click(R.id.generateButton);
        assertEquals("Please choose from the options", activity.statusText.getText().toString());
        activity.digitCheck.setChecked(true);
        // A non-numeric length gives the general error.
        activity.lengthEdit.setText("x");
        click(R.id.generateButton);
        assertEquals("An error occurred during the operation", activity.statusText.getText().toString());
    }

    @Test
    public void copiesThePasswordToTheClipboard() {
        // Copying before any password is generated is refused.
        click(R.id.copyButton);
        assertEquals("Password not found", activity.statusText.getText().toString());
        click(R.id.generateButton);
        click(R.id.copyButton);
        assertEquals("Password Copied", activity.statusText.getText().toString());
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(activity.passwordView.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rewardedAdGivesPasswordThenReloads() throws Exception {
        waitForAd();
        assertEquals("WATCH VIDEO", activity.adStatusText.getText().toString());
        assertTrue(activity.adButton.isEnabled());
        // The requested length 12 must become the length of the rewarded password.
        activity.valueInput.setText("12");
        activity.createButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watchButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(12, activity.resultView.getText().length());
        assertEquals("Password created", activity.statusText.getText().toString());
        // Once rewarded, the create button is disabled and the used ad is dropped, shown as "NOT
        // ACTIVE", until a new load brings it back.
        assertFalse(activity.createButton.isEnabled());
        assertEquals(View.VISIBLE, activity.resultView.getVisibility());
        assertEquals("NOT ACTIVE", activity.adStatusText.getText().toString());
        assertNull(activity.rewardedAd);
        waitForAd();
        assertEquals("WATCH VIDEO", activity.adStatusText.getText().toString());
    }

    @Test
    public void offerWithoutAdOnlyClosesAndCloseButtonDismisses() {
        // Reports a failed load directly, so no ad exists, and watching only closes the dialog
        // with an empty result.
        new AdLoadCallback(activity).onAdFailedToLoad(null);
        activity.adButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watchButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", activity.resultView.getText().toString());
        activity.createButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mediationCloseIsForwardedOnTheMainThreadOnly() throws Exception {
        AtomicInteger closed = new AtomicInteger();
        // The lambda counts each close that reaches it.
        com.google.android.gms.internal.ads.nb remote = closed::incrementAndGet;
        AdEventListener listener = new AdEventListener(new AbstractAdViewAdapter(), new or(remote));
        // On the test thread, which is the main looper thread here, the close is forwarded once.
        listener.handleEvent();
        assertEquals(1, closed.get());
        Throwable[] error = new Throwable[1];
        // The same call on a background thread must throw IllegalStateException, caught into the
        // array, and must not reach the counter.
        Thread thread = new Thread(() -> {
            try {
                listener.handleEvent();
            } catch (Throwable e) {
                error[0] = e;
            }
        });
        thread.start();
        thread.join();
        assertTrue(error[0] instanceof IllegalStateException);
        assertEquals(1, closed.get());
    }
}
