// Shared in-memory state for all the stand-in servers (REST backend, rank service, duel server),
// seeded from stubs/seed.json, plus small JSON and placeholder-PNG helpers. Not a server itself.
package com.velnovex.tokiff.stubs;

import com.google.gson.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final class User {
        int id; String username, clave; BigDecimal saldo; int puntos;
        final Map<Integer, Owned> cards = new TreeMap<>();
    }
    static final class Owned { int cantidad, nivel; }
    static final class Card { int id; String nombre, descripcion, imagen, rareza, temporada; double poder; }

    final String imgBase;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final List<JsonObject> products = new ArrayList<>(), seasons = new ArrayList<>(), players = new ArrayList<>(),
            ads = new ArrayList<>(), ranks = new ArrayList<>();
    final Map<Integer, List<Object>> orders = new HashMap<>(); // userId -> orders, newest first
    final Set<String> claimed = new HashSet<>();                // "userId:seasonId"
    final BigDecimal newSaldo; final int newPuntos, maxLevel; final List<Integer> starterCards = new ArrayList<>();
    int nextUserId = 1, nextOrderId = 1;

    /** imgBase: the backend stand-in's URL without trailing '/', e.g. http://127.0.0.1:1234 */
    Store(JsonObject seed, String imgBase) {
        this.imgBase = imgBase;
        JsonObject nu = seed.getAsJsonObject("newUser");
        newSaldo = new BigDecimal(nu.get("saldo").getAsString());
        newPuntos = nu.get("puntos").getAsInt();
        nu.getAsJsonArray("cartas").forEach(e -> starterCards.add(e.getAsInt()));
        maxLevel = seed.get("nivelMaximo").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("products")) products.add(withUrl(e, "icono_url"));
        for (JsonElement e : seed.getAsJsonArray("ads")) ads.add(withUrl(e, "url_imagen"));
        for (JsonElement e : seed.getAsJsonArray("ranks")) ranks.add(withUrl(e, "iconoUrl"));
        ranks.sort((a, b) -> a.get("puntosMinimos").getAsInt() - b.get("puntosMinimos").getAsInt());
        for (JsonElement e : seed.getAsJsonArray("players")) players.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("seasons")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            for (JsonElement ce : s.remove("cards").getAsJsonArray()) {
                Card c = GSON.fromJson(ce, Card.class); // id, nombre, descripcion, rareza, poder[, imagen]
                c.temporada = s.get("id_temporada").getAsString();
                c.imagen = c.imagen != null ? url(c.imagen) : imgBase + "/img/card/" + c.id + ".png";
                cards.put(c.id, c);
            }
            seasons.add(s);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class); // id, username, clave, saldo, puntos; cartas: {cardId: copies}
            e.getAsJsonObject().getAsJsonObject("cartas").entrySet().forEach(c -> give(u, Integer.parseInt(c.getKey()), c.getValue().getAsInt()));
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stubs.seed");
        if (prop != null) return loadSeed(Paths.get(prop));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs").resolve("seed.json");
            if (Files.isRegularFile(p)) return loadSeed(p);
        }
        throw new IOException("stubs/seed.json not found (set -Dstubs.seed=PATH)");
    }

    static JsonObject loadSeed(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject withUrl(JsonElement e, String field) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        if (o.has(field) && !o.get(field).isJsonNull()) o.addProperty(field, url(o.get(field).getAsString()));
        return o;
    }

    String url(String s) { return s.startsWith("/") ? imgBase + s : s; }

    User user(int id) { return users.get(id); }

    User byName(String name) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(name)) return u;
        return null;
    }

    User addUser(String name, String clave) {
        User u = new User();
        u.id = nextUserId++; u.username = name; u.clave = clave; u.saldo = newSaldo; u.puntos = newPuntos;
        for (int c : starterCards) give(u, c, 1);
        users.put(u.id, u);
        return u;
    }

    void give(User u, int cardId, int n) {
        if (!cards.containsKey(cardId)) return;
        u.cards.computeIfAbsent(cardId, k -> new Owned()).cantidad += n;
    }

    /** Takes one copy; the level stays with the row even if it drops to 0 copies. */
    boolean take(User u, int cardId) {
        Owned o = u.cards.get(cardId);
        if (o == null || o.cantidad < 1) return false;
        o.cantidad--;
        return true;
    }

    JsonObject rankFor(int points) {
        JsonObject r = ranks.get(0);
        for (JsonObject k : ranks) if (k.get("puntosMinimos").getAsInt() <= points) r = k;
        return r;
    }

    JsonObject nextRank(int points) {
        for (JsonObject k : ranks) if (k.get("puntosMinimos").getAsInt() > points) return k;
        return null;
    }

    Map<String, Object> userJson(User u) {
        JsonObject r = rankFor(u.puntos);
        return m("id_usuario", u.id, "username", u.username, "saldo", money(u.saldo), "puntosRanking", u.puntos,
                "idRango", r.get("id"), "nombreRango", r.get("nombre"), "colorRango", r.get("colorHex"), "iconoRango", r.get("iconoUrl"));
    }

    JsonObject season(String id) {
        for (JsonObject s : seasons) if (s.get("id_temporada").getAsString().equals(id)) return s;
        return null;
    }

    /** Card model of data/model/Card.kt; "poder" is extra (the duel server uses it). */
    Map<String, Object> cardJson(Card c) {
        return m("id_carta", String.valueOf(c.id), "nombre", c.nombre, "descripcion", c.descripcion, "imagen_url", c.imagen,
                "rareza", c.rareza, "temporada", c.temporada, "id_temporada", c.temporada, "poder", c.poder);
    }

    String image(Card c, int nivel) { return nivel <= 0 ? c.imagen : imgBase + "/img/card/" + c.id + "-lv" + nivel + ".png"; }

    double power(Card c, int nivel) { return c.poder + 10.0 * nivel; }

    int evolutionCost(int nivel) { return nivel + 2; }

    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static final Map<String, byte[]> PNGS = new HashMap<>();

    /** A 64x64 solid-colour PNG; one colour per kind (/img/KIND/...). */
    static synchronized MockResponse png(String path) {
        String[] parts = path.split("/");
        String kind = parts.length > 2 ? parts[2] : "";
        byte[] bytes = PNGS.computeIfAbsent(kind, k -> {
            Color c = switch (k) {
                case "product" -> new Color(0x2E86DE); case "card" -> new Color(0x8E44AD);
                case "rank" -> new Color(0xF1C40F); case "ad" -> new Color(0x27AE60); default -> Color.GRAY;
            };
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
            return out.toByteArray();
        });
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes));
    }
}
