/*
 * TuringSiteManager.getSecurityManager builds a new instance per call, and that instance reads its
 * files through the site's readJSON every time, so edits to the security folder apply on the next
 * request.
 */
package com.esri.arcgis.carbon.admin.security;

import com.esri.arcgis.turing.admin.TuringSiteManager;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Reads the security config and checks the primary site administrator's sign-in, both from the
 * config store's security folder.
 */
public class ServerSecurityManager {

    private final TuringSiteManager site;

    public ServerSecurityManager(TuringSiteManager site) {
        this.site = site;
    }

    public SecurityConfig getSecurityConfig() throws IOException {
        return new SecurityConfig(site.readJSON("security/security-config.json"));
    }

    /**
     * The primary site administrator when the username and password are those of
     * security/psa.json, otherwise null.
     */
    public SecurityUser authenticatePSA(String username, String password) throws IOException {
        JSONObject psa = site.readJSON("security/psa.json");
        // Both values must match exactly, case included; a null username or password never
        // matches, so the caller gets null and shows the login error.
        if (psa.getString("username").equals(username) && psa.getString("password").equals(password)) {
            return new SecurityUser(username, null, true, false);
        }
        return null;
    }
}
