/*
 * Dispatches every admin request by path. service reads the SecurityUser from an existing session,
 * handles login and logout itself, and redirects anonymous visitors to login with their path.
 * Otherwise it runs route between setting and clearing the thread's AdminOperationContext. route
 * loads data through TuringSiteManager and passes show the object a page renders and the model for
 * the JSON view; show either writes JSON through writeJSON or builds the JspObject and forwards.
 * Directory registration answers in JSON without going through show.
 */
package com.esri.arcgis.turing.admin;

import com.esri.arcgis.carbon.admin.AdminOperationContext;
import com.esri.arcgis.carbon.admin.AdminOperationContextManager;
import com.esri.arcgis.carbon.admin.machines.MachineSearchResults;
import com.esri.arcgis.carbon.admin.machines.ServerMachine;
import com.esri.arcgis.carbon.admin.security.SecurityUser;
import com.esri.arcgis.carbon.admin.system.ServerDirectoryType;
import com.esri.arcgis.turing.admin.notebooks.NotebookRuntime;
import com.esri.arcgis.turing.admin.system.JupyterNotebookSessionInfos;
import com.esri.commons.web.rest.BaseContext;
import com.esri.commons.web.rest.JspConstants;
import com.esri.commons.web.rest.JspObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.json.JSONObject;

/**
 * The controller behind every admin URL. It sends a visitor who has not signed in to the login
 * page, runs the request with the signed-in user in the AdminOperationContext, fills the request
 * attributes the pages read and forwards to the page, or with f=pjson (or f=json) writes the
 * page's model as indented JSON.
 */
public class AdminServlet extends HttpServlet {

    /** The session attribute holding the signed-in SecurityUser. */
    private static final String USER_ATTRIBUTE = "securityUser";

