package app.database;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Fetches the online translation page for a text and reads the translation and the source text out
 * of it. The page's address is the system property translate.url.
 */
public class WordTranslator {

    private static final String DEFAULT_URL = "https://translate.google.com/m";

    /**
     * Answers "translation+source". When the page can't be fetched or read, the translation is empty
     * and the source is the text as given.
     */
    public String translate(String text, String targetCode, String sourceCode, String startTag, String endTag) {
        try {
            String page = fetch(System.getProperty("translate.url", DEFAULT_URL) + "?sl=" + sourceCode + "&tl=" + targetCode + "&q=" + URLEncoder.encode(text, "UTF-8"));
            return textAfter(page, startTag) + "+" + textAfter(page, endTag);
        } catch (IOException e) {
            Log.e("WordTranslator", "translation page failed", e);
            return "+" + text;
        }
    }

    private String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The text that follows the tag, up to the next '<'.
     */
    private String textAfter(String page, String tag) throws IOException {
        int start = page.indexOf(tag);
        if (start < 0) {
            throw new IOException("no " + tag + " in the page");
        }
        start += tag.length();
        int end = page.indexOf('<', start);
        return page.substring(start, end < 0 ? page.length() : end);
    }
}
