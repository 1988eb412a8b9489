// Stand-in for the duel WebSocket server (PVPViewModel's wss://203.0.113.10:8080, spoken to by
// DuelWebSocketManager.kt). Client messages: authenticate, find_quick_match, create_private_match,
// join_private_match, cancel_matchmaking, select_card, choose_reward, abandon_game. Hands are dealt
// from each player's collection in the shared Store; each round goes to the higher power; first to
// 2 round wins (or best after 3 rounds) wins the game, +25 / -15 ranking points.
package com.velnovex.tokiff.stubs;

import static com.velnovex.tokiff.stubs.Store.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.*;

final class DuelStub extends Dispatcher {
    static final int TOTAL_ROUNDS = 3, HAND = 5, WIN_POINTS = 25, LOSS_POINTS = 15;

    private final Store s; // also the lock for all duel state
    private final long roundTimeoutMs = Long.getLong("stubs.duel.roundTimeoutMs", 45_000);
    private final ScheduledExecutorService timer = Executors.newScheduledThreadPool(1, r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
    private final Map<Integer, Conn> online = new HashMap<>();   // userId -> latest connection
    private final Deque<Integer> queue = new ArrayDeque<>();      // quick-match waiting users
    private final Map<String, Integer> rooms = new HashMap<>();   // private room code -> host userId
    private final Map<Integer, Game> games = new HashMap<>();
    private final Random random = new Random();
    private int nextGameId = 1;

    static final class Game {
        int id, p1, p2, round = 1, score1, score2, winner, loser;
        final Map<Integer, Map<String, Object>> hand1 = new LinkedHashMap<>(), hand2 = new LinkedHashMap<>();
        final List<Integer> used1 = new ArrayList<>(), used2 = new ArrayList<>();
        Integer pick1, pick2;
        double sum1, sum2;
        boolean over, rewardTaken;
        ScheduledFuture<?> timeout;

        int other(int u) { return u == p1 ? p2 : p1; }
        Map<Integer, Map<String, Object>> hand(int u) { return u == p1 ? hand1 : hand2; }
        List<Integer> used(int u) { return u == p1 ? used1 : used2; }
    }

    DuelStub(Store s) { this.s = s; }

    void close() { timer.shutdownNow(); }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        if (!"websocket".equalsIgnoreCase(r.getHeader("Upgrade")))
            return new MockResponse().setResponseCode(400).setBody("WebSocket only");
        return new MockResponse().withWebSocketUpgrade(new Conn());
    }

    final class Conn extends WebSocketListener {
        WebSocket ws;
        Integer userId;

        @Override public void onOpen(WebSocket webSocket, Response response) { ws = webSocket; }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (s) {
                try {
                    handle(this, JsonParser.parseString(text).getAsJsonObject());
                } catch (RuntimeException e) {
                    webSocket.send(GSON.toJson(error(100, "Mensaje no válido")));
                }
            }
        }

