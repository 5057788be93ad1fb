/*
 * Drives one headless Chromium tab over the DevTools protocol so tests can load pages and run
 * scripts in them. The constructor starts the browser on a free debugging port and reads that port
 * from the browser's output. It then finds the page target through /json/list and opens a
 * WebSocket to it. call sends numbered commands and waits on a future that the socket listener
 * completes when a reply with the same id arrives. open, eval and waitFor are all built on call,
 * and close stops the process.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Debian's headless Chromium, one page driven over the browser's DevTools protocol: the GWT client runs in it as in
 * a user's browser.
 */
final class HeadlessChromium implements AutoCloseable {
    private final ObjectMapper json = new ObjectMapper();
    private final Map<Integer, CompletableFuture<JsonNode>> replies = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final Process process;
    private final WebSocket page;

    HeadlessChromium() throws Exception {
        // --remote-debugging-port=0 lets the browser pick a free port, which it prints on the
        // DevTools listening line read below. The new temporary user-data-dir gives each instance
        // its own profile.
        process = new ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--no-first-run",
                "--disable-background-networking", "--disable-component-update", "--disable-sync",
                "--user-data-dir=" + Files.createTempDirectory("chromium"), "--remote-debugging-port=0", "about:blank")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        // Blocks until the browser prints its DevTools line, skipping any lines before it.
        while (!(line = out.readLine()).startsWith("DevTools listening on ")) {
        }
        // Keeps reading the rest of the merged output so a full pipe never blocks the browser. As
        // a daemon thread, it does not keep the JVM running.
        Thread drain = new Thread(() -> out.lines().count());
        drain.setDaemon(true);
        drain.start();
        HttpClient http = HttpClient.newHttpClient();
        URI targets = URI.create("http://" + URI.create(line.substring(line.indexOf("ws://"))).getAuthority() + "/json/list");
        String pageSocket = null;
        for (JsonNode target : json.readTree(http.send(HttpRequest.newBuilder(targets).build(), HttpResponse.BodyHandlers.ofString()).body())) {
            if (target.path("type").asText().equals("page")) {
                // If several page targets are listed, the last one wins.
                pageSocket = target.path("webSocketDebuggerUrl").asText();
            }
        }
        page = http.newWebSocketBuilder().buildAsync(URI.create(pageSocket), new WebSocket.Listener() {
            private final StringBuilder message = new StringBuilder();

            @Override
            public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                // A message can arrive in fragments, so the text is collected until last is true
                // and only then parsed.
                message.append(data);
                if (last) {
                    try {
                        JsonNode reply = json.readTree(message.toString());
                        // A reply carries the id of its command and is handed to the future
                        // waiting on it. Events have no id and are dropped.
                        CompletableFuture<JsonNode> waiting = reply.has("id") ? replies.remove(reply.get("id").asInt()) : null;
                        if (waiting != null) {
                            waiting.complete(reply);
                        }
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    message.setLength(0);
                }
                // Asks for the next message; without this request, the WebSocket delivers no more.
                socket.request(1);
                return null;
            }
        }).get(30, TimeUnit.SECONDS);
    }

    private JsonNode call(String method, Map<String, Object> params) throws Exception {
        // The future is registered before sending, so even a fast reply finds it.
        int id = ids.incrementAndGet();
        CompletableFuture<JsonNode> reply = new CompletableFuture<>();
        replies.put(id, reply);
        page.sendText(json.writeValueAsString(Map.of("id", id, "method", method, "params", params)), true).get(30, TimeUnit.SECONDS);
        return reply.get(30, TimeUnit.SECONDS);
    }

    /** Loads the page at url. */
    void open(String url) throws Exception {
        call("Page.navigate", Map.of("url", url));
        // The navigate reply alone is not taken to mean the page has loaded, so readyState is
        // polled for up to 20 seconds. If the page never completes, waitFor just returns false and
        // open does not fail.
        waitFor("document.readyState == 'complete'");
    }

    /** The value of a script run in the page. */
    JsonNode eval(String script) throws Exception {
        // returnByValue asks for the value itself as JSON, which the reply nests under
        // result.result.value. path returns a missing node rather than null when any level is
        // absent.
        return call("Runtime.evaluate", Map.of("expression", script, "returnByValue", true)).path("result").path("result").path("value");
    }

    /** Waits up to 20 seconds until the script is true in the page; answers whether it came true. */
    boolean waitFor(String script) throws Exception {
        // Polls every 100 ms. Anything other than a true value, including a missing one, reads as
        // false.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            if (eval(script).asBoolean()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void close() throws InterruptedException {
        // destroy asks the browser to stop; the wait gives it up to 10 seconds and does not force
        // it.
        process.destroy();
        process.waitFor(10, TimeUnit.SECONDS);
    }
}
