/*
 * Test fixture: the static block copies the shipped config store to a temporary folder and starts
 * the launcher on it once per JVM, and each instance is an HTTP client with its own cookie jar.
 * signedIn posts the login form so later requests carry the session cookie. write and read touch
 * the copied store directly, and the server sees those changes on its next read.
 */
package com.esri.arcgis.turing.admin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.catalina.startup.Tomcat;

/**
 * The server the tests run against: started once, as the launcher starts it, on a free port and a
 * copy of the shipped config store. Each instance is one browser, with its own cookies.
 */
final class AdminServer {

    static final Path STORE;
    static final int PORT;
    static final String BASE;

    static {
        try {
            STORE = Files.createTempDirectory("config-store");
            Path shipped = Paths.get("src/main/config-store");
            try (Stream<Path> files = Files.walk(shipped)) {
                // Files.walk gives a folder before its contents, so each folder exists before
                // files are copied into it.
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path copy = STORE.resolve(shipped.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(copy);
                    } else {
                        Files.copy(file, copy);
                    }
                }
            }
            // Port 0 lets the system pick a port; the connector reports the one it got.
            Tomcat tomcat = Launcher.start(0, STORE);
            PORT = tomcat.getConnector().getLocalPort();
            BASE = "http://localhost:" + PORT + "/admin";
        } catch (Exception e) {
            // Any failure makes class initialization fail, so every test using this class fails
            // with it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * HttpClient's default policy does not follow redirects, so callers see the 302 answers
     * themselves.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    /** A browser signed in as the primary site administrator of the shipped config store. */
    static AdminServer signedIn() {
        AdminServer browser = new AdminServer();
        // The login answer is ignored; a wrong password leaves this browser signed out, and its
        // later requests get redirects to the login page.
        browser.post("/login", "username=admin&password=changeit");
        return browser;
    }

    HttpResponse<String> get(String path) {
        return send(HttpRequest.newBuilder(URI.create(BASE + path)).GET());
    }

    HttpResponse<String> post(String path, String form) {
        return send(HttpRequest.newBuilder(URI.create(BASE + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)));
    }

    private HttpResponse<String> send(HttpRequest.Builder request) {
        try {
            return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a file of the config store; the server reads it on the next request. */
    static void write(String path, String json) {
        try {
            // Overwrites the file; its parent folder must already exist in the copy.
            Files.writeString(STORE.resolve(path), json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A local port that nothing listens on. */
    static int freePort() throws IOException {
        // The socket is closed on return, so nothing listens on the port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static String read(String path) {
        try {
            return Files.readString(STORE.resolve(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
