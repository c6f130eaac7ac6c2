/*
 * Wraps the list built by TuringSiteManager.getMachines, in file-name order, and hands out that
 * same list rather than a copy.
 */
package com.esri.arcgis.carbon.admin.machines;

import java.util.List;

/**
 * The machines found in the site.
 */
public class MachineSearchResults {

    private final List<ServerMachine> serverMachines;

    public MachineSearchResults(List<ServerMachine> serverMachines) {
        this.serverMachines = serverMachines;
    }

    public List<ServerMachine> getServerMachines() {
        return serverMachines;
    }
}
