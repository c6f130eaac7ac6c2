/*
 * Checks the sessions page against a live Jupyter Server. Before the tests, a server is started on
 * a port from freePort, and its URL and token are stored in system/jupyter.json. Startup then
 * waits until the sessions API answers. The list test opens sessions directly through Jupyter's
 * REST API and compares the admin page and its JSON with the returned ids. The error test points
 * the stored URL at an unbound port and expects 502.
 */
package com.esri.arcgis.turing.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs against a real Jupyter Server (Debian's jupyter-server), started on a free local port with
 * the test's own token.
 */
class SessionsTest {

    /**
     * Handed to jupyter-server as its token and sent by the helper below, so both sides share one
     * credential.
     */
    private static final String TOKEN = "sessions-test-token";
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static Process jupyter;
    private static String jupyterUrl;

    @BeforeAll
    static void startJupyterServer() throws Exception {
        int port = AdminServer.freePort();
        jupyterUrl = "http://127.0.0.1:" + port;
        // The process output is discarded, and session notebook paths resolve inside the fresh
        // temporary directory.
        jupyter = new ProcessBuilder("jupyter-server", "--no-browser", "--allow-root", "--ServerApp.ip=127.0.0.1",
                "--port=" + port, "--ServerApp.token=" + TOKEN)
                .directory(Files.createTempDirectory("notebooks").toFile())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
        AdminServer.write("system/jupyter.json", new JSONObject().put("url", jupyterUrl).put("token", TOKEN).toString());
        // Tries up to 120 times, 250 ms apart, roughly 30 seconds in all; a refused connection
        // raises IOException, which means the server is not up yet.
        for (int i = 0; i < 120; i++) {
            try {
                jupyter("GET", "");
                return;
            } catch (IOException notYet) {
                Thread.sleep(250);
            }
        }
        throw new IllegalStateException("Jupyter Server did not start");
    }

    @AfterAll
    static void stopJupyterServer() {
        jupyter.destroy();
    }

    /**
     * Sends one request to /api/sessions with the test token and returns the body; an empty body
     * string sends no body at all.
     */
    private static String jupyter(String method, String body) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(jupyterUrl + "/api/sessions"))
                .header("Authorization", "token " + TOKEN)
                .method(method, body.isEmpty() ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(body))
                .build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void listsTheSessionsOfTheJupyterServer() throws Exception {
        AdminServer browser = AdminServer.signedIn();
        String empty = browser.get("/system/sessions").body();
        // The empty-list markup holds only while the newly started server has no sessions.
        assertTrue(empty.contains("<ul>\n        <ul>\n            </ul>"), empty);

        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            String name = "n" + i;
            // Each POST opens a session for n0.ipynb or n1.ipynb on the python3 kernel, and the
            // returned id is kept for matching.
            ids[i] = new JSONObject(jupyter("POST", "{\"path\":\"" + name + ".ipynb\",\"type\":\"notebook\",\"name\":\""
                    + name + "\",\"kernel\":{\"name\":\"python3\"}}")).getString("id");
        }
        String page = browser.get("/system/sessions").body();
        for (int i = 0; i < 2; i++) {
            assertTrue(page.contains("<li><b>ID : </b> " + ids[i] + "<br><b>Path : </b> n" + i
                    + ".ipynb<br><b>Kernel :</b>{"), page);
        }
        // The kernel JSON is shown HTML-escaped, with quotes as &quot;.
        assertTrue(page.contains("&quot;name&quot;:&quot;python3&quot;"), page);
        assertTrue(page.contains("href=\"/admin/system/sessions?f=pjson\">REST</a>"), page);

        JSONArray sessions = new JSONObject(browser.get("/system/sessions?f=pjson").body())
                .getJSONArray("jupyterNotebookSessions");
        assertEquals(2, sessions.length());
        assertEquals("python3", sessions.getJSONObject(0).getJSONObject("kernel").getString("name"));
    }

    @Test
    void aJupyterServerThatDoesNotAnswerIsAnError() throws IOException {
        // Saved so the working URL is put back in finally and later tests still reach the server.
        String setting = AdminServer.read("system/jupyter.json");
        int closedPort = AdminServer.freePort();
        try {
            AdminServer.write("system/jupyter.json", new JSONObject(setting).put("url", "http://127.0.0.1:" + closedPort).toString());
            assertEquals(502, AdminServer.signedIn().get("/system/sessions").statusCode());
        } finally {
            AdminServer.write("system/jupyter.json", setting);
        }
    }
}
