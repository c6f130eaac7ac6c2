/*
 * Process-wide access point to the config store folder: init stores one instance, and each getter
 * resolves a relative path under the folder and reads it through readJSON. The results are wrapped
 * in ServerMachine, NotebookRuntime, ServerSecurityManager or JupyterNotebookSessionInfos. Nothing
 * is cached, so a file changed on disk shows on the next call. registerDirectory is the only
 * write, and getJupyterNotebookSessions is the only call that goes outside the folder.
 */
package com.esri.arcgis.turing.admin;

import com.esri.arcgis.carbon.admin.machines.MachineSearchResults;
import com.esri.arcgis.carbon.admin.machines.ServerMachine;
import com.esri.arcgis.carbon.admin.security.ServerSecurityManager;
import com.esri.arcgis.turing.admin.notebooks.NotebookRuntime;
import com.esri.arcgis.turing.admin.system.JupyterNotebookSessionInfos;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The site, kept in the config store: a folder of JSON files, read on each call. The launcher
 * hands the folder in with init before the server starts.
 */
public final class TuringSiteManager {

    /**
     * volatile so request threads see the instance that init set on the launcher's thread;
     * getInstance returns null before init.
     */
    private static volatile TuringSiteManager instance;

    private final Path configStore;

    private TuringSiteManager(Path configStore) {
        this.configStore = configStore;
    }

    public static void init(Path configStore) {
        // Calling init again replaces the instance for all later calls.
        instance = new TuringSiteManager(configStore);
    }

    public static TuringSiteManager getInstance() {
        return instance;
    }

    public ServerSecurityManager getSecurityManager() {
        return new ServerSecurityManager(this);
    }

    /** The JSON object of a file of the config store, or null when there is no such file. */
    public JSONObject readJSON(String path) throws IOException {
        Path file = configStore.resolve(path);
        // A missing file or a folder gives null; text that is not a JSON object throws
        // JSONException.
        return Files.isRegularFile(file) ? new JSONObject(Files.readString(file)) : null;
    }

    /** Every machine of machines/, ordered by file name. */
    public MachineSearchResults getMachines() throws IOException {
        List<String> fileNames;
        // Files.list throws NoSuchFileException, an IOException, when machines/ is absent;
        // try-with-resources closes the directory stream.
        try (Stream<Path> files = Files.list(configStore.resolve("machines"))) {
            // Sorting is by plain text, so m10.json comes before m2.json; files not ending in
            // .json are skipped.
            fileNames = files.map(f -> f.getFileName().toString()).filter(n -> n.endsWith(".json")).sorted()
                    .collect(Collectors.toList());
        }
        List<ServerMachine> machines = new ArrayList<>();
        for (String fileName : fileNames) {
            machines.add(new ServerMachine(readJSON("machines/" + fileName)));
        }
        return new MachineSearchResults(machines);
    }

    /** The machine of machines/&lt;name&gt;.json, or null when there is none. */
    public ServerMachine getMachine(String name) throws IOException {
        JSONObject machine = readJSON("machines/" + name + ".json");
        return machine == null ? null : new ServerMachine(machine);
    }

    /** The runtime of notebooks/runtimes/&lt;id&gt;.json, or null when there is none. */
    public NotebookRuntime getRuntime(String id) throws IOException {
        JSONObject runtime = readJSON("notebooks/runtimes/" + id + ".json");
        return runtime == null ? null : new NotebookRuntime(runtime);
    }

    /** Registers a server directory by writing system/directories/&lt;name&gt;.json. */
    public void registerDirectory(String name, String path, String type) throws IOException {
        Path file = configStore.resolve("system/directories/" + name + ".json");
        // Creates system/directories/ on first use; Files.writeString replaces an existing file,
        // so registering a name twice keeps only the latest path and type.
        Files.createDirectories(file.getParent());
        Files.writeString(file, new JSONObject().put("name", name).put("path", path).put("type", type).toString(2));
    }

    /**
     * The sessions of the Jupyter Server named by system/jupyter.json (url and token). Throws when
     * the server does not answer, or answers with an error.
     */
    public JupyterNotebookSessionInfos getJupyterNotebookSessions() throws IOException {
        JSONObject jupyter = readJSON("system/jupyter.json");
        // The url is joined to /api/sessions as plain text with no slash handling, so a url
        // already ending in a slash yields a double slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(jupyter.getString("url") + "/api/sessions").openConnection();
        // Five seconds each for connecting and reading; a timeout throws SocketTimeoutException,
        // an IOException, which AdminServlet turns into 502.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestProperty("Authorization", "token " + jupyter.getString("token"));
        // getInputStream throws IOException for an error status such as 403, so error answers
        // never reach the JSON parser.
        try (InputStream in = connection.getInputStream()) {
            return new JupyterNotebookSessionInfos(new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }
}
