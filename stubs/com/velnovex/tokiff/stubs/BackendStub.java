// Stand-in for the app's REST backend (ApiClient TOKIFF_BASE_URL: api.php, api_anuncios.php;
// CARD_API_BASE_URL: apitoki/api.php) and for the images its data names (/img/KIND/...).
// Paths, parameters and JSON names follow data/api/*.kt, data/model/*.kt and ui/viewmodel/*.kt.
package com.velnovex.tokiff.stubs;

import static com.velnovex.tokiff.stubs.Store.*;

import com.google.gson.*;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;

final class BackendStub extends Dispatcher {
    private final Store s;

    BackendStub(Store s) { this.s = s; }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        if (path.startsWith("/img/")) return Store.png(path);
        synchronized (s) {
            try {
                if (path.equals("/api_anuncios.php")) return ok(s.ads);
                Map<String, String> p = params(r);
                String action = p.getOrDefault("action", "");
                if (path.equals("/api.php")) return main(action, p);
                if (path.equals("/apitoki/api.php")) return cards(action, p);
                return json(404, err("Ruta no encontrada."));
            } catch (NumberFormatException | NullPointerException e) {
                return json(400, err("Datos inválidos."));
            }
        }
    }

    /** Query parameters, then the body: a form (api.php) or a JSON object (apitoki POSTs). */
    static Map<String, String> params(RecordedRequest r) {
        Map<String, String> p = new HashMap<>();
        String body = r.getBody().readUtf8().trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            });
            body = "";
        }
        for (HttpUrl url : new HttpUrl[] {HttpUrl.get("http://f/?" + body), r.getRequestUrl()})
            for (String n : url.queryParameterNames()) p.put(n, url.queryParameter(n));
        return p;
    }

    /** First of the given names present (snake_case as annotated, camelCase in case the annotation is not honoured). */
    static String get(Map<String, String> p, String... names) {
        for (String n : names) if (p.get(n) != null) return p.get(n);
        return null;
    }

    private static int intOf(Map<String, String> p, String... names) { return Integer.parseInt(get(p, names).trim()); }

    static Map<String, Object> err(String msg) { return m("estado", "error", "mensaje", msg); }
    private static MockResponse fail(String msg) { return ok(err(msg)); }
    private static MockResponse ok(Object body) { return json(200, body); }

    private MockResponse main(String action, Map<String, String> p) {
        switch (action) {
            case "login": {
                Store.User u = s.byName(p.getOrDefault("username", ""));
                if (u == null) return fail("Usuario no encontrado.");
                if (!u.clave.equals(p.get("clave"))) return fail("Contraseña incorrecta.");
                return ok(m("estado", "exito", "mensaje", "Inicio de sesión exitoso.", "usuario", s.userJson(u)));
            }
            case "register": {
                String name = p.getOrDefault("username", "").trim(), clave = p.getOrDefault("clave", "");
                if (!name.matches("[A-Za-z0-9]{3,12}") || clave.length() < 6) return fail("Datos inválidos."); // AuthViewModel's rules
                if (s.byName(name) != null) return fail("El nombre de usuario ya está en uso.");
                Store.User u = s.addUser(name, clave);
                return ok(m("estado", "exito", "mensaje", "Usuario registrado exitosamente.", "usuario", s.userJson(u)));
            }
            case "get_user_profile": {
                Store.User u = s.user(intOf(p, "id_usuario"));
                if (u == null) return fail("Usuario no encontrado.");
                return ok(m("estado", "exito", "usuario", s.userJson(u)));
            }
            case "get_productos":
                return ok(m("estado", "exito", "productos", s.products));
            case "comprar": {
                Store.User u = s.user(intOf(p, "id_usuario"));
                String pid = get(p, "id_producto"), player = p.getOrDefault("player_id_freefire", "").trim();
                JsonObject prod = s.products.stream().filter(o -> o.get("id_producto").getAsString().equals(pid)).findFirst().orElse(null);
                if (u == null || prod == null || player.isEmpty()) return fail(u == null ? "Usuario no encontrado." : "Datos inválidos.");
                BigDecimal price = new BigDecimal(prod.get("precio_cop").getAsString());
                if (u.saldo.compareTo(price) < 0) return fail("Saldo insuficiente.");
                u.saldo = u.saldo.subtract(price);
                int id = s.nextOrderId++;
                s.orders.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m("id_pedido", id, "nombre_paquete", prod.get("nombre_paquete").getAsString(),
                        "cantidad_diamantes", prod.get("cantidad_diamantes").getAsInt(), "precio_pagado", money(price),
                        "estado", "Pendiente", "fecha_pedido", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                        "player_id_freefire", player));
                return ok(m("estado", "exito", "mensaje", "Compra realizada con éxito.", "nuevo_saldo", money(u.saldo), "id_pedido", id));
            }
            case "get_pedidos": // newest first
                return ok(m("estado", "exito", "pedidos", s.orders.getOrDefault(intOf(p, "id_usuario"), List.of())));
            default:
                return json(400, err("Acción no válida."));
        }
    }

    private MockResponse cards(String action, Map<String, String> p) {
        switch (action) {
            case "get_temporadas":
                return ok(s.seasons);
            case "get_all_cards": {
                String season = get(p, "id_temporada");
                List<Object> list = new ArrayList<>();
                for (Store.Card c : s.cards.values())
                    if (season == null || season.isEmpty() || c.temporada.equals(season)) list.add(s.cardJson(c));
                return ok(list);
            }
            case "get_my_cards": {
                Store.User u = s.user(intOf(p, "id_usuario"));
                List<Object> list = new ArrayList<>();
                if (u != null) for (Map.Entry<Integer, Store.Owned> e : u.cards.entrySet()) {
                    Store.Owned o = e.getValue();
                    if (o.cantidad < 1) continue;
                    Store.Card c = s.cards.get(e.getKey());
                    Map<String, Object> j = s.cardJson(c);
                    int cost = s.evolutionCost(o.nivel);
                    j.putAll(m("cantidad", o.cantidad, "nivel_evolucion", o.nivel, "puede_evolucionar", o.nivel < s.maxLevel && o.cantidad - 1 >= cost,
                            "costo_evolucion", cost, "nivel_maximo", s.maxLevel, "poder", s.power(c, o.nivel)));
                    if (o.nivel > 0) j.put("imagen_evolucion_url", s.image(c, o.nivel));
                    list.add(j);
                }
                return ok(list);
            }
            case "get_users": {
                int me = intOf(p, "id_usuario");
                List<Object> list = new ArrayList<>();
                for (Store.User u : s.users.values()) if (u.id != me) list.add(m("id_usuario", u.id, "username", u.username));
                return ok(list);
            }
            case "verificar_premio":
                return ok(m("reclamado", s.claimed.contains(intOf(p, "id_usuario") + ":" + get(p, "id_temporada"))));
            case "verificar_evoluciones": {
                Store.User u = s.user(intOf(p, "id_usuario"));
                List<Object> list = new ArrayList<>();
                // cantidad_actual = copies that can be spent (one copy is always kept)
                if (u != null) u.cards.forEach((id, o) -> {
                    if (o.cantidad < 1 || o.nivel >= s.maxLevel) return;
                    Store.Card c = s.cards.get(id);
                    list.add(m("id_carta", id, "nombre", c.nombre, "nivel_actual", o.nivel, "nivel_maximo", s.maxLevel,
                            "coste_siguiente_evolucion", s.evolutionCost(o.nivel), "cantidad_actual", o.cantidad - 1,
                            "imagen_url", s.image(c, o.nivel)));
                });
                return ok(list);
            }
            case "send_card": {
                Store.User from = s.user(intOf(p, "id_usuario", "idUsuario", "userId"));
                Store.User to = s.user(intOf(p, "destinatario_id", "destinatarioId", "recipientId"));
                int cardId = intOf(p, "carta_id", "cartaId", "cardId");
                if (from == null || to == null) return fail("Usuario no encontrado.");
                if (from == to) return fail("No puedes enviarte una carta a ti mismo.");
                Store.Owned o = from.cards.get(cardId);
                if (o == null || o.cantidad < 2) return fail("Necesitas al menos 2 copias para regalar esta carta.");
                s.take(from, cardId);
                s.give(to, cardId, 1);
                return ok(m("estado", "exito", "mensaje", "Carta enviada a " + to.username + "."));
            }
            case "evolucionar_carta": {
                Store.User u = s.user(intOf(p, "id_usuario", "idUsuario", "userId"));
                int cardId = intOf(p, "id_carta", "idCarta", "cardId");
                Store.Owned o = u == null ? null : u.cards.get(cardId);
                if (o == null || o.cantidad < 1) return fail("No tienes esta carta.");
                if (o.nivel >= s.maxLevel) return fail("La carta ya está en el nivel máximo.");
                int cost = s.evolutionCost(o.nivel);
                if (o.cantidad - 1 < cost) return fail("No tienes suficientes copias para evolucionar.");
                o.cantidad -= cost;
                o.nivel++;
                return ok(m("estado", "exito", "mensaje", "¡Carta evolucionada al nivel " + o.nivel + "!",
                        "nuevo_nivel", o.nivel, "nueva_imagen_url", s.image(s.cards.get(cardId), o.nivel), "cantidad_restante", o.cantidad));
            }
            case "reclamar_premio": {
                Store.User u = s.user(intOf(p, "id_usuario", "idUsuario", "userId"));
                String sid = get(p, "id_temporada", "idTemporada", "seasonId");
                JsonObject season = sid == null ? null : s.season(sid);
                if (u == null || season == null) return fail("Datos inválidos.");
                if (s.claimed.contains(u.id + ":" + sid)) {
                    Map<String, Object> e = err("Premio duplicado: ya has reclamado el premio de esta temporada.");
                    e.put("ya_reclamado", true);
                    return ok(e);
                }
                if (!"Activa".equals(season.get("estado").getAsString())) return fail("La temporada no está activa.");
                for (Store.Card c : s.cards.values()) {
                    Store.Owned o = u.cards.get(c.id);
                    if (c.temporada.equals(sid) && (o == null || o.cantidad < 1)) return fail("Colección incompleta.");
                }
                BigDecimal prize = new BigDecimal(season.has("premio") ? season.get("premio").getAsString() : "1000");
                u.saldo = u.saldo.add(prize);
                s.claimed.add(u.id + ":" + sid);
                return ok(m("estado", "exito", "mensaje", "¡Premio reclamado! +" + prize.toPlainString(),
                        "saldo_nuevo", money(u.saldo), "premio_otorgado", prize.toPlainString(), "ya_reclamado", false));
            }
            default:
                return json(400, err("Acción no válida."));
        }
    }
}
