/*
 * Read-only getters over one runtime's JSON: text keys give an empty string when missing and flags
 * give false, while the limits come through optNumber and are null when absent or not numeric.
 * Each memory size comes paired with a separate unit string.
 */
package com.esri.arcgis.turing.admin.notebooks;

import org.json.JSONObject;

/**
 * A notebook runtime: the container image notebooks run in and its limits, as registered in
 * notebooks/runtimes/&lt;id&gt;.json.
 */
public class NotebookRuntime {

    /**
     * AdminServlet's JSON view wraps this object through its getters, so a getter's name decides
     * its key in that output, such as maxCpu for getMaxCpu.
     */
    private final JSONObject runtime;

    public NotebookRuntime(JSONObject runtime) {
        this.runtime = runtime;
    }

    public String getId() {
        return runtime.optString("id");
    }

    public String getVersion() {
        return runtime.optString("version");
    }

    public String getImageId() {
        return runtime.optString("imageId");
    }

    public String getContainerType() {
        return runtime.optString("containerType");
    }

    public String getImagePullString() {
        return runtime.optString("imagePullString");
    }

    public boolean isRequiresAdvancedPrivileges() {
        return runtime.optBoolean("requiresAdvancedPrivileges");
    }

    public Number getMaxCpu() {
        return runtime.optNumber("maxCpu");
    }

    public Number getMaxMemory() {
        return runtime.optNumber("maxMemory");
    }

    public String getMaxMemoryUnit() {
        return runtime.optString("maxMemoryUnit");
    }

    public Number getSwapMemory() {
        return runtime.optNumber("swapMemory");
    }

    public String getSwapMemoryUnit() {
        return runtime.optString("swapMemoryUnit");
    }

    public Number getSharedMemory() {
        return runtime.optNumber("sharedMemory");
    }

    public String getSharedMemoryUnit() {
        return runtime.optString("sharedMemoryUnit");
    }

    public String getDockerRuntime() {
        return runtime.optString("dockerRuntime");
    }

    /** True for a runtime that comes with the server, which cannot be unregistered. */
    public boolean isEsriProvidedRuntime() {
        // optBoolean gives false when the flag is missing, so an entry without it counts as a
        // runtime that can be unregistered.
        return runtime.optBoolean("esriProvidedRuntime");
    }
}
