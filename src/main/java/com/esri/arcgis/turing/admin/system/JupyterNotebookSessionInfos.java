/*
 * Turns the JSON array of sessions into JupyterNotebookSession objects once, in the constructor,
 * and hands out the internal list itself.
 */
package com.esri.arcgis.turing.admin.system;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The sessions of the Jupyter Server, read from the answer of its GET /api/sessions.
 */
public class JupyterNotebookSessionInfos {

    private final List<JupyterNotebookSession> sessions = new ArrayList<>();

    public JupyterNotebookSessionInfos(JSONArray sessions) {
        for (int i = 0; i < sessions.length(); i++) {
            // getJSONObject throws JSONException for any element that is not an object, so one bad
            // entry fails the whole list.
            this.sessions.add(new JupyterNotebookSession(sessions.getJSONObject(i)));
        }
    }

    public List<JupyterNotebookSession> getJupyterNotebookSessions() {
        return sessions;
    }
}
