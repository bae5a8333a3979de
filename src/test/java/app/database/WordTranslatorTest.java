/*
 * Runs WordTranslator once against the local TranslatePage server and once after stopping it, when
 * the failed fetch gives an empty translation and the text as given.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import translatepage.TranslatePage;

@RunWith(RobolectricTestRunner.class)
public class WordTranslatorTest {
    /**
     * TranslatePage writes these marks just before the translation and the source text.
     */
    private static final String START = "class=\"t0\">";
    private static final String END = "class=\"o1\">";

    @Test
    public void readsTranslationAndSourceFromThePageAndKeepsTheTextWhenThereIsNone() throws Exception {
        TranslatePage page = TranslatePage.start();
        assertEquals("salamat+감사합니다", new WordTranslator().translate("감사합니다", "tl", "ko", START, END));
        page.stop();
        assertEquals("+tubig", new WordTranslator().translate("tubig", "ko", "tl", START, END));
    }
}
