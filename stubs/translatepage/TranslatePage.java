// Stand-in for the online translation page, which can't be had here: a small HTTP server on loopback
// that answers WordTranslator's request (sl, tl, q) from the Filipino-Korean word list words.txt beside
// this file, in both directions; a word it doesn't know comes back unchanged. start() points the
// setting translate.url at it.
package translatepage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class TranslatePage {
    private final Map<String, String> words = new HashMap<>();
    private final HttpServer server;

    private TranslatePage() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs", "translatepage", "words.txt"))) {
            String[] pair = line.split("\t");
            words.put("tl:" + pair[0], pair[1]);
            words.put("ko:" + pair[1], pair[0]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/m", this::answer);
        server.start();
    }

    public static TranslatePage start() throws IOException {
        TranslatePage page = new TranslatePage();
        System.setProperty("translate.url", "http://127.0.0.1:" + page.server.getAddress().getPort() + "/m");
        return page;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        String text = query.get("q");
        String translation = words.getOrDefault(query.get("sl") + ":" + text, text);
        byte[] body = ("<html><body><div class=\"t0\">" + translation + "</div><div class=\"o1\">" + text
                + "</div></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
