/*
 * Renders an HTML decorator page that wraps another page's head and body with a title, a
 * stylesheet link, login, logout and token links, breadcrumbs and a help link. _jspService writes
 * static markup and evaluated EL in document order. It hands each tag to a private helper, which
 * borrows a handler from that tag's pool, configures it, runs it and returns true when the tag
 * asks to skip the rest of the page; every caller then returns at once. All later expressions read
 * the page-scoped "it" variable set by the c:set helper and the "jspConstants" bean, so both must
 * be in place first. The tag pools are created in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.www.decorators;

import com.esri.commons.web.rest.JspConstants;
import com.opensymphony.module.sitemesh.taglib.decorator.BodyTag;
import com.opensymphony.module.sitemesh.taglib.decorator.HeadTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.el.JspValueExpression;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.tomcat.InstanceManager;

/**
 * Implements JspSourceDependent and JspSourceImports so the container can query the page's tag
 * library dependencies and imports through the three getters below.
 */
public final class main_jsp extends HttpJspBase
    implements JspSourceDependent,
                 JspSourceImports {

  /**
   * Binds the EL name fn:replace to Functions.replace(String, String, String). Only the help-link
   * evaluation passes this mapper; every other evaluation passes null, so those expressions cannot
   * call fn functions.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("fn:replace", Functions.class, "replace", new Class[] {String.class, String.class, String.class});

  /**
   * Shared by all instances; supplies page contexts per request and the application context that
   * the expression factory comes from.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Keys are the jar and tag library descriptor locations the page depends on, each paired with a
   * Long the container compares when it checks whether the page is stale; getDependants returns
   * this map itself.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    // The initial capacity of 5 matches the five entries put below.
    _jspx_dependants = new HashMap<String,Long>(5);
    _jspx_dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/sitemesh-2.4.2.jar", Long.valueOf(1614359156000L));
    _jspx_dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/fn.tld", Long.valueOf(1153410282000L));
    _jspx_dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar", Long.valueOf(1614359156000L));
    _jspx_dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/sitemesh-2.4.2.jar!/META-INF/sitemesh-decorator.tld", Long.valueOf(1123703492000L));
    _jspx_dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/c.tld", Long.valueOf(1153410282000L));
  }

  /**
   * Package imports reported through getPackageImports.
   */
  private static final Set<String> _jspx_imports_packages;

  /**
   * Class imports reported through getClassImports; this field is left null rather than an empty
   * set.
   */
  private static final Set<String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    // Null, so callers of getClassImports must be prepared for a null result.
    _jspx_imports_classes = null;
  }

  /**
   * One pool per tag and attribute combination; a handler taken from a pool is configured per use
   * and handed back with reuse. The c:if pool serves three helpers.
   */
  private TagHandlerPool _jspx_tagPool_c_set_value_var;
  private TagHandlerPool _jspx_tagPool_sitemesh_head;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_c_out_value;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items_varStatus;
  private TagHandlerPool _jspx_tagPool_sitemesh_body;

  /**
   * Volatile so that the double-checked lazy initialisation below publishes a fully built object
   * to other request threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  public Set<String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public Set<String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Lazily fetches the expression factory from the application context; the second null check
   * inside the lock stops two threads that both saw null from each fetching it.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same double-checked pattern as the expression factory; releaseTag uses this manager to dispose
   * of handlers that are not returned to their pool.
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
   * Runs once before any request, so every helper can assume its pool exists; each pool is built
   * from the same servlet config.
   */
  public void _jspInit() {
    _jspx_tagPool_c_set_value_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_sitemesh_head = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_items_varStatus = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_sitemesh_body = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool's handlers; after this the pools must not be used.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_value_var.release();
    _jspx_tagPool_sitemesh_head.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_c_out_value.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_forEach_var_items_varStatus.release();
    _jspx_tagPool_sitemesh_body.release();
  }

  /**
   * Writes the whole decorator for one request; each helper call returns early when it reports
   * SKIP_PAGE, which ends output without writing the closing markup.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException {

    // The method check is bypassed for error dispatches, so the page can still render as an error
    // page whatever the original method was. For example, a PUT request gets 405 with an Allow
    // header, while OPTIONS gets only the Allow header and an empty body.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final String _jspx_method = request.getMethod();
      if ("OPTIONS".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        return;
      }
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        return;
      }
    }

    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      response.setContentType("text/html");
      // Arguments: no error page URL, no session (so session scope is unavailable to EL here), an
      // 8192-character buffer and autoflush on.
      final PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      _jspx_out = out;

      // Reuses a JspConstants bean already in page scope, otherwise creates one and stores it
      // under "jspConstants", the name every later EL expression uses.
      JspConstants jspConstants = null;
      jspConstants = (JspConstants) _jspx_page_context.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
      if (jspConstants == null) {
        jspConstants = new JspConstants();
        _jspx_page_context.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
      }
      out.write("<html>\n" + 
          "\n" + 
          "<head>\n" + 
          "  ");
      // Must come before any expression that reads "it"; the title, stylesheet, security test and
      // breadcrumbs all depend on it.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write("<title>");
      // Looks up the title text in it.resources using the key held by the constant; a null result
      // is coerced by EL to an empty string, giving an empty title.
      out.write((String) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.TITLE_BAR_KEY]}", String.class, _jspx_page_context, null));
      out.write("</title>\n" + 
          "  <link href=\"");
      // The stylesheet resource value is appended directly to the context path with no slash added
      // between them.
      out.write((String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, _jspx_page_context, null));
      out.write((String) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.CSS_FILE_KEY]}", String.class, _jspx_page_context, null));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\n" + 
          "  <!-- Favorite Bookmark Icon -->\n");
      out.write("<!-- End Favorite Bookmark Icon -->  \n" + 
          "\n" + 
          "  ");
      // Inserts the decorated page's own head content after this page's title and stylesheet link.
      if (_jspx_meth_sitemesh_head_0(_jspx_page_context))
        return;
      out.write("</head>\n" + 
          "<body>\n" + 
          "<table width=\"100%\" id=\"userTable\">\n" + 
          "  <tbody>\n" + 
          "    <tr>\n" + 
          "      <td id=\"titlecell\">");
      out.write((String) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.HEADER_LEFT_KEY]}", String.class, _jspx_page_context, null));
      out.write("</td>\n" + 
          "      ");
      // Adds the right-hand user cell only when the security resource exists and the site is
      // initialised; otherwise the row holds just the title cell.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write("</tr>\n" + 
          "  </tbody>\n" + 
          "</table>\n" + 
          "\n" + 
          "<table width=\"100%\" id=\"navTable\">\n" + 
          "  <tbody>\n" + 
          "    <tr valign=\"top\">\n" + 
          "      <td id=\"breadcrumbs\">\n" + 
          "        ");
      // Fills the breadcrumbs cell; an empty or absent breadcrumbs collection leaves the cell
      // empty.
      if (_jspx_meth_c_forEach_0(_jspx_page_context))
        return;
      out.write("</td>\n" + 
          "      <td align=\"right\" id=\"help\"><a href=\"");
      // The link base is the context path with every "admin" replaced by "nbhelp"; for example
      // "/admin" becomes "/nbhelp", and the link is "/nbhelp/en/use/index.html". A context path
      // without "admin" is used unchanged.
      out.write((String) PageContextImpl.proprietaryEvaluate("${fn:replace(pageContext.request.contextPath,\"admin\", \"nbhelp\")}", String.class, _jspx_page_context, _jspx_fnmap_0));
      out.write("/en/use/index.html\" target=\"_blank\">API Reference</a></td>\n" + 
          "    </tr>\n" + 
          "  </tbody>\n" + 
          "</table>\n" + 
          "\n");
      // Inserts the decorated page's body content inside this page's body after both tables.
      if (_jspx_meth_sitemesh_body_0(_jspx_page_context))
        return;
      out.write("</body>\n" + 
          "</html>");
    } catch (Throwable t) {
      // SkipPageException ends the page silently. For other failures, output already sent is
      // flushed when the response is committed, otherwise the buffer is cleared so that error
      // handling starts from an empty body; an IOException there is ignored so the original
      // throwable is the one reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        }
        // Delegates to the page context's exception handling when it exists; if the failure
        // happened before the page context was obtained, the throwable is wrapped in a
        // ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns above, so the page context obtained for
      // this request is always handed back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Stores the request attribute's jspObject property as the page variable "it"; with no scope set
   * on the tag, c:set uses page scope. Returns true only when the tag asks to skip the rest of the
   * page.
   */
  private boolean _jspx_meth_c_set_0(final PageContext _jspx_page_context)
          throws Throwable {
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_value_var.get(SetTag.class);
    // Stays false unless the handler is handed back to the pool; releaseTag in finally then
    // disposes of it, which covers both exceptions and the early SKIP_PAGE return.
    boolean _jspx_th_c_set_0_reused = false;
    try {
      _jspx_th_c_set_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_0.setParent(null);
      _jspx_th_c_set_0.setVar("it");
      // The value is evaluated here, before the tag runs; the quoted label only identifies the
      // expression's origin in EL error messages.
      _jspx_th_c_set_0.setValue(new JspValueExpression("/www/decorators/main.jsp(10,2) '${requestScope['arcgis-base-context'].jspObject}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${requestScope['arcgis-base-context'].jspObject}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_0.doStartTag();
      if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_set_value_var.reuse(_jspx_th_c_set_0);
      _jspx_th_c_set_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_set_0, _jsp_getInstanceManager(), _jspx_th_c_set_0_reused);
    }
    return false;
  }

  /**
   * Runs decorator:head with no attributes; a SKIP_PAGE result propagates to _jspService as true.
   */
  private boolean _jspx_meth_sitemesh_head_0(final PageContext _jspx_page_context)
          throws Throwable {
    //  decorator:head
    HeadTag _jspx_th_sitemesh_head_0 = (HeadTag) _jspx_tagPool_sitemesh_head.get(HeadTag.class);
    boolean _jspx_th_sitemesh_head_0_reused = false;
    try {
      _jspx_th_sitemesh_head_0.setPageContext(_jspx_page_context);
      _jspx_th_sitemesh_head_0.setParent(null);
      _jspx_th_sitemesh_head_0.doStartTag();
      if (_jspx_th_sitemesh_head_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_sitemesh_head.reuse(_jspx_th_sitemesh_head_0);
      _jspx_th_sitemesh_head_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_sitemesh_head_0, _jsp_getInstanceManager(), _jspx_th_sitemesh_head_0_reused);
    }
    return false;
  }

  /**
   * Writes the right-aligned cell holding the login or logout choice and the optional token link;
   * doAfterBody on c:if does not ask to repeat, so the loop body runs at most once.
   */
  private boolean _jspx_meth_c_if_0(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    boolean _jspx_th_c_if_0_reused = false;
    try {
      _jspx_th_c_if_0.setPageContext(_jspx_page_context);
      _jspx_th_c_if_0.setParent(null);
      // The expression is evaluated as a boolean and unboxed into the tag's test flag; a missing
      // resource map entry counts as null.
      _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.SECURITY_KEY] != null && it.resources[\"SITE_NOT_INITIALIZED\"] == null}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
        do {
          out.write("<td align=\"right\">\n" + 
              "          ");
          // Both nested helpers receive this c:if as parent, and a true result from either stops
          // the page at once.
          if (_jspx_meth_c_choose_0(_jspx_th_c_if_0, _jspx_page_context))
            return true;
          if (_jspx_meth_c_if_1(_jspx_th_c_if_0, _jspx_page_context))
            return true;
          out.write("</td>\n" + 
              "      ");
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      _jspx_th_c_if_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_if_0, _jsp_getInstanceManager(), _jspx_th_c_if_0_reused);
    }
    return false;
  }

  /**
   * Groups the when and otherwise helpers; both are called on each pass, and the parent choose
   * decides that at most one of them writes its content.
   */
  private boolean _jspx_meth_c_choose_0(final JspTag _jspx_th_c_if_0, final PageContext _jspx_page_context)
          throws Throwable {
    //  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    boolean _jspx_th_c_choose_0_reused = false;
    try {
      _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
      _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_if_0);
      int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
      if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
        do {
          if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
            return true;
          if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      _jspx_th_c_choose_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_choose_0, _jsp_getInstanceManager(), _jspx_th_c_choose_0_reused);
    }
    return false;
  }

  /**
   * Branch used when the header-right resource is present: writes the logged-in label, the escaped
   * resource value, a separator and a logout link.
   */
  private boolean _jspx_meth_c_when_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    // header given
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    boolean _jspx_th_c_when_0_reused = false;
    try {
      _jspx_th_c_when_0.setPageContext(_jspx_page_context);
      _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
      _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.HEADER_RIGHT_KEY] != null}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
      if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
        do {
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.APPLICATION_LOGGEDIN_LABEL}", String.class, _jspx_page_context, null));
          // The resource value goes through c:out, which escapes XML by default, whereas the
          // labels and paths from jspConstants around it are written unescaped.
          if (_jspx_meth_c_out_0(_jspx_th_c_when_0, _jspx_page_context))
            return true;
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.SEPARATOR}", String.class, _jspx_page_context, null));
          out.write("<a href=\"");
          out.write((String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, _jspx_page_context, null));
          out.write('/');
          // The link is context path, a slash, then the logout path; for example "/ctx" and
          // "logout" give "/ctx/logout".
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.LOGOUT_PATH}", String.class, _jspx_page_context, null));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.APPLICATION_LOGOUT_LABEL}", String.class, _jspx_page_context, null));
          out.write("</a>\n" + 
              "            ");
          int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      _jspx_th_c_when_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_when_0, _jsp_getInstanceManager(), _jspx_th_c_when_0_reused);
    }
    return false;
  }

  /**
   * Writes the header-right resource through c:out under the when tag; if the value is null, c:out
   * writes nothing since no default is set.
   */
  private boolean _jspx_meth_c_out_0(final JspTag _jspx_th_c_when_0, final PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    boolean _jspx_th_c_out_0_reused = false;
    try {
      _jspx_th_c_out_0.setPageContext(_jspx_page_context);
      _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_when_0);
      _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.HEADER_RIGHT_KEY]}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_0.doStartTag();
      if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
      _jspx_th_c_out_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_out_0, _jsp_getInstanceManager(), _jspx_th_c_out_0_reused);
    }
    return false;
  }

  /**
   * Branch used when the header-right resource is null: writes a login link that carries the
   * current servlet path as its redirect parameter.
   */
  private boolean _jspx_meth_c_otherwise_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    // header not given
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    boolean _jspx_th_c_otherwise_0_reused = false;
    try {
      _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
      _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
      int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
      if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
        do {
          out.write("<a href=\"");
          out.write((String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, _jspx_page_context, null));
          out.write('/');
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.LOGIN_PATH}", String.class, _jspx_page_context, null));
          out.write("?redirect=");
          // The current servlet path is passed as the redirect parameter, XML-escaped for the
          // attribute. For example, "/a&b" is written as "/a&amp;b".
          out.write(Functions.escapeXml((String) PageContextImpl.proprietaryEvaluate("${pageContext.request.servletPath}", String.class, _jspx_page_context, null)));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.APPLICATION_LOGIN_LABEL}", String.class, _jspx_page_context, null));
          out.write("</a>\n" + 
              "            ");
          int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      _jspx_th_c_otherwise_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_otherwise_0, _jsp_getInstanceManager(), _jspx_th_c_otherwise_0_reused);
    }
    return false;
  }

  /**
   * Adds a separator and a token page link when the constant flag is true and the site is
   * initialised; this test is independent of the login choice, so it can follow either branch.
   */
  private boolean _jspx_meth_c_if_1(final JspTag _jspx_th_c_if_0, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    boolean _jspx_th_c_if_1_reused = false;
    try {
      _jspx_th_c_if_1.setPageContext(_jspx_page_context);
      _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_if_0);
      _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${jspConstants.GENERATE_TOKEN_PAGE_ENABLE && it.resources[\"SITE_NOT_INITIALIZED\"] == null}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
      if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
        do {
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.SEPARATOR}", String.class, _jspx_page_context, null));
          out.write("<a href=\"");
          out.write((String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, _jspx_page_context, null));
          out.write('/');
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.GENERATE_TOKEN_PATH}", String.class, _jspx_page_context, null));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.GENERATE_TOKEN_LABEL}", String.class, _jspx_page_context, null));
          out.write("</a>\n" + 
              "          ");
          int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      _jspx_th_c_if_1_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_if_1, _jsp_getInstanceManager(), _jspx_th_c_if_1_reused);
    }
    return false;
  }

  /**
   * Writes one link per breadcrumb item, using the item's key as the href and its value as the
   * link text, both XML-escaped. The page variable "entry" holds the current item and "position"
   * its loop status.
   */
  private boolean _jspx_meth_c_forEach_0(final PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus.get(ForEachTag.class);
    boolean _jspx_th_c_forEach_0_reused = false;
    try {
      _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_0.setParent(null);
      _jspx_th_c_forEach_0.setVar("entry");
      _jspx_th_c_forEach_0.setItems(new JspValueExpression("/www/decorators/main.jsp(49,8) '${it.breadcrumbs}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${it.breadcrumbs}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_forEach_0.setVarStatus("position");
      // A one-element array lets nested helpers share a counter of pushed body writers; the shown
      // helpers never increment it, so the catch below pops none.
      int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
        if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
          do {
            out.write("<a href=\"");
            out.write(Functions.escapeXml((String) PageContextImpl.proprietaryEvaluate("${entry.key}", String.class, _jspx_page_context, null)));
            out.write("\">");
            out.write(Functions.escapeXml((String) PageContextImpl.proprietaryEvaluate("${entry.value}", String.class, _jspx_page_context, null)));
            out.write("</a>\n" + 
                "          ");
            if (_jspx_meth_c_if_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
              return true;
            int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
      } catch (Throwable _jspx_exception) {
        // Pops any body writers pushed inside the loop so "out" points at the page writer again
        // before the tag handles the throwable.
        while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
          out = _jspx_page_context.popBody();
        // The throwable is handed to the tag's own catch handling, and doFinally always runs
        // afterwards to reset loop state.
        _jspx_th_c_forEach_0.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_0.doFinally();
      }
      // Reached only when the loop finishes without returning early or propagating; otherwise the
      // handler is released rather than pooled.
      _jspx_tagPool_c_forEach_var_items_varStatus.reuse(_jspx_th_c_forEach_0);
      _jspx_th_c_forEach_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_forEach_0, _jsp_getInstanceManager(), _jspx_th_c_forEach_0_reused);
    }
    return false;
  }

  /**
   * Writes the breadcrumb separator after every item except the last. For items A, B and C the
   * output is A, separator, B, separator, C, with no trailing separator; a single item gets none.
   */
  private boolean _jspx_meth_c_if_2(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    boolean _jspx_th_c_if_2_reused = false;
    try {
      _jspx_th_c_if_2.setPageContext(_jspx_page_context);
      _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_forEach_0);
      // Reads the loop status stored under "position" by the enclosing forEach, so this helper
      // only works inside that loop.
      _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${position.last == false}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
      if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
        do {
          out.write((String) PageContextImpl.proprietaryEvaluate("${jspConstants.BREADCRUMBS_SEPARATOR}", String.class, _jspx_page_context, null));
          int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      _jspx_th_c_if_2_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_if_2, _jsp_getInstanceManager(), _jspx_th_c_if_2_reused);
    }
    return false;
  }

  /**
   * Runs decorator:body with no attributes; like the head helper, it returns true only when the
   * tag reports SKIP_PAGE.
   */
  private boolean _jspx_meth_sitemesh_body_0(final PageContext _jspx_page_context)
          throws Throwable {
    //  decorator:body
    BodyTag _jspx_th_sitemesh_body_0 = (BodyTag) _jspx_tagPool_sitemesh_body.get(BodyTag.class);
    boolean _jspx_th_sitemesh_body_0_reused = false;
    try {
      _jspx_th_sitemesh_body_0.setPageContext(_jspx_page_context);
      _jspx_th_sitemesh_body_0.setParent(null);
      _jspx_th_sitemesh_body_0.doStartTag();
      if (_jspx_th_sitemesh_body_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_sitemesh_body.reuse(_jspx_th_sitemesh_body_0);
      _jspx_th_sitemesh_body_0_reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_sitemesh_body_0, _jsp_getInstanceManager(), _jspx_th_sitemesh_body_0_reused);
    }
    return false;
  }
}
