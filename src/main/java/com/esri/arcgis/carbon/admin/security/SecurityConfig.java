/*
 * Typed getters over the security-config JSON, which ServerSecurityManager reads fresh on each
 * call; missing text keys give an empty string and allowDirectAccess gives false.
 */
package com.esri.arcgis.carbon.admin.security;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's security configuration, as stored in security/security-config.json.
 */
public class SecurityConfig {

    private final JSONObject config;

    public SecurityConfig(JSONObject config) {
        this.config = config;
    }

    public String getHttpsProtocols() {
        return config.optString("httpsProtocols");
    }

    public String getCipherSuites() {
        return config.optString("cipherSuites");
    }

    public String getAuthTier() {
        return config.optString("authTier");
    }

    public AuthenticationMode getAuthMode() {
        // Throws JSONException when authMode is missing or is not exactly the name of an
        // AuthenticationMode constant.
        return config.getEnum(AuthenticationMode.class, "authMode");
    }

    public boolean isAllowDirectAccess() {
        return config.optBoolean("allowDirectAccess");
    }

    public JSONObject getPortalProperties() {
        // Falls back to a new empty object, so callers never get null.
        return config.optJSONObject("portalProperties", new JSONObject());
    }

    public String[] getAllowedAdminAccessIPRegx() {
        JSONArray ips = config.optJSONArray("allowedAdminAccessIPRegx", new JSONArray());
        // Each element is turned into text, so ["a", 5] gives {"a", "5"}; a missing key gives an
        // empty array.
        return ips.toList().stream().map(String::valueOf).toArray(String[]::new);
    }

    public String getServerRole() {
        return config.optString("serverRole");
    }

    public String getServerFunction() {
        return config.optString("serverFunction");
    }

    public String getServerType() {
        return config.optString("serverType");
    }
}
