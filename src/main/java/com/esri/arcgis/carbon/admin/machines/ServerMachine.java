/*
 * Read-only view of one machine's JSON plus a live probe: the getters read fields of the wrapped
 * object and give an empty string when a key is missing, and checkStatus opens the admin URL to
 * report STARTED or STOPPED next to the configured state.
 */
package com.esri.arcgis.carbon.admin.machines;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * A machine of the site, as registered in machines/&lt;name&gt;.json.
 */
public class ServerMachine {

    /**
     * Applies to both connect and read, so a silent machine can hold a status request for about
     * six seconds.
     */
    private static final int TIMEOUT_MILLIS = 3000;

    private final JSONObject machine;

    public ServerMachine(JSONObject machine) {
        this.machine = machine;
    }

    public String getMachineName() {
        return machine.optString("machineName");
    }

    public String getAdminURL() {
        return machine.optString("adminURL");
    }

    public String getConfiguredState() {
        return machine.optString("configuredState");
    }

    /**
     * The configured state, and the real time state: STARTED when the machine's admin URL gives
     * any HTTP answer within the timeout, STOPPED when it gives none.
     */
    public JSONObject checkStatus() {
        boolean started;
        try {
            // A missing or malformed adminURL throws MalformedURLException, which is an
            // IOException, and so reports STOPPED.
            HttpURLConnection connection = (HttpURLConnection) new URL(getAdminURL()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Redirects are not followed, so the machine's own redirect answer counts; any status,
            // even 500, means the machine answered.
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            connection.disconnect();
            started = true;
        } catch (IOException e) {
            started = false;
        }
        return new JSONObject()
                .put("configuredState", getConfiguredState())
                .put("realTimeState", started ? "STARTED" : "STOPPED")
                .put("healthcheck", started);
    }
}
