/*
 * Reads notebook runtime pages. A registered runtime shows its settings, its Update, Unregister
 * and REST links, and a JSON form of the same record. A provided runtime offers Update only, and
 * an unknown id answers 404. No test writes team-geo or python-standard, so both must already be
 * in the store.
 */
package com.esri.arcgis.turing.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class RuntimeTest {

    @Test
    void showsTheRuntimeWithItsOperations() {
        AdminServer browser = AdminServer.signedIn();
        String page = browser.get("/notebooks/runtimes/team-geo").body();
        assertTrue(page.contains("<h2>Notebook Runtime: team-geo</h2>"), page);
        assertTrue(page.contains("<tr><td><b>Advanced privileges required?: </b></td><td>true</td></tr>"), page);
        assertTrue(page.contains("<tr><td><b>Max memory: </b></td><td>16</td></tr>"), page);
        assertTrue(page.contains("<tr><td><b>Docker Runtime: </b></td><td>runc</td></tr>"), page);
        assertTrue(page.contains("href=\"/admin/notebooks/runtimes/team-geo/update\">Update Runtime</a>"), page);
        assertTrue(page.contains("href=\"/admin/notebooks/runtimes/team-geo/unregister\">Unregister Runtime</a>"), page);
        assertTrue(page.contains("href=\"/admin/notebooks/runtimes/team-geo?f=pjson\">REST</a>"), page);

        // The JSON form keeps numeric fields as numbers, so maxCpu reads back as the int 4.
        JSONObject runtime = new JSONObject(browser.get("/notebooks/runtimes/team-geo?f=pjson").body());
        assertEquals("sha256:9a8b7c6d5e4f", runtime.getString("imageId"));
        assertEquals(4, runtime.getInt("maxCpu"));
    }

    @Test
    void aProvidedRuntimeCannotBeUnregistered() {
        String page = AdminServer.signedIn().get("/notebooks/runtimes/python-standard").body();
        assertTrue(page.contains("<tr><td><b>Shared memory: </b></td><td>0.5</td></tr>"), page);
        assertTrue(page.contains("Update Runtime"), page);
        // Leaving out Unregister while keeping Update is how the page marks python-standard as a
        // provided runtime.
        assertFalse(page.contains("Unregister Runtime"), page);
    }

    @Test
    void anUnknownRuntimeIsNotFound() {
        assertEquals(404, AdminServer.signedIn().get("/notebooks/runtimes/nothing").statusCode());
    }
}
