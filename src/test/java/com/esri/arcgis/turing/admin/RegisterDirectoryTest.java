/*
 * Drives directory registration through its form. A valid post stores a JSON record named after
 * the directory. An invalid post is rejected with one message per problem and writes nothing.
 */
package com.esri.arcgis.turing.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class RegisterDirectoryTest {

    @Test
    void registersADirectoryFromTheForm() {
        AdminServer browser = AdminServer.signedIn();
        String form = browser.get("/system/directories/register").body();
        assertTrue(form.contains("action=\"/admin/system/directories/register\" method=\"post\""), form);
        assertTrue(form.contains("<option value=\"DATA\">DATA</option>"), form);

        // %2F decodes to a slash, so the stored path is /data/gis, and the answer is read as JSON
        // even though f=html is sent.
        HttpResponse<String> answer = browser.post("/system/directories/register",
                "name=gisdata&path=%2Fdata%2Fgis&type=DATA&f=html&token=");
        assertEquals(200, answer.statusCode());
        assertEquals("success", new JSONObject(answer.body()).getString("status"));
        JSONObject directory = new JSONObject(AdminServer.read("system/directories/gisdata.json"));
        assertEquals("/data/gis", directory.getString("path"));
        assertEquals("DATA", directory.getString("type"));
    }

    @Test
    void aMissingPathOrAnUnknownTypeRegistersNothing() {
        HttpResponse<String> answer = AdminServer.signedIn().post("/system/directories/register",
                "name=empty&path=&type=LOGS&f=pjson");
        assertEquals(400, answer.statusCode());
        JSONObject error = new JSONObject(answer.body());
        assertEquals("error", error.getString("status"));
        // Two messages are expected, one for the empty path and one for the unknown type LOGS.
        assertEquals(2, error.getJSONArray("messages").length());
        assertFalse(Files.exists(AdminServer.STORE.resolve("system/directories/empty.json")));
    }
}
