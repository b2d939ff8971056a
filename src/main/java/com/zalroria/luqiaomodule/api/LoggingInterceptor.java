/*
 * OkHttp interceptor that logs the request line, and optionally its headers and body, then
 * forwards the call. Afterwards it logs the response status, the time taken, and optionally the
 * headers and body, all through the supplied Logger. Each level adds to the one below it, and NONE
 * passes the request through untouched. The level is volatile and read once per call, so a
 * concurrent setLevel affects only later requests.
 */
package com.zalroria.luqiaomodule.api;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each request and its response through a Logger, in as much detail as the Level asks for.
 */
public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /** 不输出 */
        NONE,
        /** 请求行与响应行 */
        BASIC,
        /** 加上请求头与响应头 */
        HEADERS,
        /** 加上请求体与响应体 */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * Starts at NONE, so nothing is logged until setLevel is called; setLevel maps null to NONE.
     */
    private volatile Level level = Level.NONE;

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public LoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        RequestBody requestBody = request.body();
        logger.log("--> " + request.method() + " " + request.url());
        if (logHeaders) {
            logHeaders(request.headers());
            // Content-Type is held by the body rather than by request.headers(), so it is logged
            // separately.
            if (requestBody != null && requestBody.contentType() != null) {
                logger.log("Content-Type: " + requestBody.contentType());
            }
        }
        if (logBody && requestBody != null) {
            Buffer buffer = new Buffer();
            // The body is written into an in-memory buffer only for logging; the request itself is
            // sent unchanged.
            requestBody.writeTo(buffer);
            logger.log(buffer.readString(charsetOf(requestBody.contentType())));
        }
        logger.log("--> END " + request.method());

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged and rethrown, so callers still see the original exception.
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        logger.log("<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE buffers the whole body in memory before it is logged.
            source.request(Long.MAX_VALUE);
            // Read from a copy so the body stays unread for the caller.
            Buffer buffer = source.buffer().clone();
            logger.log(buffer.readString(charsetOf(responseBody.contentType())));
        }
        logger.log("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            logger.log(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charsetOf(MediaType contentType) {
        // A missing content type and a missing charset parameter both fall back to UTF-8.
        return contentType == null ? UTF8 : contentType.charset(UTF8);
    }
}
