// Entry point for the stand-ins of every server the app talks to: the REST backend (+ images), the
// player lookup, the rank service and the duel WebSocket server. All run in-process on 127.0.0.1
// with free ports (okhttp MockWebServer) and share one in-memory Store seeded from stubs/seed.json
// (found from the working directory upwards, or -Dstubs.seed=PATH). The getters are drop-in values
// for ApiClient's TOKIFF_BASE_URL / CARD_API_BASE_URL / FF_BASE_URL, AuthViewModel's rank URL and
// PVPViewModel's duel URL.
package com.velnovex.tokiff.stubs;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.util.logging.*;
import okhttp3.mockwebserver.MockWebServer;

public final class StubServers implements AutoCloseable {
    private final MockWebServer backend = new MockWebServer(), lookup = new MockWebServer(),
            rank = new MockWebServer(), duel = new MockWebServer();
    private final MockWebServer[] all = {backend, lookup, rank, duel};
    private DuelStub duelStub;

    private StubServers() {}

    public static StubServers start() throws IOException { return start(Store.loadSeed()); }

    public static StubServers start(Path seed) throws IOException { return start(Store.loadSeed(seed)); }

    private static StubServers start(JsonObject seed) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        StubServers st = new StubServers();
        for (MockWebServer m : st.all) m.start(InetAddress.getByName("127.0.0.1"), 0);
        Store store = new Store(seed, "http://127.0.0.1:" + st.backend.getPort());
        st.backend.setDispatcher(new BackendStub(store));
        st.lookup.setDispatcher(new LookupStub(store));
        st.rank.setDispatcher(new RankStub(store));
        st.duel.setDispatcher(st.duelStub = new DuelStub(store));
        return st;
    }

    /** TOKIFF_BASE_URL: http://127.0.0.1:PORT/ (api.php, api_anuncios.php, img/...) */
    public String getBackendBaseUrl() { return "http://127.0.0.1:" + backend.getPort() + "/"; }

    /** CARD_API_BASE_URL: http://127.0.0.1:PORT/apitoki/ (same server as the backend) */
    public String getCardApiBaseUrl() { return getBackendBaseUrl() + "apitoki/"; }

    /** FF_BASE_URL: http://127.0.0.1:PORT/ (api/account/?uid=&region=) */
    public String getLookupBaseUrl() { return "http://127.0.0.1:" + lookup.getPort() + "/"; }

    /** Replaces "https://server.example/api" (no trailing '/') */
    public String getRankUrl() { return "http://127.0.0.1:" + rank.getPort() + "/api"; }

    /** Replaces "wss://203.0.113.10:8080" (plain ws: the stand-in runs on loopback) */
    public String getDuelUrl() { return "ws://127.0.0.1:" + duel.getPort(); }

    private static StubServers shared;

    /**
     * The stand-ins of this JVM, started once, with the app's settings pointed at them. The app
     * reads them once (ApiClient is a singleton), so every test of a run shares these servers.
     */
    public static synchronized StubServers shared() throws IOException {
        if (shared == null) {
            shared = start();
            System.setProperty("tokiff.backendUrl", shared.getBackendBaseUrl());
            System.setProperty("tokiff.cardApiUrl", shared.getCardApiBaseUrl());
            System.setProperty("tokiff.lookupUrl", shared.getLookupBaseUrl());
            System.setProperty("tokiff.rankUrl", shared.getRankUrl());
            System.setProperty("tokiff.duelUrl", shared.getDuelUrl());
        }
        return shared;
    }

    @Override
    public void close() throws IOException {
        if (duelStub != null) duelStub.close();
        for (MockWebServer m : all) m.shutdown();
    }

    /** Starts everything, prints the URLs and runs until killed. Optional argument: seed file. */
    public static void main(String[] args) throws Exception {
        StubServers st = args.length > 0 ? start(Path.of(args[0])) : start();
        System.out.println("TOKIFF_BASE_URL=" + st.getBackendBaseUrl() + "\nCARD_API_BASE_URL=" + st.getCardApiBaseUrl()
                + "\nFF_BASE_URL=" + st.getLookupBaseUrl() + "\nRANK_URL=" + st.getRankUrl() + "\nDUEL_WS_URL=" + st.getDuelUrl());
        Thread.currentThread().join();
    }
}
