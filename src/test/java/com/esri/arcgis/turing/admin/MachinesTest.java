/*
 * Checks the machines listing, the per-machine link and the status page, each in HTML and JSON
 * form. Before any test runs, two machine records are stored, both configured as STARTED. One
 * record's admin URL points at the admin server's own port. The other points at a port from
 * freePort that nothing listens on. This lets the status page be seen reporting both a reachable
 * and an unreachable machine.
 */
package com.esri.arcgis.turing.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachinesTest {

    @BeforeAll
    static void registerMachines() throws Exception {
        // Taken from freePort and never bound, so requests to this machine's admin URL find no
        // listener.
        int closedPort = AdminServer.freePort();
        AdminServer.write("machines/localhost.json", "{\"machineName\": \"localhost\", \"adminURL\": \"http://localhost:"
                + AdminServer.PORT + "/admin\", \"configuredState\": \"STARTED\"}");
        AdminServer.write("machines/stopped.json", "{\"machineName\": \"stopped\", \"adminURL\": \"http://127.0.0.1:"
                + closedPort + "/admin\", \"configuredState\": \"STARTED\"}");
    }

    @Test
    void listsEveryMachineWithItsLink() {
        AdminServer browser = AdminServer.signedIn();
        String page = browser.get("/machines").body();
        assertTrue(page.contains("<li><a href=\"/admin/machines/localhost\">localhost</a></li>"), page);
        assertTrue(page.contains("<li><a href=\"/admin/machines/stopped\">stopped</a></li>"), page);
        assertTrue(page.contains("href=\"/admin/machines?f=pjson\">REST</a>"), page);

        // A machine link answers with a redirect to that machine's status page, not with a page of
        // its own.
        HttpResponse<String> link = browser.get("/machines/stopped");
        assertEquals("/admin/machines/stopped/status", link.headers().firstValue("Location").orElseThrow());

        JSONArray machines = new JSONObject(browser.get("/machines?f=pjson").body()).getJSONArray("machines");
        // Two entries means the listing holds only the two machines written above, and index 1
        // being "stopped" pins the listing order.
        assertEquals(2, machines.length());
        assertEquals("stopped", machines.getJSONObject(1).getString("machineName"));
    }

    @Test
    void statusIsStartedOnlyWhenTheAdminUrlAnswers() {
        AdminServer browser = AdminServer.signedIn();
        String started = browser.get("/machines/localhost/status").body();
        assertTrue(started.contains("<h2>Status - localhost</h2>"), started);
        assertTrue(started.contains("<td>Real time state:</td>\n      <td>STARTED</td>"), started);
        assertTrue(started.contains("<td>Health Check:</td>\n      <td>true</td>"), started);

        // This machine has the same configured state as localhost, so only the live check on its
        // admin URL differs, giving STOPPED and false.
        String stopped = browser.get("/machines/stopped/status").body();
        assertTrue(stopped.contains("<td>Configured state:</td>\n      <td> STARTED</td>"), stopped);
        assertTrue(stopped.contains("<td>Real time state:</td>\n      <td>STOPPED</td>"), stopped);
        assertTrue(stopped.contains("<td>Health Check:</td>\n      <td>false</td>"), stopped);

        JSONObject status = new JSONObject(browser.get("/machines/stopped/status?f=pjson").body());
        assertEquals("STOPPED", status.getString("realTimeState"));
        assertEquals(false, status.getBoolean("healthcheck"));
    }

    @Test
    void anUnknownMachineIsNotFound() {
        assertEquals(404, AdminServer.signedIn().get("/machines/nowhere/status").statusCode());
    }
}
