// Stand-in server, favourites and publications area: the logged-in staff member's
// favourites (pri/user/collect) and publications (pri/user/issue, paged, newest first as
// seeded), and deleting publications (pri/user/deleteIssue, ids joined by ","), which only
// removes the member's own. Records come from seed-collect.json ("collects", "issues"), each
// with the owner's "staffId".
package com.lanvonia.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CollectIssueRoutes {

    private final StubServer server;
    private final List<JsonObject> collects;
    private final List<JsonObject> issues;

    private CollectIssueRoutes(StubServer server) {
        this.server = server;
        collects = server.seedList("collects", JsonObject.class);
        issues = server.seedList("issues", JsonObject.class);
    }

    static void register(StubServer server) {
        CollectIssueRoutes r = new CollectIssueRoutes(server);
        server.routes.put("pri/user/collect", req -> StubServer.page(r.own(r.collects, req), req));
        server.routes.put("pri/user/issue", req -> StubServer.page(r.own(r.issues, req), req));
        server.routes.put("pri/user/deleteIssue", r::deleteIssue);
    }

    private List<JsonObject> own(List<JsonObject> records, StubServer.Request request) throws StubServer.ApiError {
        String staffId = server.requireStaff(request).id;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records) {
            if (staffId.equals(record.get("staffId").getAsString())) {
                mine.add(record);
            }
        }
        return mine;
    }

    Object deleteIssue(StubServer.Request request) throws StubServer.ApiError {
        List<JsonObject> mine = own(issues, request);
        String ids = request.str("id");
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择要删除的发布");
        }
        List<JsonObject> doomed = new ArrayList<>();
        for (String id : Arrays.asList(ids.split(","))) {
            JsonObject found = null;
            for (JsonObject issue : mine) {
                if (issue.get("id").getAsString().equals(id)) {
                    found = issue;
                }
            }
            if (found == null) {
                throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "发布内容不存在");
            }
            doomed.add(found);
        }
        issues.removeAll(doomed);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("deleted", doomed.size());
        return result;
    }
}