    private static final String TITLE = "Administrator Directory";
    private static final String CSS_FILE = "/www/css/admin.css";

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Servlet path plus path info is the request URI without the context path, so
        // /admin/machines/m1 gives /machines/m1.
        String path = request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo());
        HttpSession session = request.getSession(false);
        SecurityUser user = session == null ? null : (SecurityUser) session.getAttribute(USER_ATTRIBUTE);
        // Login and logout are matched before the sign-in check, so both work without a session.
        if (path.equals("/" + JspConstants.LOGIN_PATH)) {
            login(request, response, path, user);
        } else if (path.equals("/" + JspConstants.LOGOUT_PATH)) {
            if (session != null) {
                session.invalidate();
            }
            response.sendRedirect(request.getContextPath() + "/" + JspConstants.LOGIN_PATH);
        } else if (user == null) {
            // The original path goes along encoded, as ?redirect=%2Fmachines%2Fm1, and login sends
            // the user back there after a successful sign-in.
            response.sendRedirect(request.getContextPath() + "/" + JspConstants.LOGIN_PATH + "?redirect="
                    + URLEncoder.encode(path, StandardCharsets.UTF_8));
        } else {
            // Set only for signed-in requests, so code under route can read the user through
            // AdminOperationContextManager.
            AdminOperationContextManager.setContext(new AdminOperationContext(user));
            try {
                route(request, response, path, user);
            } finally {
                // Cleared in finally because the container reuses threads; a left-over context
                // would carry this user into another request.
                AdminOperationContextManager.clearContext();
            }
        }
    }

    /**
     * On GET, or on a failed POST, renders the login page; on a successful POST, stores the user
     * in a new or existing session and redirects.
     */
    private void login(HttpServletRequest request, HttpServletResponse response, String path, SecurityUser user)
            throws ServletException, IOException {
        String redirect = request.getParameter("redirect");
        // The form array is the page's object: the redirect target, the error message and the
        // username to refill, with the last two null on GET.
        Object[] form = {redirect, null, null};
        if ("POST".equals(request.getMethod())) {
            String username = request.getParameter("username");
            // Only the primary site administrator of security/psa.json can sign in here.
            SecurityUser psa = TuringSiteManager.getInstance().getSecurityManager()
                    .authenticatePSA(username, request.getParameter("password"));
            if (psa != null) {
                request.getSession(true).setAttribute(USER_ATTRIBUTE, psa);
                // redirect is a path without the context path, as service built it, so the context
                // path goes in front; a missing or empty redirect goes to /machines.
                response.sendRedirect(request.getContextPath()
                        + (redirect == null || redirect.isEmpty() ? "/machines" : redirect));
                return;
            }
            form = new Object[] {redirect, "Unable to login. Invalid username or password.", username};
        }
        // model is null, so f=json never returns JSON from the login page.
        show(request, response, path, user, "/www/commons/login.jsp", form, null);
    }

    /**
     * Matches the path against each admin resource in order and answers 404 for anything else.
     */
    private void route(HttpServletRequest request, HttpServletResponse response, String path, SecurityUser user)
            throws ServletException, IOException {
        TuringSiteManager site = TuringSiteManager.getInstance();
        // split drops trailing empty parts, so /machines/ gives one step and ends in the 404
        // branch, while /machines/m1 gives two.
        String[] steps = path.substring(1).split("/");
        if (path.equals("/machines")) {
            MachineSearchResults machines = site.getMachines();
            // The page reads the results from this attribute because its JspObject object is null;
            // the JSON view gets only the list.
            request.setAttribute("machines", machines);
            show(request, response, path, user, "/www/machines/machines.jsp", null,
                    Map.of("machines", machines.getServerMachines()));
        } else if (steps.length == 2 && steps[0].equals("machines")) {
            // The machines page links each machine here; its one resource is its status.
            response.sendRedirect(request.getRequestURI() + "/status");
        } else if (steps.length == 3 && steps[0].equals("machines") && steps[2].equals("status")) {
            ServerMachine machine = site.getMachine(steps[1]);
            if (machine == null) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Machine '" + steps[1] + "' does not exist.");
                return;
            }
            request.setAttribute("machineName", machine.getMachineName());
            // checkStatus probes the machine on every request, so this page can wait out its
            // timeouts; the same JSON object is both the page's object and the JSON view.
            JSONObject status = machine.checkStatus();
            show(request, response, path, user, "/www/machines/machines.status.jsp", status, status);
        } else if (steps.length == 3 && path.startsWith("/notebooks/runtimes/")) {
            // Three steps under /notebooks/runtimes/ name one runtime by id, read from
            // notebooks/runtimes/<id>.json.
            NotebookRuntime runtime = site.getRuntime(steps[2]);
            if (runtime == null) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Runtime '" + steps[2] + "' does not exist.");
                return;
            }
            show(request, response, path, user, "/www/notebooks/runtime.jsp", runtime, runtime);
        } else if (path.equals("/security/config")) {
            Object config = site.getSecurityManager().getSecurityConfig();
            show(request, response, path, user, "/www/security/config.jsp", config, config);
        } else if (path.equals("/system/directories/register")) {
            if ("POST".equals(request.getMethod())) {
                registerDirectory(request, response, site);
            } else {
                show(request, response, path, user, "/www/system/registerDirectory.jsp", null, null);
            }
        } else if (path.equals("/system/sessions")) {
            JupyterNotebookSessionInfos sessions;
            // Only IOException maps to 502, as for a timeout or a 401 from the Jupyter Server.
            try {
                sessions = site.getJupyterNotebookSessions();
            } catch (IOException e) {
                response.sendError(HttpServletResponse.SC_BAD_GATEWAY, "The Jupyter Server did not answer: " + e);
                return;
            }
            request.setAttribute("sessions", sessions);
            show(request, response, path, user, "/www/system/sessions.jsp", null, sessions);
        } else {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    /**
     * Checks every field before writing and collects all problems, so a request missing name and
     * path and giving an unknown type gets three messages with status 400.
     */
    private void registerDirectory(HttpServletRequest request, HttpServletResponse response, TuringSiteManager site)
            throws IOException {
        String name = request.getParameter("name");
        String path = request.getParameter("path");
        String type = request.getParameter("type");
        List<String> messages = new ArrayList<>();
        if (name == null || name.isBlank()) {
            messages.add("The directory's name is missing.");
        }
        if (path == null || path.isBlank()) {
            messages.add("The directory's path is missing.");
        }
        boolean publicType = false;
        // type passes only when it equals, case included, the name of a public constant: DATA
        // passes, while data or a missing type does not.
        for (ServerDirectoryType directoryType : ServerDirectoryType.values()) {
            publicType |= directoryType.isPublic() && directoryType.name().equals(type);
        }
        if (!publicType) {
            messages.add("'" + type + "' is not a type of directory that can be registered.");
        }
        if (messages.isEmpty()) {
            site.registerDirectory(name, path, type);
            // Answers 200 once the file is written; an IOException from the write propagates to
            // the container.
            writeJSON(response, HttpServletResponse.SC_OK, new JSONObject().put("status", "success"));
        } else {
            writeJSON(response, HttpServletResponse.SC_BAD_REQUEST,
                    new JSONObject().put("status", "error").put("messages", messages));
        }
    }

    /**
     * Writes the model as JSON when the request asks for it, otherwise sets the attributes that the
     * page and its decorator read and forwards to the page.
     */
    private void show(HttpServletRequest request, HttpServletResponse response, String path, SecurityUser user,
            String page, Object object, Object model) throws ServletException, IOException {
        String format = request.getParameter("f");
        // A null model means the page has no JSON view, so the parameter is ignored; pjson and
        // json give the same output indented by two spaces.
        if (model != null && ("pjson".equals(format) || "json".equals(format))) {
            // JSONObject.wrap returns a JSONObject as it is, turns a Map into one, and turns a
            // bean into one keyed by its getters.
            writeJSON(response, HttpServletResponse.SC_OK, (JSONObject) JSONObject.wrap(model));
            return;
        }
        Map<String, Object> resources = new HashMap<>();
        resources.put(JspConstants.TITLE_BAR_KEY, TITLE);
        resources.put(JspConstants.HEADER_LEFT_KEY, TITLE);
        resources.put(JspConstants.CSS_FILE_KEY, CSS_FILE);
        resources.put(JspConstants.SECURITY_KEY, Boolean.TRUE);
        // Without a user, as on the login page, the right header is left out.
        if (user != null) {
            resources.put(JspConstants.HEADER_RIGHT_KEY, user.getUsername());
        }
        Map<String, String> breadcrumbs = new LinkedHashMap<>();
        String link = request.getContextPath();
        // Each step adds a link to its own prefix: /machines/m1/status under /admin gives
        // /admin/machines, /admin/machines/m1 and /admin/machines/m1/status, labeled machines, m1
        // and status.
        for (String step : path.substring(1).split("/")) {
            link += "/" + step;
            breadcrumbs.put(link, step);
        }
        JspObject it = new JspObject(object, resources, breadcrumbs);
        request.setAttribute("it", it);
        request.setAttribute("arcgis-base-context", new BaseContext(it));
        request.setAttribute("request", request);
        request.getRequestDispatcher(page).forward(request, response);
    }

    private static void writeJSON(HttpServletResponse response, int status, JSONObject json) throws IOException {
        response.setStatus(status);
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(json.toString(2));
    }
}
