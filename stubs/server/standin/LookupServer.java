// Stand-in for the look-up tools' endpoints on the app's api host (api.example/api/…, /daily/…), used by the tests; not part of the app.
package standin;

import static standin.AppServer.data;
import static standin.Json.list;
import static standin.Json.map;
import static standin.Json.obj;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * The phone ranking, the daily news, today in history, the translator, the idiom and character dictionaries, the
 * character splitter and the pinyin abbreviations: each answer is computed from the request over stubs/data.
 */
public final class LookupServer {
    private LookupServer() {}

    public static void register() {
        StandInServer.register("api.example/api/", LookupServer::api);
        StandInServer.register("api.example/daily/", LookupServer::daily);
    }

    static Response api(Request r) throws IOException {
        String p = r.path();
        if (p.matches("/api/history/img/[\\w-]+\\.png")) return Response.bytes("image/png", AppServer.png(96, 96, p));
        switch (p) {
            case "/api/ljfl/sjph.php": return ranking();
            case "/api/history.php": return history(r.param("month"), r.param("day"));
            case "/api/translate.php": return translate(String.valueOf(r.param("text")));
            case "/api/idiom.php": return idiom(String.valueOf(r.param("word")).trim());
            case "/api/dictionary.php": return character(String.valueOf(r.param("word")).trim());
            case "/api/chaizi.php": return split(String.valueOf(r.param("text")));
            case "/api/abbreviation.php": return abbreviation(String.valueOf(r.param("text")));
            default: return Response.notFound();
        }
    }

    static Response daily(Request r) throws IOException {
        if (r.path().matches("/daily/img/\\w+\\.png")) return Response.bytes("image/png", AppServer.png(320, 480, r.path()));
        return r.path().equals("/daily/getMiniNews") ? news(LocalDate.now()) : Response.notFound();
    }

    static Response ok(Object data) { return Response.json(map("code", 200, "msg", "success", "data", data)); }

    static Response fail(String msg) { return Response.json(map("code", 201, "msg", msg)); }

    /** Best value first: benchmark score per yuan. */
    static Response ranking() {
        Map<String, Object> d = obj(data("phones.json"));
        List<Map<String, Object>> phones = new ArrayList<>();
        for (Object o : list(d.get("phones"))) phones.add(obj(o));
        phones.sort(Comparator.comparingDouble(ph -> -((Number) ph.get("score")).doubleValue() / ((Number) ph.get("price")).doubleValue()));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> ph : phones) rows.add(map("title", ph.get("title") + "（" + ph.get("price") + "元）"));
        return Response.json(map("time", d.get("time"), "data", rows));
    }

    /** Eight items and a saying, chosen by the day of the year. */
    static Response news(LocalDate day) {
        Map<String, Object> d = obj(data("news.json"));
        List<Object> all = list(d.get("news")), sayings = list(d.get("weiyu"));
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 8; i++) items.add(all.get((day.getDayOfYear() + i) % all.size()));
        String date = day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 EEEE", Locale.CHINA));
        String img = "http://api.example/daily/img/" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + ".png";
        return Response.json(map("code", 200, "data", map("head_image", "http://api.example/daily/img/head.png", "image", img,
                "date", date, "weiyu", sayings.get(day.getDayOfYear() % sayings.size()), "news", items)));
    }

    static Response history(String month, String day) {
        String key;
        try {
            key = String.format("%02d-%02d", Integer.parseInt(month), Integer.parseInt(day));
        } catch (NumberFormatException e) {
            return fail("日期错误");
        }
        List<Object> rows = new ArrayList<>();
        for (String line : StandInServer.readData("history.txt").split("\n")) {
            String[] f = line.split("\\|");
            if (f.length < 3 || !f[0].equals(key)) continue;
            String year = f[1].startsWith("-") ? "公元前" + f[1].substring(1) : f[1];
            rows.add(map("time", year + "年" + Integer.parseInt(month) + "月" + Integer.parseInt(day) + "日", "name", f[2],
                    "img", "http://api.example/api/history/img/" + key + f[1] + ".png"));
        }
        return ok(rows);
    }

    /** Chinese (any Han character) to English, else English to Chinese; longest known phrase first. */
    static Response translate(String text) {
        boolean fromZh = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
        Map<String, String> dict = new HashMap<>();
        obj(data("translate.json")).forEach((zh, en) -> {
            if (fromZh) dict.put(zh, (String) en); else dict.put(((String) en).toLowerCase(Locale.ROOT), zh);
        });
        List<String> units = new ArrayList<>();
        if (fromZh) {
            for (int i = 0; i < text.length(); i++) units.add(text.substring(i, i + 1));
        } else {
            for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z']+")) if (!w.isEmpty()) units.add(w);
        }
        String sep = fromZh ? "" : " ";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < units.size(); ) {
            int n = units.size() - i;
            while (n > 1 && !dict.containsKey(String.join(sep, units.subList(i, i + n)))) n--;
            String unit = String.join(sep, units.subList(i, i + n));
            String hit = dict.getOrDefault(unit, unit.replace('，', ',').replace('。', '.').replace('！', '!').replace('？', '?'));
            boolean word = fromZh && Character.isLetterOrDigit(hit.charAt(0));
            if (word && out.length() > 0) out.append(' ');
            if (!unit.isBlank()) out.append(hit);
            i += n;
        }
        return ok(map("from", fromZh ? "中文" : "英语", "to", fromZh ? "英语" : "中文", "text", out.toString()));
    }

    /** The idiom typed, else the first one holding the text typed. */
    static Response idiom(String word) {
        Map<String, Object> hit = null;
        for (Object o : list(data("idioms.json"))) {
            Map<String, Object> i = obj(o);
            if (i.get("word").equals(word)) return ok(i);
            if (hit == null && !word.isEmpty() && ((String) i.get("word")).contains(word)) hit = i;
        }
        return hit != null ? ok(hit) : fail("未找到成语：" + word);
    }

    /** The first character typed. */
    static Response character(String word) {
        if (word.isEmpty()) return fail("请输入汉字");
        String c = new String(Character.toChars(word.codePointAt(0)));
        Map<String, Object> e = obj(obj(data("hanzi.json")).get(c));
        if (e == null) return fail("未收录：" + c);
        return ok(map("word", c, "pinyin", e.get("pinyin"), "radicals", e.get("radicals"), "strokes", e.get("strokes"),
                "explanation", e.get("explanation")));
    }

    /** Each Han character typed with its parts (none for one not known). */
    static Response split(String text) {
        Map<String, Object> all = obj(data("hanzi.json"));
        List<Object> rows = new ArrayList<>();
        text.codePoints().filter(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN).forEach(c -> {
            String w = new String(Character.toChars(c));
            Map<String, Object> e = obj(all.get(w));
            rows.add(map("word", w, "parts", e == null ? List.of() : e.get("parts")));
        });
        return rows.isEmpty() ? fail("请输入汉字") : ok(rows);
    }

    /** The words whose pinyin initials are the letters typed. */
    static Response abbreviation(String text) {
        String letters = text.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        if (letters.isEmpty()) return fail("请输入拼音缩写");
        List<Object> rows = new ArrayList<>();
        for (Object o : list(data("words.json"))) {
            List<Object> w = list(o);
            StringBuilder initials = new StringBuilder();
            for (String syllable : ((String) w.get(1)).split(" ")) initials.append(syllable.charAt(0));
            if (initials.toString().equals(letters)) rows.add(map("key", w.get(0)));
        }
        return ok(rows);
    }
}
