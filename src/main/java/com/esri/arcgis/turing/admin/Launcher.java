/*
 * Entry point: main parses the port and the folder, start points TuringSiteManager at the folder
 * and then builds and starts embedded Tomcat, and main blocks in await until the server shuts
 * down.
 */
package com.esri.arcgis.turing.admin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Starts the administrator directory: embedded Tomcat on the given port with the web app of
 * src/main/webapp at /admin, reading the given config store folder. It runs until stopped.
 * Arguments: port, config store folder.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Paths.get(args[1])).getServer().await();
    }

    /** Starts the server; port 0 takes a free one, which the connector's local port tells. */
    public static Tomcat start(int port, Path configStore) throws IOException, LifecycleException {
        // Runs first, so the site exists before any request can reach AdminServlet.
        TuringSiteManager.init(configStore.toAbsolutePath());
        Tomcat tomcat = new Tomcat();
        // Each start gets a fresh temporary folder for Tomcat's work files.
        tomcat.setBaseDir(Files.createTempDirectory("admin-tomcat").toString());
        tomcat.setPort(port);
        // Calling getConnector creates the connector on the set port; without it embedded Tomcat
        // starts with none.
        tomcat.getConnector();
        // The web app's classes come from the class path this class was loaded from.
        tomcat.addWebapp("/admin", new File("src/main/webapp").getAbsolutePath())
                .setParentClassLoader(Launcher.class.getClassLoader());
        tomcat.start();
        return tomcat;
    }
}
