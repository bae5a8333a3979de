/*
 * Checks the main menu under Robolectric, where the ad classes post their load, show and dismiss
 * callbacks to the main looper. A button shows a loaded interstitial and opens its screen only
 * after the dismissal runs. Back asks before quitting, and the native ad area shows the template
 * with the menu's style.
 */
package com.fenrotia.filipino.tagalog.korean.dictionary.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtamaMenuTest {
    private final utamaMenu menu = Robolectric.buildActivity(utamaMenu.class).setup().get();

    /**
     * Throws if no activity was started, so call it only after an expected start.
     */
    private String nextScreen() {
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void translateShowsTheLoadedInterstitialThenOpensTranslate() {
        menu.findViewById(R.id.btnTranslate).performClick();
        // Nothing has started yet: the interstitial's show and dismissal, which open Translate,
        // are still queued on the main looper.
        assertNull(shadowOf(menu).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(Translate.class.getName(), nextScreen());
    }

    @Test
    public void addOpensTambahKataAfterTheInterstitialAndAtOnceWhenNoneIsLoaded() {
        menu.findViewById(R.id.btnAdd).performClick();
        // Shown and dismissed; the next interstitial's load is still queued.
        shadowOf(getMainLooper()).runOneTask();
        assertEquals(TambahKata.class.getName(), nextScreen());
        // No interstitial is loaded yet, so this click is expected to open TambahKata straight
        // away.
        menu.findViewById(R.id.btnAdd).performClick();
        assertEquals(TambahKata.class.getName(), nextScreen());
    }

    /**
     * Sends a full press, down then up, because Activity's default back handling acts on the up
     * event.
     */
    private void pressBack() {
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backAsksBeforeQuitting() {
        pressBack();
        assertFalse(menu.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.really_quit), shadowOf(dialog).getMessage().toString());
        // The negative button only closes the dialog, and idling lets its dismissal run before the
        // check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(menu.isFinishing());

        pressBack();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The positive button is expected to finish the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void nativeAdAreaShowsTheStyledTemplateOnceTheAdArrives() {
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ad_native).getVisibility());
        // The template's background must be exactly the color the menu passes in its
        // NativeTemplateStyle.
        assertEquals(13419724, ((ColorDrawable) menu.findViewById(R.id.my_template).getBackground()).getColor());
    }
}
