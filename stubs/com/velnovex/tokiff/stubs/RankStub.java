// Stand-in for the rank service AuthViewModel calls (RankRepository("https://server.example/api")
// .getUserRank(id)). RankRepository is not in the tree, so the exact path is unknown: any GET under
// /api whose last numeric path segment or id/userId/id_usuario/usuario query parameter names a user
// answers UserRankApiResponse: {estado, usuario, rangoActual, siguienteRango} from the seed's rank table.
package com.velnovex.tokiff.stubs;

import static com.velnovex.tokiff.stubs.Store.*;

import com.google.gson.JsonObject;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;

final class RankStub extends Dispatcher {
    private final Store s;

    RankStub(Store s) { this.s = s; }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String id = null;
        for (String n : new String[] {"id", "userId", "id_usuario", "usuario", "user_id"})
            if (url.queryParameter(n) != null) id = url.queryParameter(n);
        if (id == null) for (String seg : url.pathSegments()) if (seg.matches("\\d+")) id = seg;
        if (!url.encodedPath().startsWith("/api") || id == null)
            return json(404, m("estado", "error", "mensaje", "Ruta no encontrada"));
        synchronized (s) {
            Store.User u = s.user(Integer.parseInt(id));
            if (u == null) return json(404, m("estado", "error", "mensaje", "Usuario no encontrado"));
            return json(200, info(s, u));
        }
    }

    static Map<String, Object> info(Store s, Store.User u) {
        JsonObject cur = s.rankFor(u.puntos), next = s.nextRank(u.puntos);
        int min = cur.get("puntosMinimos").getAsInt(), max = cur.get("puntosMaximos").getAsInt();
        int total = Math.max(1, max - min), progress = Math.min(total, u.puntos - min);
        Map<String, Object> rango = m("id", cur.get("id"), "nombre", cur.get("nombre"), "puntosMinimos", min,
                "puntosMaximos", max, "iconoUrl", cur.get("iconoUrl"), "colorHex", cur.get("colorHex"),
                "progresoActual", progress, "totalPuntosRango", total, "porcentajeProgreso", progress * 100f / total);
        Map<String, Object> out = m("estado", "exito",
                "usuario", m("id", u.id, "username", u.username, "puntosRanking", u.puntos), "rangoActual", rango);
        if (next != null) {
            Map<String, Object> n = m("puntosRestantes", next.get("puntosMinimos").getAsInt() - u.puntos);
            for (String k : new String[] {"id", "nombre", "puntosMinimos", "puntosMaximos", "iconoUrl", "colorHex"}) n.put(k, next.get(k));
            out.put("siguienteRango", n);
        }
        return out;
    }
}
