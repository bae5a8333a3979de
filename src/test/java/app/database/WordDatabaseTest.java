/*
 * Checks WordDatabase.search on a Robolectric application context: an empty store finds nothing,
 * and two rows with the same text and code give one result.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {

    @Test
    public void searchKeysOnTextAndSourceCodeAndAnswersTheFirstMatch() {
        WordDatabase database = new WordDatabase(RuntimeEnvironment.getApplication());
        database.open();
        assertTrue(database.search("aso", "tl").isEmpty());

        // Both rows share text "aso" and code "tl", and the test expects only row 1's "개" back.
        database.insert(1, "Filipino", "Korean", "aso", "개", "tl", "ko");
        database.insert(2, "Filipino", "Korean", "aso", "강아지", "tl", "ko");
        ArrayList found = database.search("aso", "tl");
        assertEquals(1, found.size());
        assertEquals("개", ((WordEntry) found.get(0)).toText);

        // "ko" is stored in those same rows, yet finds nothing, so search matches the code in only
        // one column.
        assertTrue(database.search("aso", "ko").isEmpty());
        database.close();
    }
}
