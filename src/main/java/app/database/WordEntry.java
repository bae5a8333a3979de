package app.database;

/**
 * One saved result row, as WordDatabase.search reads it. Translate shows only its translated text.
 */
public class WordEntry {

    public String toText;

    public WordEntry(int id, String from, String to, String from_text, String to_text, String to_code, String from_code) {
        this.toText = to_text;
    }
}
