/*
 * Renders the administrator login page as HTML for each request. It first limits HTTP methods,
 * then checks whether the site's security configuration uses portal-token authentication. If it
 * does, the page adds portal and server links and a federation notice. The form posts to the
 * context path plus LOGIN_PATH. Pooled JSTL tag handlers fill the username, a c:out message and a
 * hidden redirect field from indices 2, 1 and 0 of the EL value it.object. _jspInit creates the
 * tag pools and _jspDestroy releases them; the EL factory and instance manager are built lazily on
 * first use.
 */
package org.apache.jsp.www.commons;

import com.esri.arcgis.carbon.admin.security.AuthenticationMode;
import com.esri.arcgis.carbon.common.URLUtil;
import com.esri.arcgis.turing.admin.TuringSiteManager;
import com.esri.commons.web.rest.JspConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.jasper.el.JspValueExpression;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.tomcat.InstanceManager;

/**
 * Implements JspSourceDependent and JspSourceImports only to hand back the static dependency map
 * and import sets built below.
 */
public final class login_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports {

    /**
     * One factory shared by all instances; it supplies and later releases the per-request
     * PageContext and gives the application context that holds the EL expression factory.
     */
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();

    /**
     * Filled once in the static block and returned as-is by getDependants, so every caller sees
     * this same map.
     */
    private static Map<String, Long> dependants;

