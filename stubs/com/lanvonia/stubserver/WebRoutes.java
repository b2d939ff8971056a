// Stand-in server, web pages area: serves the plain HTML pages that the app's web
// screens load (portal agreements and FAQ, the face-capture page, pay and third-party pages), and
// the third-party page gateway (thirdAppGateway) that answers what page to open with which
// parameters. Pages and third-party apps come from seed-web.json ("webPages", "thirdApps").
package com.lanvonia.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WebRoutes {

    /** One page: its path, and for pages told apart by a query field, that field's value. */
    static class WebPage {
        String path;
        String detailId;
        String title;
        String body;
    }

    /** A third-party app the gateway knows: how and where its page is opened. */
    static class ThirdApp {
        String appId;
        String reqType;
        String targetPath;
        Map<String, String> params;
    }

    /** A reply sent as it is instead of the JSON envelope: an HTML page. */
    static final class Page {
        final int status;
        final String html;

        Page(int status, String html) {
            this.status = status;
            this.html = html;
        }

        void send(HttpExchange exchange) throws IOException {
            byte[] out = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            System.out.println("[stub] page /" + exchange.getRequestURI().getPath().replaceFirst("^/+", "") + " -> " + status);
        }
    }

    private final StubServer server;
    private final List<WebPage> pages;
    private final List<ThirdApp> thirdApps;

    private WebRoutes(StubServer server) {
        this.server = server;
        pages = server.seedList("webPages", WebPage.class);
        thirdApps = server.seedList("thirdApps", ThirdApp.class);
    }

    static void register(StubServer server) {
        WebRoutes web = new WebRoutes(server);
        server.prefixRoutes.put("cloud-bus-web-tenant-v2/", web::page);
        server.prefixRoutes.put("pages/", web::page);
        server.routes.put("museum-h5/", web::page);
        server.routes.put("thirdAppGateway", web::thirdAppGateway);
    }

    /** GET a page: the seeded page with this path (and detailId when asked), else 404. */
    Object page(StubServer.Request request) {
        String detailId = request.str("detailId");
        for (WebPage page : pages) {
            if (page.path.equals(request.path)
                    && (page.detailId == null || page.detailId.equals(detailId))) {
                return new Page(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.title
                        + "</title></head><body><h1>" + page.title + "</h1>" + page.body + "</body></html>");
            }
        }
        return new Page(404, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>404</title></head><body>页面不存在</body></html>");
    }

    /**
     * POST thirdAppGateway?appId=..&..: for a logged-in staff member, the AppRequestVo of that
     * app: reqType, headerParams, params (a JSON text: the app's fixed parameters, the other
     * query fields of the call and the staff id as uid) and targetUrl (the app's page here).
     */
    Object thirdAppGateway(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String appId = request.str("appId");
        ThirdApp app = null;
        for (ThirdApp candidate : thirdApps) {
            if (candidate.appId.equals(appId)) {
                app = candidate;
            }
        }
        if (app == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "第三方应用不存在");
        }
        Map<String, Object> params = new LinkedHashMap<>();
        if (app.params != null) {
            params.putAll(app.params);
        }
        for (String key : request.params.keySet()) {
            if (!"appId".equals(key)) {
                params.put(key, request.str(key));
            }
        }
        params.put("uid", staff.id);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("reqType", app.reqType);
        vo.put("headerParams", "{}");
        vo.put("params", new Gson().toJson(params));
        vo.put("targetUrl", "http://127.0.0.1:" + server.getPort() + "/" + app.targetPath);
        return vo;
    }
}
