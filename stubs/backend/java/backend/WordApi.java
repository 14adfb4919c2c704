// Stand-in for the outside word service the conversation demo calls (GET <root>words?rel_rhy=<word>), which can't be
// had here: answers a JSON array of {word, score, numSyllables} with the words of a small pronouncing list that rhyme.
package backend;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Util.obj;

final class WordApi {
    /** Word and its sounds (ARPAbet; the digit marks a vowel's stress, 1 = primary). */
    private static final String[] WORDS = {
            "label L EY1 B AH0 L", "table T EY1 B AH0 L", "cable K EY1 B AH0 L", "fable F EY1 B AH0 L",
            "stable S T EY1 B AH0 L", "able EY1 B AH0 L", "enable EH0 N EY1 B AH0 L", "unable AH0 N EY1 B AH0 L",
            "maple M EY1 P AH0 L", "apple AE1 P AH0 L", "chapel CH AE1 P AH0 L", "order AO1 R D ER0",
            "border B AO1 R D ER0", "recorder R IH0 K AO1 R D ER0", "price P R AY1 S", "nice N AY1 S",
            "advice AE0 D V AY1 S", "stock S T AA1 K", "clock K L AA1 K", "block B L AA1 K", "sale S EY1 L",
            "mail M EY1 L", "detail D IH0 T EY1 L", "hello HH AH0 L OW1", "below B IH0 L OW1", "follow F AA1 L OW0"};

    private static final Map<String, List<String>> SOUNDS = new LinkedHashMap<>();

    static {
        for (String line : WORDS) {
            List<String> parts = Arrays.asList(line.split(" "));
            SOUNDS.put(parts.get(0), parts.subList(1, parts.size()));
        }
    }

    private WordApi() {
    }

    /** The sounds from the last vowel with primary stress to the end: what two rhyming words share. */
    static List<String> rhymePart(List<String> sounds) {
        for (int k = sounds.size() - 1; k >= 0; k--)
            if (sounds.get(k).endsWith("1")) return sounds.subList(k, sounds.size());
        return sounds;
    }

    /** Words (other than this one) that rhyme with it, the longest shared ending first. */
    static JsonArray rhymes(String word) {
        JsonArray out = new JsonArray();
        List<String> sounds = SOUNDS.get(word.toLowerCase(Locale.ROOT));
        if (sounds == null) return out;
        List<String> part = rhymePart(sounds);
        List<Map.Entry<String, List<String>>> found = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : SOUNDS.entrySet())
            if (!e.getKey().equals(word.toLowerCase(Locale.ROOT)) && rhymePart(e.getValue()).equals(part)) found.add(e);
        found.sort(Comparator.comparingInt((Map.Entry<String, List<String>> e) -> -shared(sounds, e.getValue())));
        for (Map.Entry<String, List<String>> e : found)
            out.add(obj("word", e.getKey(), "score", 100 * shared(sounds, e.getValue()), "numSyllables",
                    e.getValue().stream().filter(s -> Character.isDigit(s.charAt(s.length() - 1))).count()));
        return out;
    }

    private static int shared(List<String> a, List<String> b) {
        int n = 0;
        while (n < a.size() && n < b.size() && a.get(a.size() - 1 - n).equals(b.get(b.size() - 1 - n))) n++;
        return n;
    }

    /** GET /words?rel_rhy=<word>. */
    static void exchange(HttpExchange ex) throws IOException {
        try {
            String word = null;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null)
                for (String pair : query.split("&"))
                    if (pair.startsWith("rel_rhy=")) word = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            int code = ex.getRequestMethod().equals("GET") && word != null ? 200 : 400;
            byte[] bytes = (code == 200 ? rhymes(word).toString() : "[]").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(bytes);
            }
        } finally {
            ex.close();
        }
    }
}