    static {
        // The initial capacity of 2 matches the two entries put right after it.
        dependants = new HashMap<>(2);
        dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar",
                Long.valueOf(1614359156000L));
        dependants.put(
                "jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/c.tld",
                Long.valueOf(1153410282000L));
    }

    /**
     * Both sets are filled once in the static block below and returned directly by
     * getPackageImports and getClassImports; the class set keeps the "static " prefix on its entry
     * for escapeHtml4.
     */
    private static final Set<String> importPackages;

    private static final Set<String> importClasses;

    static {
        importPackages = new HashSet<String>();
        importPackages.add("javax.servlet");
        importPackages.add("javax.servlet.http");
        importPackages.add("javax.servlet.jsp");
        importClasses = new HashSet<String>();
        importClasses.add("com.esri.arcgis.carbon.admin.security.AuthenticationMode");
        importClasses.add("static org.apache.commons.text.StringEscapeUtils.escapeHtml4");
        importClasses.add("com.esri.arcgis.carbon.common.URLUtil");
        importClasses.add("com.esri.arcgis.turing.admin.TuringSiteManager");
    }

    /**
     * One pool per tag kind and attribute shape. All six are null until _jspInit runs, so _jspInit
     * must run before the first request, and _jspDestroy releases each one once.
     */
    private TagHandlerPool ifTestPool;
    private TagHandlerPool outValueNobodyPool;
    private TagHandlerPool choosePool;
    private TagHandlerPool whenTestPool;
    private TagHandlerPool setVarValueNobodyPool;
    private TagHandlerPool otherwisePool;

    public Map<String, Long> getDependants() {
        return dependants;
    }

    public Set<String> getPackageImports() {
        return importPackages;
    }

    public Set<String> getClassImports() {
        return importClasses;
    }

    /**
     * Volatile so the double-checked locking below publishes a fully built object to other
     * threads.
     */
    private volatile ExpressionFactory _el_expressionfactory;
    private volatile InstanceManager _jsp_instancemanager;

    /**
     * Built on first call while locked on this; the second null check inside the block keeps two
     * racing threads from both creating the factory. The set tags use it to evaluate their value
     * expressions.
     */
    public ExpressionFactory _jsp_getExpressionFactory() {
        if (_el_expressionfactory == null) {
            synchronized (this) {
                if (_el_expressionfactory == null) {
                    _el_expressionfactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext())
                            .getExpressionFactory();
                }
            }
        }
        return _el_expressionfactory;
    }

    /**
     * Same lazy, locked pattern as the expression factory. Every releaseTag call in this class
     * passes it, so the first tag release of the first request creates it.
     */
    public InstanceManager _jsp_getInstanceManager() {
        if (_jsp_instancemanager == null) {
            synchronized (this) {
                if (_jsp_instancemanager == null) {
                    _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
                }
            }
        }
        return _jsp_instancemanager;
    }

    /**
     * Each call creates a separate pool from the same servlet config, so handlers of different
     * kinds never share a pool.
     */
    public void _jspInit() {
        ifTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        outValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        whenTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        setVarValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pool of each tag kind; after this no request may be served, because the pools
     * are not rebuilt.
     */
    public void _jspDestroy() {
        ifTestPool.release();
        outValueNobodyPool.release();
        choosePool.release();
        whenTestPool.release();
        setVarValueNobodyPool.release();
        otherwisePool.release();
    }

    /**
     * Writes the page top to bottom into the buffered writer. Tag helpers return true when a tag
     * asks to skip the rest of the page, and the service then returns at once; the finally block
     * still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Error dispatches skip this check, so the page can render as an error page whatever
        // method the failed request used.
        if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
            final String _jspx_method = request.getMethod();
            // OPTIONS gets only the Allow header and an empty body; nothing below runs.
            if ("OPTIONS".equals(_jspx_method)) {
                response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
                return;
            }
            // Any other method, for example PUT or DELETE, gets 405 with the same Allow header.
            if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
                response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED,
                        "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
                return;
            }
        }

        final PageContext pageContext;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            response.setContentType("text/html");
            // No error page URL, no session is needed, an 8192-character buffer and autoflush on.
            // Because the body is buffered, the catch block below can still discard partial output
            // before anything is committed.
            pageContext = jspFactory.getPageContext(this, request, response, null, false, 8192, true);
            _jspx_page_context = pageContext;
            out = pageContext.getOut();
            _jspx_out = out;

            JspConstants jspConstants = null;
            // Page scope lasts for this one request, so the lookup finds nothing unless something
            // earlier in the request stored it. The instance kept here is what the form action's
            // ${jspConstants.LOGIN_PATH} reads.
            jspConstants = (JspConstants) _jspx_page_context.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
            if (jspConstants == null) {
                jspConstants = new JspConstants();
                _jspx_page_context.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
            }

            // Defaults for the non-federated case. Every use of the two URLs below sits inside a
            // federated check, so the empty strings are never printed.
            boolean federated = false;
            String portalURL = "";
            String serverURL = "";

            // Federated only when the auth mode is exactly ARCGIS_PORTAL_TOKEN; every other mode
            // shows just the plain administrator form.
            if (TuringSiteManager.getInstance().getSecurityManager().getSecurityConfig()
                    .getAuthMode() == AuthenticationMode.ARCGIS_PORTAL_TOKEN) {
                federated = true;
            }

            if (federated) {
                // Both URLs come from the same portal properties object, fetched again through the
                // site manager for each value.
                portalURL = TuringSiteManager.getInstance().getSecurityManager().getSecurityConfig()
                        .getPortalProperties().optString("portalUrl");
                serverURL = TuringSiteManager.getInstance().getSecurityManager().getSecurityConfig()
                        .getPortalProperties().optString("serverUrl");
                // The trailing slash lets the login link append "admin/login" directly: "x/server"
                // becomes "x/server/" and then "x/server/admin/login". portalURL gets no such
                // step, and the manager and token links add their own leading slash, so a portal URL that
                // already ends in a slash yields "//".
                serverURL = URLUtil.addTrailingSlash(serverURL);
            }

            // The script breaks the page out of any enclosing frame on load. validate() blocks
            // submission when the username or password is blank, unless the hidden token field is
            // non-empty. It then copies the visible usernameUi value into the hidden username
            // field, which is what gets posted. When a token is present, it sets username to
            // "Token" instead.
            out.write(
                    "<html>\n\n<body>\n<script language=\"JavaScript\" type=\"text/javascript\">\n    function onLoad() {\n        if (top.location != self.location) {\n            top.location = self.location;\n        }\n    }\n\n    function trim(value) {\n        if (value) {\n            return value.replace(/^\\s+|\\s+$/g, \"\");\n        }\n        return \"\";\n    }\n\n    function validate() {\n        var uname = document.getElementById(\"usernameUi\");\n        var token = document.getElementById(\"token\");\n        // Can't be empty if not using a portalToken\n        if (uname && trim(uname.value).length < 1 && trim(token.value).length < 1) {\n            alert(\"Username cannot be an empty string.\");\n            uname.focus();\n            return false;\n        }\n\n        // Copy username UI element into hidden variable\n        u = document.getElementById(\"username\");\n        u.value = uname.value;\n\n        pwd = document.getElementById(\"password\");\n        // Can't be empty if not using a portalToken\n        if (pwd && trim(pwd.value).length < 1 && trim(token.value).length < 1) {\n            alert(\"Password cannot be an empty string.\");\n            pwd.value = \"\";\n            pwd.focus();\n            return false;\n        }\n\n        if (token && trim(token.value).length > 0) {\n            u = document.getElementById(\"username\");\n            u.value = \"Token\";\n        }\n\n        return true;\n    }\n\n    onLoad();\n</script>\n\n<div class=\"restBody\">\n    <br/>\n\n    ");

            // Writes it.object[1] through c:out when it is non-null; a true result means a tag
            // asked to skip the page, so the response ends here.
            if (_jspx_meth_c_005fif_005f0(_jspx_page_context))
                return;

            // The warning panel links to the Notebook Server Manager under the portal URL and
            // appears only for federated sites.
            if (federated) {
                out.write(
                        "<table id=\"warningpanel\">\n        <tbody>\n        <tr>\n            <td>\n                <p style=\"font-size: 10px;\">\n                    You should use <a href=\"");
                out.print(portalURL + "/home/notebook/manager.html");
                out.write(
                        "\">ArcGIS Notebook Server\n                    Manager </a> for managing\n                    Notebook Server. <br/>\n                    The Administrator Directory is intended for advanced or programmatic access to the server.</p>\n            </td>\n        </tr>\n        </tbody>\n    </table>\n    ");
            }

            out.write(
                    "<form name=\"frmLogin\" onsubmit=\"return validate();\"\n          action=\"");
            // The action is the context path, a slash, then LOGIN_PATH. For example, a context
            // path of /x and a LOGIN_PATH of y give the action /x/y.
            out.write((String) PageContextImpl.proprietaryEvaluate(
                    "${pageContext.request.contextPath}", String.class, _jspx_page_context, null));
            out.write('/');
            out.write((String) PageContextImpl.proprietaryEvaluate(
                    "${jspConstants.LOGIN_PATH}", String.class, _jspx_page_context, null));
            out.write("\" method=\"post\">\n\n        <table class=\"formTable\">\n            ");

            // For federated sites, adds a notice and a link to serverURL + "admin/login" above the
            // primary site administrator fields.
            if (federated) {
                out.write(
                        "<tbody>\n            <tr>\n                <td style=\"font-size: 10px;\" colspan=\"2\"><b>This server is currently federated with Portal for ArcGIS.\n                    Please log in using your ArcGIS <br/> Enterprise credentials or as the primary site administrator.</b>\n                </td>\n            </tr>\n            <tr>\n                <td colspan=\"2\"><b><a href=\"");
                out.print(serverURL + "admin/login");
                out.write(
                        "\">Login</a> using ArcGIS Enterprise organization credentials.</b></td>\n            </tr>\n            <tr>\n                <td colspan=\"2\">&nbsp;</td>\n            </tr>\n            ");
            }

            out.write(
                    "<tr>\n                <td colspan=\"2\"><b>Primary Site Administrator</b></td>\n            </tr>\n            <tr>\n                ");

            // The choose block picks between a username input pre-filled from it.object[2] (the
            // when branch) and an empty one (the otherwise branch). The pooled handler is set up,
            // run through start, body and end, and returned to its pool. The same pattern is used
            // for every tag below.
            ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) choosePool.get(ChooseTag.class);
            boolean _jspx_th_c_005fchoose_005f0_reused = false;
            try {
                _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
                _jspx_th_c_005fchoose_005f0.setParent(null);
                int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
                // The body runs only when doStartTag does not return SKIP_BODY; the loop repeats
                // only while doAfterBody returns EVAL_BODY_AGAIN.
                if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
                    do {
                        WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) whenTestPool.get(WhenTag.class);
                        boolean _jspx_th_c_005fwhen_005f0_reused = false;
                        try {
                            _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_c_005fwhen_005f0.setParent(_jspx_th_c_005fchoose_005f0);
                            // If it or its object is absent, EL yields null here, so the test is
                            // false and the otherwise branch writes the empty input.
                            _jspx_th_c_005fwhen_005f0.setTest((Boolean) PageContextImpl.proprietaryEvaluate(
                                    "${it.object[2] != null}", boolean.class, _jspx_page_context, null));
                            int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
                            if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
                                do {
                                    // Stores it.object[2] under usernameValue before the input
                                    // below reads it, so these two steps must stay in this order. The
                                    // String cast there expects it.object[2] to be a String; any
                                    // other type throws and ends in the page exception path.
                                    if (_jspx_meth_c_005fset_005f0(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                                        return;
                                    out.write("<td><b>&nbsp;&nbsp; Username</b></td>\n                        <td><input id=\"usernameUi\"\n                                   value=\"");
                                    out.print(StringEscapeUtils.escapeHtml4((String) pageContext.getAttribute("usernameValue")));
                                    out.write("\"\n                                   autocomplete=\"off\"/></td>\n                    ");
                                    // WhenTag does not ask for another pass, so this body is
                                    // written once.
                                    int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // SKIP_PAGE returns before the handler goes back to the pool; the
                            // finally block then releases it with reused still false.
                            if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            // The handler goes back to the pool only on the normal path. The
                            // reused flag tells releaseTag not to discard a handler the pool now
                            // holds again.
                            whenTestPool.reuse(_jspx_th_c_005fwhen_005f0);
                            _jspx_th_c_005fwhen_005f0_reused = true;
                        } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_c_005fwhen_005f0, _jsp_getInstanceManager(),
                                    _jspx_th_c_005fwhen_005f0_reused);
                        }
                        // Called inside the choose body after the when tag. ChooseTag lets only
                        // the first matching child render, so this writes only when the when-test
                        // was false.
                        if (_jspx_meth_c_005fotherwise_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context))
                            return;
                        int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                }
                if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                choosePool.reuse(_jspx_th_c_005fchoose_005f0);
                _jspx_th_c_005fchoose_005f0_reused = true;
            } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_c_005fchoose_005f0, _jsp_getInstanceManager(),
                        _jspx_th_c_005fchoose_005f0_reused);
            }

            out.write(
                    "</tr>\n            <tr>\n                <td><b>&nbsp;&nbsp; Password</b></td>\n                <td><input id=\"password\" name=\"password\" type=\"password\" autocomplete=\"off\"/></td>\n            </tr>\n            <tr>\n                <input type=\"hidden\" id=\"token\" name=\"token\" value=\"");
            // ${token} is coerced to String, so an absent attribute gives an empty string and the
            // hidden field is empty. The value is HTML-escaped because it lands inside a quoted
            // attribute.
            out.write(StringEscapeUtils.escapeHtml4(
                    (String) PageContextImpl.proprietaryEvaluate("${token}", String.class, _jspx_page_context, null)));
            // Every submit of this form carries loginAsPSA=true.
            out.write(
                    "\">\n                <input type=\"hidden\" id=\"loginAsPSA\" name=\"loginAsPSA\" value=\"true\">\n            </tr>\n            <tr>\n                <td colspan=\"2\"><input type=\"submit\" value='PSA Login'/></td>\n            </tr>\n            <tr>\n                <td style=\"font-size: 10px;\" colspan=\"2\">To access the API programmatically, you will need to generate a <br/>\n                    token using&nbsp;\n                    ");
            // Federated sites point Generate Token at the portal's sharing/rest/generateToken;
            // others use a relative generateToken link on this server.
            if (federated) {
                out.write("<a target=\"_blank\" href=\"");
                out.print(portalURL + "/sharing/rest/generateToken");
                out.write("\">Generate Token</a>.<br/>\n                    ");
            } else {
                out.write("<a target=\"_blank\" href=\"./generateToken\"%>Generate Token</a>.<br/>\n                    ");
            }
            // This is the hidden username field that validate() fills before submission; it is the
            // only username value the form posts.
            out.write(
                    "</td>\n            </tr>\n            </tbody>\n        </table>\n\n        <input name=\"username\" type=\"hidden\" id=\"username\">\n\n        ");

            // The hidden redirect field is written only when it.object[0] is non-null,
            // HTML-escaped as the username is. Set tag 1 must run before the field reads
            // redirectValue.
            IfTag _jspx_th_c_005fif_005f1 = (IfTag) ifTestPool.get(IfTag.class);
            boolean _jspx_th_c_005fif_005f1_reused = false;
            try {
                _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
                _jspx_th_c_005fif_005f1.setParent(null);
                _jspx_th_c_005fif_005f1.setTest((Boolean) PageContextImpl.proprietaryEvaluate(
                        "${it.object[0] != null}", boolean.class, _jspx_page_context, null));
                int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
                if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
                    do {
                        if (_jspx_meth_c_005fset_005f1(_jspx_th_c_005fif_005f1, _jspx_page_context))
                            return;
                        out.write("<input type=\"hidden\" name=\"redirect\"\n                   value=\"");
                        out.print(StringEscapeUtils.escapeHtml4((String) pageContext.getAttribute("redirectValue")));
                        out.write("\"/>\n        ");
                        int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                }
                if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                ifTestPool.reuse(_jspx_th_c_005fif_005f1);
                _jspx_th_c_005fif_005f1_reused = true;
            } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_c_005fif_005f1, _jsp_getInstanceManager(),
                        _jspx_th_c_005fif_005f1_reused);
            }
            // Written only when every tag above finished without asking to skip the page.
            out.write("</form>\n</div>\n</body>\n</html>");
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly, keeping whatever was already written.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // If part of the response is already committed, the buffered rest is flushed.
                // Otherwise the partial page is discarded so error output starts clean. An
                // IOException here is ignored so that the original failure is the one reported.
                if (out != null && out.getBufferSize() != 0)
                    try {
                        if (response.isCommitted()) {
                            out.flush();
                        } else {
                            out.clearBuffer();
                        }
                    } catch (IOException e) {
                    }
                // With a page context, the failure goes to the page-exception handler; if the page
                // context was never obtained, it is wrapped in a ServletException.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
                else
                    throw new ServletException(t);
            }
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE, so each request's
            // page context is released.
            jspFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the if tag on it.object[1] != null and, in its body, the c:out for that value. It
     * returns true only when a tag asked to skip the rest of the page, which tells the service to
     * stop; otherwise it returns false after pooling and releasing the handler.
     */
    private boolean _jspx_meth_c_005fif_005f0(PageContext _jspx_page_context) throws Throwable {
        IfTag _jspx_th_c_005fif_005f0 = (IfTag) ifTestPool.get(IfTag.class);
        boolean _jspx_th_c_005fif_005f0_reused = false;
        try {
            _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fif_005f0.setParent(null);
            _jspx_th_c_005fif_005f0.setTest((Boolean) PageContextImpl.proprietaryEvaluate(
                    "${it.object[1] != null}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
            if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
                do {
                    if (_jspx_meth_c_005fout_005f0(_jspx_th_c_005fif_005f0, _jspx_page_context))
                        return true;
                    int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE)
                return true;
            ifTestPool.reuse(_jspx_th_c_005fif_005f0);
            _jspx_th_c_005fif_005f0_reused = true;
        } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_c_005fif_005f0, _jsp_getInstanceManager(),
                    _jspx_th_c_005fif_005f0_reused);
        }
        return false;
    }

    /**
     * The value is evaluated as a plain Object and, with escapeXml left at its default, is written
     * XML-escaped. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_c_005fout_005f0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        OutTag _jspx_th_c_005fout_005f0 = (OutTag) outValueNobodyPool.get(OutTag.class);
        boolean _jspx_th_c_005fout_005f0_reused = false;
        try {
            _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fout_005f0.setParent((Tag) parent);
            _jspx_th_c_005fout_005f0.setValue(
                    PageContextImpl.proprietaryEvaluate("${it.object[1]}", Object.class, _jspx_page_context, null));
            _jspx_th_c_005fout_005f0.doStartTag();
            if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE)
                return true;
            outValueNobodyPool.reuse(_jspx_th_c_005fout_005f0);
            _jspx_th_c_005fout_005f0_reused = true;
        } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_c_005fout_005f0, _jsp_getInstanceManager(),
                    _jspx_th_c_005fout_005f0_reused);
        }
        return false;
    }

    /**
     * Evaluates it.object[2] at once and stores the result as usernameValue. No scope is set, so
     * the value goes to page scope, which is where the service reads it back. The first
     * JspValueExpression argument is only a descriptive label for the expression.
     */
    private boolean _jspx_meth_c_005fset_005f0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        SetTag _jspx_th_c_005fset_005f0 = (SetTag) setVarValueNobodyPool.get(SetTag.class);
        boolean _jspx_th_c_005fset_005f0_reused = false;
        try {
            _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fset_005f0.setParent((Tag) parent);
            _jspx_th_c_005fset_005f0.setVar("usernameValue");
            _jspx_th_c_005fset_005f0.setValue(new JspValueExpression("/www/commons/login.jsp(121,24) '${it.object[2]}'",
                    _jsp_getExpressionFactory()
                            .createValueExpression(_jspx_page_context.getELContext(), "${it.object[2]}", Object.class))
                    .getValue(_jspx_page_context.getELContext()));
            _jspx_th_c_005fset_005f0.doStartTag();
            if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE)
                return true;
            setVarValueNobodyPool.reuse(_jspx_th_c_005fset_005f0);
            _jspx_th_c_005fset_005f0_reused = true;
        } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_c_005fset_005f0, _jsp_getInstanceManager(),
                    _jspx_th_c_005fset_005f0_reused);
        }
        return false;
    }

    /**
     * Fallback branch: writes an empty, unnamed username input when the it.object[2] test is
     * false.
     */
    private boolean _jspx_meth_c_005fotherwise_005f0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        // Uses the page context's current writer, so this output goes into the same buffer as the
        // rest of the page.
        JspWriter out = _jspx_page_context.getOut();

        OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
        boolean _jspx_th_c_005fotherwise_005f0_reused = false;
        try {
            _jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fotherwise_005f0.setParent((Tag) parent);
            int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
            if (_jspx_eval_c_005fotherwise_005f0 != Tag.SKIP_BODY) {
                do {
                    out.write("<td><b>&nbsp;&nbsp; Username</b></td>\n                        <td><input id=\"usernameUi\" value=\"\" autocomplete=\"off\"/></td>\n                    ");
                    int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_c_005fotherwise_005f0.doEndTag() == Tag.SKIP_PAGE)
                return true;
            otherwisePool.reuse(_jspx_th_c_005fotherwise_005f0);
            _jspx_th_c_005fotherwise_005f0_reused = true;
        } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_c_005fotherwise_005f0, _jsp_getInstanceManager(),
                    _jspx_th_c_005fotherwise_005f0_reused);
        }
        return false;
    }

    /**
     * Same steps as the username set tag, but stores it.object[0] as redirectValue in page scope
     * for the hidden redirect field that follows it.
     */
    private boolean _jspx_meth_c_005fset_005f1(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        SetTag _jspx_th_c_005fset_005f1 = (SetTag) setVarValueNobodyPool.get(SetTag.class);
        boolean _jspx_th_c_005fset_005f1_reused = false;
        try {
            _jspx_th_c_005fset_005f1.setPageContext(_jspx_page_context);
            _jspx_th_c_005fset_005f1.setParent((Tag) parent);
            _jspx_th_c_005fset_005f1.setVar("redirectValue");
            _jspx_th_c_005fset_005f1.setValue(new JspValueExpression("/www/commons/login.jsp(160,12) '${it.object[0]}'",
                    _jsp_getExpressionFactory()
                            .createValueExpression(_jspx_page_context.getELContext(), "${it.object[0]}", Object.class))
                    .getValue(_jspx_page_context.getELContext()));
            _jspx_th_c_005fset_005f1.doStartTag();
            if (_jspx_th_c_005fset_005f1.doEndTag() == Tag.SKIP_PAGE)
                return true;
            setVarValueNobodyPool.reuse(_jspx_th_c_005fset_005f1);
            _jspx_th_c_005fset_005f1_reused = true;
        } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_c_005fset_005f1, _jsp_getInstanceManager(),
                    _jspx_th_c_005fset_005f1_reused);
        }
        return false;
    }
}
