/*
 * Drives the TambahKata screen through its two fields and save button under Robolectric. It checks
 * that a filled pair is stored where Translate's lookup finds it, that an empty field only shows a
 * toast, and that back opens the main menu as a new task.
 */
package com.fenrotia.filipino.tagalog.korean.dictionary.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import app.database.WordDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TambahKataTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final TambahKata screen = Robolectric.buildActivity(TambahKata.class).setup().get();

    /**
     * tvIndo takes the Filipino word and tvJawa the Korean word, and clicking btnSimpan saves
     * them.
     */
    private void save(String filipino, String korean) {
        ((EditText) screen.findViewById(R.id.tvIndo)).setText(filipino);
        ((EditText) screen.findViewById(R.id.tvJawa)).setText(korean);
        screen.findViewById(R.id.btnSimpan).performClick();
    }

    @Test
    public void savedPairIsWhatTranslateShowsForTheFilipinoWord() {
        save("kapatid", "형제");
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());

        // Translate is built only after the save, so the word can reach its result only through
        // the stored row.
        Translate translate = Robolectric.buildActivity(Translate.class).setup().get();
        ((EditText) translate.findViewById(R.id.etKata)).setText("kapatid");
        translate.findViewById(R.id.translate1).performClick();
        assertEquals("형제", translate.resultView.getText().toString());
    }

    @Test
    public void anEmptyFieldStoresNothing() {
        save("kapatid", "");
        assertEquals("Word Not filled", ShadowToast.getTextOfLatestToast());
        WordDatabase saved = new WordDatabase(screen);
        saved.open();
        // A row would be found under code tl, as in the other tests, so an empty result shows the
        // save was refused, not just reported.
        assertTrue(saved.search("kapatid", "tl").isEmpty());
    }

    @Test
    public void backStartsAFreshMainMenuAndFinishes() {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(utamaMenu.class.getName(), next.getComponent().getClassName());
        // All three flags are expected together, so that any existing task is cleared and the menu
        // starts alone.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(screen.isFinishing());
    }
}
