/*
 * Follows a browser through sign-in and sign-out. An unsigned request is redirected to the login
 * form with its path in a redirect parameter. The form carries that path through the post, and the
 * right password redirects back to it under /admin. A wrong or empty password shows the form again
 * and leaves the browser signed out. The login page's script and federated links are checked too,
 * with the security config rewritten and then restored.
 */
package com.esri.arcgis.turing.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class SignInTest {

    @Test
    void signsInToTheRedirectPathAndOut() {
        // A plain AdminServer has no session, unlike signedIn().
        AdminServer browser = new AdminServer();
        HttpResponse<String> signedOut = browser.get("/machines/localhost/status");
        assertEquals(302, signedOut.statusCode());
        String login = signedOut.headers().firstValue("Location").orElseThrow();
        // The original path is URL-encoded into the redirect query, with slashes as %2F.
        assertEquals("/admin/login?redirect=%2Fmachines%2Flocalhost%2Fstatus", login);

        // Location includes the /admin prefix but get takes paths below it, so the prefix is
        // stripped before following the link.
        String form = browser.get(login.substring("/admin".length())).body();
        assertTrue(form.contains("name=\"redirect\"\n                   value=\"/machines/localhost/status\""), form);
        assertTrue(form.contains(">Login</a>"), form);

        HttpResponse<String> in = browser.post("/login",
                "username=admin&password=changeit&redirect=/machines/localhost/status");
        assertEquals(302, in.statusCode());
        assertEquals("/admin/machines/localhost/status", in.headers().firstValue("Location").orElseThrow());

        String page = browser.get("/machines/localhost/status").body();
        assertTrue(page.contains("Logged in as: admin | <a href=\"/admin/logout\">Logout</a>"), page);
        assertTrue(page.contains("<a href=\"/admin/machines\">machines</a>\n           &gt; <a href=\"/admin/machines/localhost\">"),
                page);

        HttpResponse<String> out = browser.get("/logout");
        assertEquals("/admin/login", out.headers().firstValue("Location").orElseThrow());
        // The same browser is redirected again, which shows the session ended.
        assertEquals(302, browser.get("/machines").statusCode());
    }

    @Test
    void wrongOrEmptyPasswordShowsTheFormAgainWithTheUsernameKept() {
        AdminServer browser = new AdminServer();
        for (String password : new String[] {"wrong", ""}) {
            HttpResponse<String> answer = browser.post("/login", "username=admin&password=" + password + "&redirect=/machines");
            assertEquals(200, answer.statusCode());
            assertTrue(answer.body().contains("Invalid username or password.<form"), answer.body());
            assertTrue(answer.body().contains("value=\"admin\""), answer.body());
            assertTrue(answer.body().contains("value=\"/machines\""), answer.body());
        }
        // Failed attempts must not sign the browser in.
        assertEquals(302, browser.get("/machines").statusCode());
    }

    @Test
    void theFormScriptReadsOnlyFieldsTheFormHas() {
        String page = new AdminServer().get("/login").body();
        // Every id the script looks up must exist as an id attribute in the page, and exactly five
        // lookups are expected.
        Matcher ids = Pattern.compile("getElementById\\(\"([^\"]+)\"\\)").matcher(page);
        int count = 0;
        while (ids.find()) {
            count++;
            assertTrue(page.contains("id=\"" + ids.group(1) + "\""), ids.group(1));
        }
        assertEquals(5, count);
    }

    @Test
    void federatedLoginLinksToTheServerAndPortal() {
        String config = AdminServer.read("security/security-config.json");
        try {
            // Runs with and without a trailing slash, and both must yield a single slash before
            // admin.
            for (String serverUrl : new String[] {"https://gis.example/server", "https://gis.example/server/"}) {
                // Edits the stored text by string replacement, so it relies on the shipped file
                // containing "portalProperties": {} exactly.
                AdminServer.write("security/security-config.json", config
                        .replace("WEB_ADAPTOR_AUTHENTICATION", "ARCGIS_PORTAL_TOKEN")
                        .replace("\"portalProperties\": {}", "\"portalProperties\": {\"portalUrl\": "
                                + "\"https://gis.example/portal\", \"serverUrl\": \"" + serverUrl + "\"}"));
                String page = new AdminServer().get("/login").body();
                assertTrue(page.contains("<a href=\"https://gis.example/server/admin/login\">Login</a>"), page);
                assertTrue(page.contains("href=\"https://gis.example/portal/home/notebook/manager.html\""), page);
                assertTrue(page.contains("href=\"https://gis.example/portal/sharing/rest/generateToken\""), page);
            }
        } finally {
            AdminServer.write("security/security-config.json", config);
        }
        // After the restore, the login page uses the local generateToken link and mentions nothing
        // federated.
        String page = new AdminServer().get("/login").body();
        assertFalse(page.contains("federated"), page);
        assertTrue(page.contains("href=\"./generateToken\""), page);
    }
}
