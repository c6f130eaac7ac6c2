/*
 * Checks the security configuration page against the shipped record and against an edited one. The
 * second test rewrites the stored config and fetches the page. It then always restores the shipped
 * text in a finally block, since other tests read the same record.
 */
package com.esri.arcgis.turing.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class SecurityConfigTest {

    @Test
    void showsTheShippedConfig() {
        AdminServer browser = AdminServer.signedIn();
        String page = browser.get("/security/config").body();
        assertTrue(page.contains("<td>SSL Protocols:</td>\n      <td>TLSv1.2,TLSv1.3</td>"), page);
        assertTrue(page.contains("<td>Authentication mode:</td>\n      <td>WEB_ADAPTOR_AUTHENTICATION</td>"), page);
        assertTrue(page.contains("<td>Allow direct administrator access:</td>\n        <td>true</td>"), page);
        assertFalse(page.contains("Portal properties:"), page);
        // The regex list is shown joined by a comma with its backslashes intact; the Java literal
        // doubles each backslash.
        assertTrue(page.contains("<td>Allowed Admin Access IP's :</td>\n      <td>127\\.0\\.0\\.1,10\\..*</td>"), page);
        assertTrue(page.contains("<td>Server role:</td>\n      <td>STANDALONE</td>"), page);
        assertTrue(page.contains("href=\"/admin/security/config/update\">update</a>"), page);
        assertTrue(page.contains("href=\"/admin/security/config/changeServerRole\">changeServerRole</a>"), page);

        JSONObject config = new JSONObject(browser.get("/security/config?f=pjson").body());
        assertEquals("WEB_ADAPTOR_AUTHENTICATION", config.getString("authMode"));
        assertEquals(2, config.getJSONArray("allowedAdminAccessIPRegx").length());
    }

    @Test
    void portalTierShowsItsPropertiesAndHidesTheWebAdaptorAndEmptyRows() {
        // Kept as raw text so the exact shipped file is written back whatever the assertions do.
        String shipped = AdminServer.read("security/security-config.json");
        try {
            // The portal tier, a portal URL, an empty IP list and a role containing markup
            // exercise several display rules in one page.
            AdminServer.write("security/security-config.json", new JSONObject(shipped)
                    .put("authTier", "ARCGIS_PORTAL").put("authMode", "ARCGIS_PORTAL_TOKEN")
                    .put("portalProperties", new JSONObject().put("portalUrl", "https://gis.example/portal"))
                    .put("allowedAdminAccessIPRegx", new String[0])
                    .put("serverRole", "<b>FEDERATED</b>").toString());
            String page = AdminServer.signedIn().get("/security/config").body();
            // Under the portal tier the direct administrator access row is left out.
            assertFalse(page.contains("Allow direct administrator access"), page);
            // The portal properties appear as JSON inside a read-only field, with each double
            // quote written as &#034;.
            assertTrue(page.contains("readonly=\"readonly\">{&#034;portalUrl&#034;:&#034;https://gis.example/portal&#034;}"),
                    page);
            assertFalse(page.contains("Allowed Admin Access IP's"), page);
            // The role is HTML-escaped, so its tags show as text instead of being rendered.
            assertTrue(page.contains("<td>&lt;b&gt;FEDERATED&lt;/b&gt;</td>"), page);
        } finally {
            AdminServer.write("security/security-config.json", shipped);
        }
    }
}
