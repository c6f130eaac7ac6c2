/*
 * Read-only view of one element of the /api/sessions answer; id and path give an empty string when
 * missing, and getKernel gives null.
 */
package com.esri.arcgis.turing.admin.system;

import org.json.JSONObject;

/**
 * One session of the Jupyter Server, as its REST API gives it.
 */
public class JupyterNotebookSession {

    private final JSONObject session;

    public JupyterNotebookSession(JSONObject session) {
        this.session = session;
    }

    public String getSessionId() {
        return session.optString("id");
    }

    public String getPath() {
        return session.optString("path");
    }

    public JSONObject getKernel() {
        return session.optJSONObject("kernel");
    }
}
