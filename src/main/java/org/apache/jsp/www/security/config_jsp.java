/*
 * Renders an HTML page describing the security configuration object found under the EL name
 * it.object, one request at a time in _jspService. The service method checks the HTTP method,
 * opens a page context, binds that object to the page-scoped variable sc through a pooled set tag,
 * then writes fixed markup fragments interleaved with EL values read from sc. Four helper methods
 * each drive one pooled set or if tag and return true when the tag asks to skip the rest of the
 * page, which makes the service method stop at once. Tag pools live from _jspInit to _jspDestroy,
 * and the markup fragments are built once in the second static block.
 */
package org.apache.jsp.www.security;

import com.esri.arcgis.carbon.admin.AdminOperationContext;
import com.esri.arcgis.carbon.admin.AdminOperationContextManager;
import com.esri.arcgis.carbon.admin.security.SecurityUser;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.el.ELContextWrapper;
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
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.tomcat.InstanceManager;

public final class config_jsp
  extends HttpJspBase
  implements JspSourceDependent, JspSourceImports
{
  /**
   * Resolves only fn:escapeXml, so any expression that also calls fn:join must use functionMapper
   * instead.
   */
  private static ProtectedFunctionMapper escapeXmlMapper = ProtectedFunctionMapper.getMapForFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[] { String.class });

  /**
   * Shared mapper that the static block below fills with both fn:escapeXml and fn:join.
   */
  private static ProtectedFunctionMapper functionMapper = ProtectedFunctionMapper.getInstance();

  private static final JspFactory jspFactory;

  /**
   * Resource-to-timestamp entries returned by getDependants, so the container can tell whether any
   * listed resource has changed.
   */
  private static Map<String, Long> dependants;

  /**
   * Reported through getPackageImports and getClassImports; filled once in the first static block
   * and never changed afterwards.
   */
  private static final Set<String> packageImports;
  private static final Set<String> classImports;

  public Map<String, Long> getDependants() {
    return dependants;
  }

  /**
   * Pool of set-tag handlers shared by the two set helpers; it stays null until _jspInit runs.
   */
  private TagHandlerPool setVarValueNobodyTagPool;

  /**
   * Pool of if-tag handlers shared by the three if helpers.
   */
  private TagHandlerPool ifTestTagPool;

  /**
   * Volatile so that the double-checked locking in the lazy getters hands other request threads a
   * fully built object.
   */
  private volatile ExpressionFactory expressionFactory;
  private volatile InstanceManager instanceManager;

  static {
    // Registered here as well because this mapper is a separate instance from escapeXmlMapper.
    functionMapper.mapFunction("fn:escapeXml", Functions.class, "escapeXml", new Class[] { String.class });
    // fn:join takes a String[] and a separator.
    functionMapper.mapFunction("fn:join", Functions.class, "join", new Class[] { String[].class, String.class });

    jspFactory = JspFactory.getDefaultFactory();

    dependants = new HashMap<String, Long>(3);
    dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/fn.tld", Long.valueOf(1153410282000L));
    dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar", Long.valueOf(1614359156000L));
    dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/c.tld", Long.valueOf(1153410282000L));

    packageImports = new HashSet<String>();
    packageImports.add("javax.servlet");
    packageImports.add("javax.servlet.http");
    packageImports.add("javax.servlet.jsp");

    classImports = new HashSet<String>();
    classImports.add("com.esri.arcgis.carbon.admin.AdminOperationContext");
    classImports.add("com.esri.arcgis.carbon.admin.security.SecurityUser");
    classImports.add("com.esri.arcgis.carbon.admin.AdminOperationContextManager");
  }

  public Set<String> getPackageImports() {
    return packageImports;
  }

  public Set<String> getClassImports() {
    return classImports;
  }

  /**
   * Lazily fetches the application's EL expression factory; the second null check inside the lock
   * stops two racing threads from both assigning it.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (this.expressionFactory == null) {
      synchronized (this) {
        if (this.expressionFactory == null) {
          this.expressionFactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }

    return this.expressionFactory;
  }

  /**
   * Same lazy pattern; releaseTag uses this instance manager to dispose of tag handlers that were
   * not returned to a pool.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (this.instanceManager == null) {
      synchronized (this) {
        if (this.instanceManager == null) {
          this.instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }

    return this.instanceManager;
  }

  /**
   * Must run before any request, because every helper takes its handler from one of these pools.
   */
  public void _jspInit() {
    this.setVarValueNobodyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.ifTestTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands pooled handlers back; no request may be served after this call.
   */
  public void _jspDestroy() {
    this.setVarValueNobodyTagPool.release();
    this.ifTestTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    // Error dispatches skip the method check, so an error page can render whatever method the
    // failed request used.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      String method = request.getMethod();
      // OPTIONS gets the Allow header and an empty response, without a page context ever being
      // opened.
      if ("OPTIONS".equals(method)) {
        response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
        return;
      }
      // Any other method, e.g. PUT or DELETE, gets 405 with the same Allow header.
      if (!"GET".equals(method) && !"POST".equals(method) && !"HEAD".equals(method)) {
        response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        return;
      }
    }

    JspWriter out = null;
    JspWriter pageOut = null;
    PageContext jspPageContext = null; try { JspConstants jspConstants;

      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, no session, an 8192-character buffer and autoflush on. The
      // buffer lets the catch block discard partial output while nothing has been committed.
      PageContext pageContext = jspFactory.getPageContext(this, request, response, null, false, 8192, true);

      jspPageContext = pageContext;
      out = pageContext.getOut();
      pageOut = out;
      jspConstants = null;
      // Page scope lasts one request, so this lookup is empty on each request and a new
      // JspConstants is made every time.
      jspConstants = (JspConstants)jspPageContext.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
      if (jspConstants == null) {
        jspConstants = new JspConstants();
        jspPageContext.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
      }

      // Fetched before any output is written; su decides further down whether the child-resource
      // links appear.
      AdminOperationContext context = AdminOperationContextManager.getContext();
      SecurityUser su = context.getSecurityUser();

      out.write(pageStart);
      // Must run before any ${sc...} expression, since those expressions only see sc once this
      // binds it. On SKIP_PAGE the rest of the page is not written, but the finally block still
      // releases the page context.
      if (setScVariable(jspPageContext)) {
        return;
      }

      out.write(protocolsRowStart);
      // Escaped, e.g. a value "a<b" is written as "a&lt;b". A null property is written as an empty
      // string, because EL coerces null to "" when a String is requested.
      out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(sc.httpsProtocols)}", String.class, jspPageContext, escapeXmlMapper));
      out.write(protocolsClose);
      out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(sc.cipherSuites)}", String.class, jspPageContext, escapeXmlMapper));
      out.write(cipherSuitesClose);
      out.write((String)PageContextImpl.proprietaryEvaluate("${sc.authTier}", String.class, jspPageContext, null));
      out.write(authTierClose);
      out.write((String)PageContextImpl.proprietaryEvaluate("${sc.authMode}", String.class, jspPageContext, null));
      out.write(authModeClose);
      // These blocks run in this order and each writes its rows only when its test passes, so the
      // optional rows keep this order in the table.
      if (ifWebAdaptorAuthentication(jspPageContext)) {
        return;
      }

      if (ifPortalTier(jspPageContext)) {
        return;
      }

      // Must come before ifAllowedAdminAccessIPs, which tests the variable this call sets.
      if (setAllowedAdminAccessIPsAsString(jspPageContext)) {
        return;
      }

      if (ifAllowedAdminAccessIPs(jspPageContext)) {
        return;
      }

      out.write(serverRoleRowStart);
      // functionMapper also resolves fn:escapeXml, so these three escape exactly as the
      // escapeXmlMapper calls above do.
      out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(sc.serverRole)}", String.class, jspPageContext, functionMapper));
      out.write(serverRoleClose);
      out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(sc.serverFunction)}", String.class, jspPageContext, functionMapper));
      out.write(serverFunctionClose);
      out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(sc.serverType)}", String.class, jspPageContext, functionMapper));
      // The links appear only when isPSA() is true, or when the role is non-null and
      // isHasAdminPrivileges() is true; a null role hides them unless isPSA() holds.
      out.write(serverTypeClose); if (su.isPSA() || (su.getRole() != null && su
        .isHasAdminPrivileges()))
      {
        out.write(childResourcesStart);
        // The context path prefix keeps the links valid under any deployment path, e.g. "/admin"
        // yields "/admin/security/config/update".
        out.write((String)PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, jspPageContext, null));
        out.write(updateLinkClose);
        out.write((String)PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, jspPageContext, null));
        out.write(changeServerRoleLinkClose); }
      out.write(interfacesStart);
      // The REST link points back at this same URI with "?f=pjson" appended, e.g.
      // "/admin/security/config" becomes "/admin/security/config?f=pjson".
      out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(request.requestURI)}", String.class, jspPageContext, escapeXmlMapper));
      out.write(restSuffix); }
    catch (Throwable t)
    {
      // SkipPageException means a tag ended the page deliberately, so it gets no error handling at
      // all.
      if (!(t instanceof SkipPageException)) {
        out = pageOut;
        // A committed response cannot be taken back, so buffered output is flushed; otherwise the
        // buffer is cleared so the error output starts clean. IOExceptions here are ignored so
        // that the original throwable is the one reported.
        if (out != null && out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        }
        // handlePageException either forwards to the error page or rethrows; when no page context
        // was opened, the throwable is wrapped instead.
        if (jspPageContext != null) {
          jspPageContext.handlePageException(t);
          return;
        }
        throw new ServletException(t);
      }
      return;
    }
    finally
    {
      // Runs on every path, including the early returns after SKIP_PAGE; jspPageContext is still
      // null here if getPageContext threw.
      jspFactory.releasePageContext(jspPageContext);
    }
  }

  /**
   * Evaluates ${it.object} and binds the result to sc in page scope, the default scope for c:set.
   * Returns true only when doEndTag answers SKIP_PAGE.
   */
  private boolean setScVariable(PageContext jspPageContext) throws Throwable {
    SetTag setTag0 = (SetTag)this.setVarValueNobodyTagPool.get(SetTag.class);
    // Stays false unless the handler goes back to the pool, which tells releaseTag in the finally
    // block to dispose of it instead; a handler is therefore never both pooled and disposed.
    boolean setTag0Reused = false;
    try {
      setTag0.setPageContext(jspPageContext);
      // A null parent marks the tag as sitting at the top level of the page.
      setTag0.setParent(null);

      setTag0.setVar("sc");

      // If it.object evaluates to null, c:set removes sc instead of storing it, and every later
      // ${sc...} then writes empty output.
      setTag0.setValue(new JspValueExpression("/www/security/config.jsp(19,2) '${it.object}'", _jsp_getExpressionFactory().createValueExpression(jspPageContext.getELContext(), "${it.object}", Object.class)).getValue(jspPageContext.getELContext()));

      setTag0.doStartTag();
      if (setTag0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      // Reached only on normal completion, so a handler whose doEndTag threw is disposed rather
      // than pooled.
      this.setVarValueNobodyTagPool.reuse(setTag0);
      setTag0Reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(setTag0, _jsp_getInstanceManager(), setTag0Reused);
    }
    return false;
  }

  /**
   * Writes the direct-access row only when sc.authMode equals WEB_ADAPTOR_AUTHENTICATION; EL
   * coerces the property to the literal's type, so a string or an enum constant of that name both
   * match.
   */
  private boolean ifWebAdaptorAuthentication(PageContext jspPageContext) throws Throwable {
    JspWriter out = jspPageContext.getOut();

    IfTag ifTag0 = (IfTag)this.ifTestTagPool.get(IfTag.class);
    boolean ifTag0Reused = false;
    try {
      ifTag0.setPageContext(jspPageContext);
      ifTag0.setParent(null);

      ifTag0.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${sc.authMode == 'WEB_ADAPTOR_AUTHENTICATION'}", boolean.class, jspPageContext, null)).booleanValue());

      int ifEval0 = ifTag0.doStartTag();
      // SKIP_BODY is returned when the test is false. Otherwise the body is written, and
      // looping stops once doAfterBody returns anything but EVAL_BODY_AGAIN.
      if (ifEval0 != Tag.SKIP_BODY) {
        int afterBody;
        do {
          out.write(directAccessRowStart);
          // The method's result is coerced to text, e.g. true is written as "true".
          out.write((String)PageContextImpl.proprietaryEvaluate("${sc.isAllowDirectAccess()}", String.class, jspPageContext, null));
          out.write(directAccessRowClose);
          afterBody = ifTag0.doAfterBody();
        }
        while (afterBody == IterationTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE here ends the whole page; otherwise the handler goes back to the pool.
      if (ifTag0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      this.ifTestTagPool.reuse(ifTag0);
      ifTag0Reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(ifTag0, _jsp_getInstanceManager(), ifTag0Reused);
    }
    return false;
  }

  /**
   * Writes the portal-properties row only when sc.authTier equals the literal tested below,
   * placing the escaped properties inside a read-only text area.
   */
  private boolean ifPortalTier(PageContext jspPageContext) throws Throwable {
    JspWriter out = jspPageContext.getOut();

    IfTag ifTag1 = (IfTag)this.ifTestTagPool.get(IfTag.class);
    boolean ifTag1Reused = false;
    try {
      ifTag1.setPageContext(jspPageContext);
      ifTag1.setParent(null);

      ifTag1.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${sc.authTier == 'ARCGIS_PORTAL'}", boolean.class, jspPageContext, null)).booleanValue());

      int ifEval1 = ifTag1.doStartTag();
      if (ifEval1 != Tag.SKIP_BODY) {
        int afterBody;
        do {
          out.write(portalPropertiesRowStart);
          out.write((String)PageContextImpl.proprietaryEvaluate("${fn:escapeXml(sc.portalProperties)}", String.class, jspPageContext, escapeXmlMapper));
          out.write(portalPropertiesRowClose);
          afterBody = ifTag1.doAfterBody();
        }
        while (afterBody == IterationTag.EVAL_BODY_AGAIN);
      }
      if (ifTag1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      this.ifTestTagPool.reuse(ifTag1);
      ifTag1Reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(ifTag1, _jsp_getInstanceManager(), ifTag1Reused);
    }
    return false;
  }

  /**
   * Stores the joined, escaped IP-pattern list in the page-scoped variable that
   * ifAllowedAdminAccessIPs tests and writes.
   */
  private boolean setAllowedAdminAccessIPsAsString(PageContext jspPageContext) throws Throwable {
    SetTag setTag1 = (SetTag)this.setVarValueNobodyTagPool.get(SetTag.class);
    boolean setTag1Reused = false;
    try {
      setTag1.setPageContext(jspPageContext);
      setTag1.setParent(null);

      setTag1.setVar("allowedAdminAccessIPsAsString");

      // Joins the list with commas and then XML-escapes the result, e.g. ["a&b", "c"] becomes
      // "a&amp;b,c". An empty list gives "", which makes ifAllowedAdminAccessIPs drop the row.
      setTag1.setValue(new JspValueExpression("/www/security/config.jsp(49,4) '${fn:escapeXml(fn:join(sc.allowedAdminAccessIPRegx, ','))}'", _jsp_getExpressionFactory().createValueExpression(new ELContextWrapper(jspPageContext.getELContext(), functionMapper), "${fn:escapeXml(fn:join(sc.allowedAdminAccessIPRegx, ','))}", Object.class)).getValue(jspPageContext.getELContext()));

      setTag1.doStartTag();
      if (setTag1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      this.setVarValueNobodyTagPool.reuse(setTag1);
      setTag1Reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(setTag1, _jsp_getInstanceManager(), setTag1Reused);
    }
    return false;
  }

  /**
   * Writes the allowed-IP cells only when the variable set by setAllowedAdminAccessIPsAsString
   * holds text.
   */
  private boolean ifAllowedAdminAccessIPs(PageContext jspPageContext) throws Throwable {
    JspWriter out = jspPageContext.getOut();

    IfTag ifTag2 = (IfTag)this.ifTestTagPool.get(IfTag.class);
    boolean ifTag2Reused = false;
    try {
      ifTag2.setPageContext(jspPageContext);
      ifTag2.setParent(null);

      // not empty is false for null and for "", so a missing or empty list writes nothing at all.
      ifTag2.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${not empty allowedAdminAccessIPsAsString}", boolean.class, jspPageContext, null)).booleanValue());

      int ifEval2 = ifTag2.doStartTag();
      if (ifEval2 != Tag.SKIP_BODY) {
        int afterBody;
        do {
          out.write(adminAccessIPsStart);
          // the value was already XML-escaped when it was set
          out.write((String)PageContextImpl.proprietaryEvaluate("${allowedAdminAccessIPsAsString}", String.class, jspPageContext, null));
          out.write(adminAccessIPsClose);
          afterBody = ifTag2.doAfterBody();
        }
        while (afterBody == IterationTag.EVAL_BODY_AGAIN);
      }
      if (ifTag2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      this.ifTestTagPool.reuse(ifTag2);
      ifTag2Reused = true;
    } finally {
      JspRuntimeLibrary.releaseTag(ifTag2, _jsp_getInstanceManager(), ifTag2Reused);
    }
    return false;
  }

  static {
    // Static blocks and field initializers run in textual order; these assignments to fields
    // declared further down are legal because they only write them. The declarations at the end
    // carry no initializers, and adding one, even = null, would run after this block and wipe out
    // the fragments.
    pageStart = "<html lang=\"en\">\n<head>\n  <title>Security/Config</title>\n</head>\n<body>\n<h2>Security Configuration</h2>\n<div class=\"restBody\">\n  ".toCharArray();

    protocolsRowStart = "<table class=\"formTable\">\n    <tr>\n      <td>SSL Protocols:</td>\n      <td>".toCharArray();

    protocolsClose = "</td>\n    </tr>\n    <tr>\n      <td>SSL Cipher Suites:</td>\n      <td><div style=\"width: 442px; word-wrap: break-word\">".toCharArray();

    cipherSuitesClose = "</div></td>\n    </tr>\n    <tr>\n      <td>Authentication tier:</td>\n      <td>".toCharArray();

    authTierClose = "</td>\n    </tr>\n    <tr>\n      <td>Authentication mode:</td>\n      <td>".toCharArray();

    // Leaves the table open so that the optional rows can follow.
    authModeClose = "</td>\n    </tr>\n    ".toCharArray();

    directAccessRowStart = "<tr>\n        <td>Allow direct administrator access:</td>\n        <td>".toCharArray();

    directAccessRowClose = "</td>\n      </tr>\n    ".toCharArray();

    portalPropertiesRowStart = "<tr>\n        <td>Portal properties:</td>\n        <td><textarea rows=\"10\" style=\"width: 500px;\" readonly=\"readonly\">".toCharArray();

    portalPropertiesRowClose = "</textarea></td>\n      </tr>\n    ".toCharArray();

    adminAccessIPsStart = "<td>Allowed Admin Access IP's :</td>\n      <td>".toCharArray();

    adminAccessIPsClose = "</td>\n    ".toCharArray();

    serverRoleRowStart = "<tr>\n      <td>Server role:</td>\n      <td>".toCharArray();

    serverRoleClose = "</td>\n    </tr>\n    <tr>\n      <td>Server function:</td>\n      <td>".toCharArray();

    serverFunctionClose = "</td>\n    </tr>\n    <tr>\n      <td>Server Type:</td>\n      <td>".toCharArray();

    // Closes the table after the server type row, so everything written later sits outside it.
    serverTypeClose = "</td>\n    </tr>\n  </table>\n  ".toCharArray();

    // The href is completed by the context path that _jspService writes next.
    childResourcesStart = "<b>Child Resources: </b>\n  &nbsp;&nbsp;<a href=\"".toCharArray();

    updateLinkClose = "/security/config/update\">update</a>\n  &nbsp;&nbsp;<a href=\"".toCharArray();

    changeServerRoleLinkClose = "/security/config/changeServerRole\">changeServerRole</a>\n  <br/><br/>\n  ".toCharArray();

    interfacesStart = "<b>Supported Interfaces: </b>\n  &nbsp;&nbsp;<a target=\"_blank\" href=\"".toCharArray();

    // Written last, right after the escaped request URI, and closes the document.
    restSuffix = "?f=pjson\">REST</a>\n</div>\n</body>\n</html>".toCharArray();
  } static char[] pageStart; static char[] protocolsRowStart; static char[] protocolsClose; static char[] cipherSuitesClose; static char[] authTierClose; static char[] authModeClose; static char[] directAccessRowStart; static char[] directAccessRowClose; static char[] portalPropertiesRowStart; static char[] portalPropertiesRowClose; static char[] adminAccessIPsStart; static char[] serverRoleRowStart; static char[] serverRoleClose; static char[] serverFunctionClose; static char[] serverTypeClose; static char[] childResourcesStart; static char[] updateLinkClose; static char[] changeServerRoleLinkClose; static char[] interfacesStart; static char[] restSuffix; static char[] adminAccessIPsClose;
}
