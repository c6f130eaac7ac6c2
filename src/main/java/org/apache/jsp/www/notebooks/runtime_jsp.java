/*
 * Renders an HTML page describing one notebook runtime, read from the EL value ${it.object}. The
 * service method first filters HTTP methods and then gets a page context and writer. It reads the
 * current admin security user and writes fixed markup with values pulled from EL. setNbVariable
 * stores the runtime under the page variable nb, and each out helper then prints one nb property
 * through a pooled c:out tag with XML escaping. Every helper returns true when its tag ends with
 * SKIP_PAGE, and the service method then returns at once, leaving the rest of the page unwritten.
 * _jspInit must create the tag pools before any request, and _jspDestroy releases them.
 */
package org.apache.jsp.www.notebooks;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * Shows the runtime information
 */
public final class runtime_jsp extends org.apache.jasper.runtime.HttpJspBase
                                                implements org.apache.jasper.runtime.JspSourceDependent,
                                                                                org.apache.jasper.runtime.JspSourceImports {

  /**
   * Single factory shared by all instances; it supplies page contexts per request and the
   * application context that yields the EL expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps each resource URI this page depends on to a stored long stamp, letting the container
   * compare those resources against what it recorded; getDependants hands out this same map, so
   * all instances share it.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Initial capacity 2 matches the two entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(2);
    _jspx_dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar", Long.valueOf(1614359156000L));
    _jspx_dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/c.tld", Long.valueOf(1153410282000L));
  }

  /**
   * Package names returned by getPackageImports, telling the EL and runtime layer which packages
   * this page imports.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Fully qualified class names returned by getClassImports; they name the three admin types the
   * service method uses for the security lookup.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Hash sets keep no order, so anything reading these imports must not rely on insertion order.
    _jspx_imports_packages = new java.util.HashSet<java.lang.String>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<java.lang.String>();
    _jspx_imports_classes.add("com.esri.arcgis.carbon.admin.AdminOperationContext");
    _jspx_imports_classes.add("com.esri.arcgis.carbon.admin.security.SecurityUser");
    _jspx_imports_classes.add("com.esri.arcgis.carbon.admin.AdminOperationContextManager");
  }

  /**
   * One pool per tag and attribute combination, here c:set with var and value. Each helper takes a
   * handler from its pool, configures it, and returns it with reuse only when the tag finishes
   * normally.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value;
  /**
   * Pool for c:out handlers with value and escapeXml set; all thirteen property helpers draw from
   * this one pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_escapeXml;
  /**
   * Pool for c:if handlers with a test attribute, used only by outIfNotEsriProvided.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;

  /**
   * Volatile so the double-checked lazy initialisation in _jsp_getExpressionFactory publishes a
   * fully built reference to other request threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Volatile for the same double-checked pattern in _jsp_getInstanceManager; every helper reads it
   * in its finally block.
   */
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the static map itself, so a change made through it would be seen by every instance of
   * this page.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returns the shared static set filled in the static block above.
   */
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  /**
   * Returns the shared static set of class imports filled in the static block above.
   */
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * The first null check skips the lock once the factory is set. The second check, inside the
   * lock, stops two threads that both saw null from each assigning. It needs the servlet config,
   * so it is only usable after the servlet has been initialised.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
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
   * Same double-checked pattern as the expression factory. The manager obtained here is what
   * releaseTag uses to dispose of tag handlers that are not returned to their pool.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Creates the three pools from the servlet config; the helper methods dereference these fields,
   * so they must not run before this method has.
   */
  public void _jspInit() {
    _jspx_tagPool_c_set_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_escapeXml = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; no helper may run after this, since the pools are
   * then emptied.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_var_value.release();
    _jspx_tagPool_c_out_value_escapeXml.release();
    _jspx_tagPool_c_if_test.release();
  }

  /**
   * Handles every request: method filtering, page context set-up, then markup written in document
   * order. A helper returning true ends the response early, and any throwable goes through the
   * catch block to the page error handling.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // The method check is skipped for error dispatches, so an error page reached from, say, a PUT
    // request can still render.
    if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final java.lang.String _jspx_method = request.getMethod();
      // OPTIONS gets only the Allow header and an empty body; no page context is created for it.
      if ("OPTIONS".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        return;
      }
      // Any other method, for example DELETE, is rejected with status 405 and the same Allow list.
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        return;
      }
    }

    // out and _jspx_out start as null and are both set after the page context exists. The catch
    // block tests _jspx_out for null to tell whether a writer was ever obtained.
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html");
      // Arguments mean no error page URL, no session required, an 8192-byte output buffer and
      // auto-flush on, so output larger than the buffer is flushed and commits the response early.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      _jspx_out = out;

      // Finds a page-scope bean named jspConstants or creates and stores one, so the stylesheet
      // expression below can look up jspConstants.CSS_FILE_KEY.
      com.esri.commons.web.rest.JspConstants jspConstants = null;
      jspConstants = (com.esri.commons.web.rest.JspConstants) _jspx_page_context.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
      if (jspConstants == null){
        jspConstants = new com.esri.commons.web.rest.JspConstants();
        _jspx_page_context.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
      }

      // The admin context supplies the current security user used for the update-link check. A
      // null context or user throws here and is handled by the catch block like any other failure.
      final com.esri.arcgis.carbon.admin.AdminOperationContext adminContext = com.esri.arcgis.carbon.admin.AdminOperationContextManager.getContext();
      final com.esri.arcgis.carbon.admin.security.SecurityUser securityUser = adminContext.getSecurityUser();


      out.write("<html lang=\"en\">\n");
      out.write("<head>\n");
      out.write("    <title>Notebook Runtime</title>\n");
      out.write("    <link href=\"");
      // Together with the next line this builds the stylesheet href by plain concatenation. For
      // example, a context path "/nb" followed by a resource value "/css/rest.css" gives
      // "/nb/css/rest.css".
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.CSS_FILE_KEY]}", java.lang.String.class, _jspx_page_context, null));
      out.write("\" rel=\"stylesheet\"\n");
      out.write("          type=\"text/css\">\n");
      out.write("</head>\n");
      out.write("\n");
      out.write("<body>\n");
      out.write("<div class='restBody'>\n");
      out.write("    ");
      // Must run before any ${nb...} expression, since it is what puts the runtime into page scope
      // as nb.
      if (setNbVariable(_jspx_page_context))
        return;
      out.write("<h2>Notebook Runtime: ");
      // Coercing a null id to String in EL yields an empty string, so the heading then ends after
      // the colon rather than failing.
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.id}", java.lang.String.class, _jspx_page_context, null));
      out.write("</h2>\n");
      out.write("    <br/>\n");
      out.write("    <table>\n");
      out.write("        <tr><td><b>Name: </b></td><td>");
      // Each table row follows the same pattern: label cell text, then a helper that prints the
      // escaped value, then the closing cell text written after it.
      if (outNbId(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Version: </b></td><td>");
      if (outNbVersion(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Image ID: </b></td><td>");
      if (outNbImageId(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Container type: </b></td><td>");
      if (outNbContainerType(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Image pull string: </b></td><td>");
      if (outNbImagePullString(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Advanced privileges required?: </b></td><td>");
      // The helper prints the boolean returned by the method call as true or false.
      if (outNbRequiresAdvancedPrivileges(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Max CPU: </b></td><td>");
      if (outNbMaxCpu(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Max memory: </b></td><td>");
      if (outNbMaxMemory(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Max memory unit: </b></td><td>");
      if (outNbMaxMemoryUnit(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Max swap memory: </b></td><td>");
      // The row labelled as max swap memory reads the nb.swapMemory property.
      if (outNbSwapMemory(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Max swap memory unit: </b></td><td>");
      if (outNbSwapMemoryUnit(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Shared memory: </b></td><td>");
      if (outNbSharedMemory(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Shared memory unit: </b></td><td>");
      if (outNbSharedMemoryUnit(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      out.write("        <tr><td><b>Docker Runtime: </b></td><td>");
      if (outNbDockerRuntime(_jspx_page_context))
        return;
      out.write("</td></tr>\n");
      // Table closes only when all thirteen value helpers returned false.
      out.write("    </table>\n");
      out.write("    <br/><br/>\n");
      out.write("    <b>Supported Resources: </b>\n");
      out.write("    &nbsp;&nbsp;<a href=\"");
      // The manifest URL is context path, then "/notebooks/runtimes/", then nb.id, then
      // "/manifest"; for id "abc" under "/nb" it becomes "/nb/notebooks/runtimes/abc/manifest".
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
      out.write("/notebooks/runtimes/");
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.id}", java.lang.String.class, _jspx_page_context, null));
      out.write("/manifest\">Manifest</a>\n");
      out.write("    <br/><br/>\n");
      out.write("    <b>Supported Operations: </b>\n");
      out.write("    ");
      // The update link is only offered to administrators
      if (securityUser.isPSA() || (securityUser.getRole() != null && securityUser.isHasAdminPrivileges())) {
      // This branch runs when the user is PSA, or has a non-null role and admin privileges; a null
      // role short-circuits, so isHasAdminPrivileges is never called in that case.
      out.write("\n");
      out.write("    &nbsp;&nbsp;<a href=\"");
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
      out.write("/notebooks/runtimes/");
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.id}", java.lang.String.class, _jspx_page_context, null));
      out.write("/update\">Update Runtime</a>\n");
      out.write("    ");
}
      // Called for every user regardless of role; whether the unregister link appears depends only
      // on the runtime's own provider check.
      if (outIfNotEsriProvided(_jspx_page_context))
        return;
      out.write("<br/><br/>\n");
      out.write("    <b>Supported Interfaces: </b>\n");
      out.write("    &nbsp;&nbsp;<a target=\"_blank\" href=\"");
      // The REST link reuses the value of ${request.requestURI} and appends the query "?f=pjson".
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${request.requestURI}", java.lang.String.class, _jspx_page_context, null));
      out.write("?f=pjson\">REST</a>\n");
      out.write("</div>\n");
      out.write("</body>\n");
      out.write("</html>");
    } catch (final java.lang.Throwable t) {
      // SkipPageException is swallowed, ending the page quietly. For any other throwable, buffered
      // output is flushed if the response is already committed, or discarded otherwise so error
      // output does not follow partial markup.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final java.io.IOException e) {}
        // With a page context the throwable goes through its page exception handling; if
        // getPageContext itself failed, the throwable is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after a helper reports SKIP_PAGE, so
      // the page context is always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Sets the page-scope variable nb to the value of ${it.object}. Returns true only when the c:set
   * tag ends with SKIP_PAGE, which tells the caller to stop writing.
   */
  private boolean setNbVariable(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:set
    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_value = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
    // Stays false unless the handler is returned to its pool, and releaseTag uses it to decide
    // whether the handler still needs releasing.
    boolean _jspx_th_c_set_var_value_reused = false;
    try {
      _jspx_th_c_set_var_value.setPageContext(_jspx_page_context);
      _jspx_th_c_set_var_value.setParent(null);
      _jspx_th_c_set_var_value.setVar("nb");
      // The expression is evaluated right here, so nb holds whatever ${it.object} refers to at
      // this moment. The label string only identifies the expression in error messages.
      _jspx_th_c_set_var_value.setValue(new org.apache.jasper.el.JspValueExpression("/www/notebooks/runtime.jsp(20,4) '${it.object}'",_jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(),"${it.object}", java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_var_value.doStartTag();
      // A SKIP_PAGE result returns before reuse, leaving the reused flag false so the finally
      // block releases the handler instead of pooling it.
      if (_jspx_th_c_set_var_value.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // A handler goes back to the pool only after a normal end; a handler left mid-state by an
      // exception is never pooled.
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_var_value);
      _jspx_th_c_set_var_value_reused = true;
    } finally {
      // Runs on every path; when the handler was pooled it is left alone, otherwise it is released
      // through the instance manager.
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_set_var_value, _jsp_getInstanceManager(), _jspx_th_c_set_var_value_reused);
    }
    return false;
  }

  /**
   * Prints nb.id into the Name cell. The value is evaluated as Object, so c:out does its own
   * string conversion; returns true only on SKIP_PAGE.
   */
  private boolean outNbId(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      // With no default attribute set, a null id prints nothing in the cell.
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.id}", java.lang.Object.class, _jspx_page_context, null));
      // Escaping turns &, <, >, ' and " into entities; for example "a<b" prints as "a&lt;b".
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.version into the Version cell, using the same take-configure-reuse cycle on the
   * shared c:out pool.
   */
  private boolean outNbVersion(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.version}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.imageId into the Image ID cell with XML escaping; returns true only when the tag
   * ends with SKIP_PAGE.
   */
  private boolean outNbImageId(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.imageId}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.containerType into the Container type cell; an enum or other object is printed
   * through its string form.
   */
  private boolean outNbContainerType(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.containerType}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.imagePullString into the Image pull string cell with XML escaping, so characters
   * such as < in the value appear as text.
   */
  private boolean outNbImagePullString(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.imagePullString}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints the result of calling isRequiresAdvancedPrivileges() on nb; the expression names the
   * method directly instead of using property syntax.
   */
  private boolean outNbRequiresAdvancedPrivileges(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.isRequiresAdvancedPrivileges()}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.maxCpu into the Max CPU cell; numbers are converted to text by c:out.
   */
  private boolean outNbMaxCpu(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.maxCpu}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.maxMemory; its unit is printed separately by outNbMaxMemoryUnit in the next row.
   */
  private boolean outNbMaxMemory(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.maxMemory}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.maxMemoryUnit, which pairs with the value printed by outNbMaxMemory.
   */
  private boolean outNbMaxMemoryUnit(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.maxMemoryUnit}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.swapMemory into the row labelled as max swap memory; its unit comes from
   * outNbSwapMemoryUnit.
   */
  private boolean outNbSwapMemory(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.swapMemory}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.swapMemoryUnit, which pairs with the value from outNbSwapMemory.
   */
  private boolean outNbSwapMemoryUnit(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.swapMemoryUnit}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.sharedMemory; its unit is printed by outNbSharedMemoryUnit in the following row.
   */
  private boolean outNbSharedMemory(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.sharedMemory}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.sharedMemoryUnit, which pairs with the value from outNbSharedMemory.
   */
  private boolean outNbSharedMemoryUnit(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.sharedMemoryUnit}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Prints nb.dockerRuntime into the last table row; after it returns false the service method
   * closes the table.
   */
  private boolean outNbDockerRuntime(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_value_escapeXml = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_escapeXml.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    boolean _jspx_th_c_out_value_escapeXml_reused = false;
    try {
      _jspx_th_c_out_value_escapeXml.setPageContext(_jspx_page_context);
      _jspx_th_c_out_value_escapeXml.setParent(null);
      _jspx_th_c_out_value_escapeXml.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.dockerRuntime}", java.lang.Object.class, _jspx_page_context, null));
      _jspx_th_c_out_value_escapeXml.setEscapeXml(true);
      _jspx_th_c_out_value_escapeXml.doStartTag();
      if (_jspx_th_c_out_value_escapeXml.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_value_escapeXml);
      _jspx_th_c_out_value_escapeXml_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_value_escapeXml, _jsp_getInstanceManager(), _jspx_th_c_out_value_escapeXml_reused);
    }
    return false;
  }

  /**
   * Writes the unregister link only when the negated provider check on nb evaluates true. Returns
   * true only when the c:if tag ends with SKIP_PAGE.
   */
  private boolean outIfNotEsriProvided(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // Takes the writer from the page context, which is the same writer the service method uses, so
    // the link appears in place within the page.
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_test = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
    boolean _jspx_th_c_if_test_reused = false;
    try {
      _jspx_th_c_if_test.setPageContext(_jspx_page_context);
      _jspx_th_c_if_test.setParent(null);
      // The test is evaluated as boolean and unboxed; EL coerces the negated expression to a
      // Boolean before this cast.
      _jspx_th_c_if_test.setTest(((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${!nb.isEsriProvidedRuntime()}", boolean.class, _jspx_page_context, null)).booleanValue());
      int _jspx_eval_c_if_test = _jspx_th_c_if_test.doStartTag();
      // The body is written only when doStartTag does not return SKIP_BODY, that is, when the test
      // was true.
      if (_jspx_eval_c_if_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("    &nbsp;&nbsp;<a href=\"");
          out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
          out.write("/notebooks/runtimes/");
          out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${nb.id}", java.lang.String.class, _jspx_page_context, null));
          out.write("/unregister\">Unregister Runtime</a>\n");
          out.write("    ");
          // The loop repeats only while doAfterBody asks for EVAL_BODY_AGAIN; any other result
          // breaks out after a single pass of the body.
          int evalDoAfterBody = _jspx_th_c_if_test.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag is called whether or not the body ran; a SKIP_PAGE result stops the page.
      if (_jspx_th_c_if_test.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // Pooling happens only on a normal finish, as in the other helpers.
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_test);
      _jspx_th_c_if_test_reused = true;
    } finally {
      // Releases the handler unless it was pooled, on every exit path including exceptions thrown
      // while writing the body.
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_if_test, _jsp_getInstanceManager(), _jspx_th_c_if_test_reused);
    }
    return false;
  }
}
