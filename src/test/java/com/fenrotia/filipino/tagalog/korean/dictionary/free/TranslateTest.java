/*
 * Exercises the Translate screen under Robolectric: online lookups against the local TranslatePage
 * server, answers from saved rows, failure and cancellation paths, input checks, the language swap
 * and the copy, share, speak and clear actions. Each test builds its own activity in the fields.
 * translate() types a word and clicks, and awaitResult polls because the online lookup runs as a
 * background task whose answer is posted back to the main looper.
 */
package com.fenrotia.filipino.tagalog.korean.dictionary.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.database.WordDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import translatepage.TranslatePage;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so the views exist
     * before the fields below look them up.
     */
    private final ActivityController<Translate> controller = Robolectric.buildActivity(Translate.class).setup();
    private final Translate screen = controller.get();
    private final EditText input = screen.findViewById(R.id.etKata);
    private final View card = screen.findViewById(R.id.cvHasil);

    private void translate(String word) {
        input.setText(word);
        screen.findViewById(R.id.translate1).performClick();
    }

    private String result() {
        return screen.resultView.getText().toString();
    }

    /**
     * Tries up to 200 rounds of 25 ms, about five seconds, idling the main looper each round so a
     * posted answer reaches resultView. It then asserts whatever is shown, so a timeout fails with
     * the last text.
     */
    private void awaitResult(String expected) throws InterruptedException {
        for (int i = 0; i < 200 && !result().equals(expected); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(expected, result());
    }

    /**
     * Opens a separate database on the screen's context and looks the word up under tl, the
     * Filipino code.
     */
    private boolean saved(String word) {
        WordDatabase saved = new WordDatabase(screen);
        saved.open();
        return !saved.search(word, "tl").isEmpty();
    }

    @Test
    public void fetchesAnUnsavedWordOnlineThenAnswersFromTheSavedRows() throws Exception {
        TranslatePage page = TranslatePage.start();
        translate("salamat");
        awaitResult("감사합니다");
        page.stop();
        assertEquals(View.VISIBLE, card.getVisibility());

        // The server is already stopped and the view is cleared, so this answer must come from the
        // row the online lookup saved. A saved row is shown with a trailing newline.
        screen.resultView.setText("");
        translate("salamat");
        assertEquals("감사합니다\n", result());
    }

    @Test
    public void aFailedPageOrAReplyWithoutTheMarkShowsNothingAndSavesNothing() throws Exception {
        // Starting and stopping at once leaves translate.url pointing at a closed port, so the
        // fetch fails.
        TranslatePage.start().stop();
        // The preset text shows that a failed lookup replaces the result with empty text rather
        // than leaving it as it was.
        screen.resultView.setText("집");
        translate("bahay");
        awaitResult("");
        assertFalse(saved("bahay"));

        TranslatePage page = TranslatePage.start();
        screen.resultView.setText("집");
        // The server echoes "+", so WordTranslator answers "+++" and its separator no longer marks
        // one place. The test expects nothing shown and nothing saved.
        translate("+");
        awaitResult("");
        page.stop();
        assertFalse(saved("+"));
    }

    @Test
    public void closingTheScreenDuringAnOnlineTranslationDropsIt() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // Background tasks are only collected here, so the screen can be destroyed before the
        // lookup runs.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        TranslatePage page = TranslatePage.start();
        translate("salamat");
        controller.pause().stop().destroy();
        // The lookup runs and its answer is posted only after destroy, and the test expects no row
        // to be saved from it.
        background.forEach(Runnable::run);
        shadowOf(getMainLooper()).idle();
        page.stop();
        assertFalse(saved("salamat"));
    }

    @Test
    public void refusesEmptyInputAndReportsAMissingNetwork() {
        translate("");
        assertEquals("no word to translate", ShadowToast.getTextOfLatestToast());

        // With no active network the screen reports the connection failure, and the result card
        // stays hidden.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        translate("bahay");
        assertEquals(screen.getString(R.string.connection_faild), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, card.getVisibility());
    }

    @Test
    public void sourceStartsOnFilipinoSetsTheHintAndSwapExchangesTheLanguages() {
        Spinner from = screen.findViewById(R.id.fromSpin);
        Spinner to = screen.findViewById(R.id.toSpin);
        // By default the source is Filipino and the target Korean, and the input hint names the
        // source language.
        assertEquals("Filipino", input.getHint().toString());
        assertEquals("Korean", to.getSelectedItem().toString());

        screen.findViewById(R.id.swap).performClick();
        // Idling lets the spinner selection callbacks run, and these update the hint.
        shadowOf(getMainLooper()).idle();
        assertEquals("Korean", from.getSelectedItem().toString());
        assertEquals("Filipino", to.getSelectedItem().toString());
        assertEquals("Korean", input.getHint().toString());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        screen.resultView.setText("집");
        screen.findViewById(R.id.iBtnCopy).performClick();
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        assertEquals("집", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheResultThroughAChooser() {
        screen.resultView.setText("집");
        screen.findViewById(R.id.iBtnShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("집", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSaysTheResultInTheTargetLanguage() {
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The init listener is fired by hand with SUCCESS so that the screen treats the speech
        // engine as ready.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.resultView.setText("집");
        screen.findViewById(R.id.iBtnVoice).performClick();
        assertEquals("집", speech.getLastSpokenText());
        assertEquals(Locale.KOREAN, speech.getCurrentLanguage());

        // After the swap the target is Filipino, which the screen speaks with the English locale.
        screen.findViewById(R.id.swap).performClick();
        screen.findViewById(R.id.iBtnVoice).performClick();
        assertEquals(Locale.ENGLISH, speech.getCurrentLanguage());
    }

    @Test
    public void clearEmptiesInputAndResultAndHidesTheCard() {
        input.setText("bahay");
        screen.resultView.setText("집");
        card.setVisibility(View.VISIBLE);
        // clear is an options menu item, clicked through the activity's shadow.
        shadowOf(screen).clickMenuItem(R.id.clear);
        assertEquals("", input.getText().toString());
        assertEquals("", result());
        assertEquals(View.INVISIBLE, card.getVisibility());
    }
}
