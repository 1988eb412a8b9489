// Stand-in for the player lookup service (ApiClient FF_BASE_URL: GET api/account/?uid=&region=),
// read by FreeFireApiService / TokiFFRepositoryValidateFreeFireId: 200 {"basicInfo":{...}} for a
// known uid+region, else 404 (the repository turns a non-2xx answer into "not found").
package com.velnovex.tokiff.stubs;

import static com.velnovex.tokiff.stubs.Store.*;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.*;

final class LookupStub extends Dispatcher {
    private final Store s;

    LookupStub(Store s) { this.s = s; }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        if (!path.equals("/api/account/") && !path.equals("/api/account")) return json(404, m("error", "not found"));
        String uid = r.getRequestUrl().queryParameter("uid"), region = r.getRequestUrl().queryParameter("region");
        for (JsonObject p : s.players) {
            if (p.get("uid").getAsString().equals(uid) && p.get("region").getAsString().equalsIgnoreCase(region)) {
                return json(200, m("basicInfo", m("accountId", uid, "nickname", p.get("nickname"),
                        "region", p.get("region"), "level", p.get("level"), "exp", p.get("exp"),
                        "rank", p.get("rank"), "liked", p.get("liked"))));
            }
        }
        return json(404, m("error", "Player not found"));
    }
}