        @Override public void onClosing(WebSocket webSocket, int code, String reason) { webSocket.close(1000, null); gone(); }
        @Override public void onClosed(WebSocket webSocket, int code, String reason) { gone(); }
        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) { gone(); }

        private void gone() {
            synchronized (s) {
                if (userId == null || online.get(userId) != this) return;
                online.remove(userId);
                queue.remove(userId);
                Game g = gameOf(userId);
                if (g != null) end(g, g.other(userId), true); // rooms are kept: the host may rejoin by code
            }
        }
    }

    private static Map<String, Object> error(int code, String msg) { return m("type", "error", "code", code, "message", msg); }

    private void send(int userId, Map<String, Object> msg) {
        Conn c = online.get(userId);
        if (c != null && c.ws != null) c.ws.send(GSON.toJson(msg));
    }

    private Game gameOf(int userId) {
        for (Game g : games.values()) if (!g.over && (g.p1 == userId || g.p2 == userId)) return g;
        return null;
    }

    private void handle(Conn c, JsonObject msg) {
        String type = msg.get("type").getAsString();
        if (type.equals("authenticate")) {
            Store.User u = s.user(msg.get("userId").getAsInt());
            if (u != null) online.put(c.userId = u.id, c);
            c.ws.send(GSON.toJson(u == null ? error(101, "Usuario no encontrado") : m("type", "authenticated", "userId", u.id, "username", u.username)));
            return;
        }
        if (c.userId == null) { c.ws.send(GSON.toJson(error(101, "No autenticado"))); return; }
        int me = c.userId;
        switch (type) {
            case "find_quick_match": {
                if (!canPlay(me)) return;
                queue.remove(me);
                Integer other = queue.stream().filter(online::containsKey).findFirst().orElse(null);
                if (other != null) startGame(other, me);
                else { queue.add(me); send(me, m("type", "matchmaking_started")); }
                break;
            }
            case "create_private_match": {
                if (!canPlay(me)) return;
                rooms.values().removeIf(h -> h == me);
                String code;
                do {
                    StringBuilder b = new StringBuilder();
                    for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                    code = b.toString();
                } while (rooms.containsKey(code));
                rooms.put(code, me);
                send(me, m("type", "private_room_created", "code", code));
                break;
            }
            case "join_private_match": {
                String code = msg.get("code").getAsString().trim().toUpperCase();
                Integer host = rooms.get(code);
                if (host == null) { send(me, error(106, "Sala no encontrada")); return; }
                if (host == me) { send(me, m("type", "private_room_rejoined", "code", code)); return; }
                if (!canPlay(me)) return;
                if (!online.containsKey(host) || gameOf(host) != null) { send(me, error(107, "El anfitrión no está disponible")); return; }
                startGame(host, me);
                break;
            }
            case "cancel_matchmaking":
                queue.remove(me);
                rooms.values().removeIf(h -> h == me);
                send(me, m("type", "matchmaking_cancelled"));
                break;
            case "select_card": {
                int cardId = msg.get("cardId").getAsInt();
                Game g = gameOf(me);
                if (g == null) { send(me, error(102, "No estás en una partida")); return; }
                if (!g.hand(me).containsKey(cardId)) { send(me, error(104, "Carta no válida")); return; }
                if (g.used(me).contains(cardId)) { send(me, error(103, "Carta ya usada")); return; }
                if ((me == g.p1 ? g.pick1 : g.pick2) != null) { send(me, error(105, "Ya elegiste carta en esta ronda")); return; }
                if (me == g.p1) g.pick1 = cardId; else g.pick2 = cardId;
                send(me, m("type", "card_selected", "cardId", cardId, "round", g.round));
                send(g.other(me), m("type", "opponent_selected", "round", g.round));
                if (g.pick1 != null && g.pick2 != null) resolve(g);
                break;
            }
            case "choose_reward": {
                Game g = games.get(msg.get("gameId").getAsInt());
                int cardId = msg.get("cardId").getAsInt();
                if (g == null || !g.over || g.winner != me || g.rewardTaken || !g.hand(g.loser).containsKey(cardId)
                        || !s.take(s.user(g.loser), cardId)) {
                    send(me, error(108, "No se puede reclamar esa carta"));
                    return;
                }
                s.give(s.user(me), cardId, 1);
                g.rewardTaken = true;
                break;
            }
            case "abandon_game": {
                queue.remove(me);
                Game g = gameOf(me);
                if (g != null) end(g, g.other(me), true);
                break;
            }
            default:
                send(me, error(100, "Tipo de mensaje desconocido: " + type));
        }
    }

    /** The player's duel hand: up to HAND owned cards (lowest ids first), each as DuelCard JSON. */
    private Map<Integer, Map<String, Object>> deal(int userId) {
        Map<Integer, Map<String, Object>> hand = new LinkedHashMap<>();
        for (Map.Entry<Integer, Store.Owned> e : s.user(userId).cards.entrySet()) {
            if (e.getValue().cantidad < 1 || hand.size() == HAND) continue;
            Store.Card c = s.cards.get(e.getKey());
            int lv = e.getValue().nivel;
            hand.put(c.id, m("id_carta", c.id, "nombre", c.nombre, "rango", c.rareza, "imagen_url", c.imagen,
                    "imagen_evolucion_url", s.image(c, lv), "nivel_evolucion", lv, "poder", s.power(c, lv), "descripcion", c.descripcion));
        }
        return hand;
    }

    private boolean canPlay(int me) {
        if (gameOf(me) != null) { send(me, error(109, "Ya estás en una partida")); return false; }
        if (deal(me).size() < TOTAL_ROUNDS) { send(me, error(110, "Necesitas al menos " + TOTAL_ROUNDS + " cartas para jugar")); return false; }
        return true;
    }

    private void startGame(int p1, int p2) {
        Game g = new Game();
        g.id = nextGameId++; g.p1 = p1; g.p2 = p2;
        g.hand1.putAll(deal(p1));
        g.hand2.putAll(deal(p2));
        games.put(g.id, g);
        for (int u : new int[] {p1, p2}) {
            queue.remove(u);
            rooms.values().removeIf(h -> h == u);
            Store.User o = s.user(g.other(u));
            Map<String, Object> opp = m("id", o.id, "username", o.username, "puntosRanking", o.puntos);
            rank(opp, o, "nombreRango", "iconoRango", "colorRango");
            send(u, m("type", "game_started", "gameId", g.id, "opponent", opp, "yourCards", new ArrayList<>(g.hand(u).values()),
                    "usedCardIds", List.of(), "currentRound", 1, "totalRounds", TOTAL_ROUNDS, "player1RoundsWon", 0,
                    "player2RoundsWon", 0, "player1Id", p1, "player2Id", p2));
        }
        schedule(g);
    }

    private void rank(Map<String, Object> into, Store.User u, String... keys) {
        JsonObject r = s.rankFor(u.puntos);
        into.putAll(m(keys[0], r.get("nombre"), keys[1], r.get("iconoUrl"), keys[2], r.get("colorHex")));
    }

    private void resolve(Game g) {
        Map<String, Object> c1 = g.hand1.get(g.pick1), c2 = g.hand2.get(g.pick2);
        double w1 = (Double) c1.get("poder"), w2 = (Double) c2.get("poder");
        int winner = w1 > w2 ? g.p1 : w2 > w1 ? g.p2 : 0;
        if (winner == g.p1) g.score1++;
        if (winner == g.p2) g.score2++;
        g.sum1 += w1; g.sum2 += w2;
        g.used1.add(g.pick1); g.used2.add(g.pick2);
        Map<String, Object> res = m("type", "round_result", "round", g.round, "player1Id", g.p1, "player2Id", g.p2,
                "player1", m("id", g.p1, "card", c1, "power", w1), "player2", m("id", g.p2, "card", c2, "power", w2),
                "winnerId", winner, "score", m("player1", g.score1, "player2", g.score2));
        send(g.p1, res);
        send(g.p2, res);
        if (g.score1 >= 2 || g.score2 >= 2 || g.round >= TOTAL_ROUNDS) {
            end(g, g.score1 != g.score2 ? (g.score1 > g.score2 ? g.p1 : g.p2) : (g.sum1 >= g.sum2 ? g.p1 : g.p2), false);
            return;
        }
        g.round++;
        g.pick1 = g.pick2 = null;
        send(g.p1, m("type", "next_round", "round", g.round, "usedCardIds", g.used1));
        send(g.p2, m("type", "next_round", "round", g.round, "usedCardIds", g.used2));
        schedule(g);
    }

    private void schedule(Game g) {
        if (g.timeout != null) g.timeout.cancel(false);
        int round = g.round;
        g.timeout = timer.schedule(() -> {
            synchronized (s) {
                if (g.over || g.round != round) return;
                if (g.pick1 == null && g.pick2 == null) { schedule(g); return; } // nobody picked yet: wait on
                int winner = g.pick1 != null ? g.p1 : g.p2;
                send(winner, m("type", "timeout_result", "reason", "El rival no eligió carta a tiempo", "message", "Victoria por tiempo"));
                send(g.other(winner), m("type", "timeout_result", "reason", "No elegiste carta a tiempo", "message", "Derrota por tiempo"));
                end(g, winner, false);
            }
        }, roundTimeoutMs, TimeUnit.MILLISECONDS);
    }

    /** Ends the game; on abandon only the remaining player is told (the leaver's client is already idle). */
    private void end(Game g, int winner, boolean abandoned) {
        if (g.timeout != null) g.timeout.cancel(false);
        g.over = true; g.winner = winner; g.loser = g.other(winner);
        Store.User w = s.user(winner), l = s.user(g.loser);
        w.puntos += WIN_POINTS;
        l.puntos = Math.max(0, l.puntos - LOSS_POINTS);
        List<Object> loserCards = new ArrayList<>(g.hand(g.loser).values());
        Map<String, Object> base = m("type", "game_ended", "gameId", g.id, "winnerId", winner, "loserId", g.loser,
                "abandoned", abandoned, "loserCards", loserCards);
        Map<String, Object> win = new LinkedHashMap<>(base), lose = new LinkedHashMap<>(base);
        win.putAll(m("result", "victory", "message", abandoned ? "¡Victoria! Tu rival abandonó" : "¡Victoria! Elige una carta de tu rival"));
        lose.putAll(m("result", "defeat", "message", "Derrota"));
        send(winner, win);
        send(winner, rankUpdate(l));
        if (!abandoned) {
            send(g.loser, lose);
            send(g.loser, rankUpdate(w));
        }
    }

    private Map<String, Object> rankUpdate(Store.User opponent) {
        Map<String, Object> msg = m("type", "opponent_rank_updated", "points", opponent.puntos);
        rank(msg, opponent, "rankName", "rankIcon", "rankColor");
        return msg;
    }
}
