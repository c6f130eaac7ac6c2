/*
 * Renders an HTML page listing notebook sessions taken from the request attribute "sessions",
 * followed by a REST link. _jspService screens the HTTP method, obtains a page context and writer,
 * makes sure a page-scoped JspConstants exists, and writes the head with the stylesheet URL. For
 * each session it writes the id, path and kernel, each HTML-escaped. If the attribute is absent,
 * the list is skipped and only the heading and link appear. Failures other than SkipPageException
 * are cleared or flushed and handed to the page context's error handling, and the context is
 * always released in finally.
 */
package org.apache.jsp.www.system;

import com.esri.arcgis.turing.admin.system.JupyterNotebookSession;
import com.esri.arcgis.turing.admin.system.JupyterNotebookSessionInfos;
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

import org.apache.commons.text.StringEscapeUtils;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.tomcat.InstanceManager;

public final class sessions_jsp
  extends HttpJspBase
  implements JspSourceDependent, JspSourceImports
{
  /**
   * Assigned once in the static initializer, and used to create and release page contexts and to
   * reach the JSP application context.
   */
  private static final JspFactory pageFactory;
  private static Map<String, Long> dependants;
  private static final Set<String> importPackages;
  private static final Set<String> importClasses;
  /**
   * Volatile so the double-checked locking in _jsp_getExpressionFactory publishes a fully
   * initialised reference across threads.
   */
  private volatile ExpressionFactory elExpressionFactory;
  private volatile InstanceManager instanceManager;
  
  public Map<String, Long> getDependants()
  {
    return dependants;
  }
  
  public Set<String> getPackageImports() {
    return importPackages;
  }
  
  public Set<String> getClassImports() {
    return importClasses;
  }
  
  /**
   * Looks the factory up on first use only; the inner null check under the lock stops threads that
   * raced past the outer check from repeating the lookup.
   */
  public ExpressionFactory _jsp_getExpressionFactory()
  {
    if (elExpressionFactory == null) {
      synchronized (this) {
        if (elExpressionFactory == null) {
          elExpressionFactory = pageFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return elExpressionFactory;
  }
  
  /**
   * Resolves the instance manager from the servlet config once, using the same double-checked
   * pattern.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (instanceManager == null) {
      synchronized (this) {
        if (instanceManager == null) {
          instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return instanceManager;
  }
  
  public void _jspInit() {}
  
  public void _jspDestroy() {}
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // Error dispatches bypass the method check so this page can render during error handling for
    // any method.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      String method = request.getMethod();
      // OPTIONS is answered with just the Allow header and no body.
      if ("OPTIONS".equals(method)) {
        response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
        return; }
      // Methods other than GET, POST and HEAD receive 405 before any page context exists.
      if (!("GET".equals(method)) && (!"POST".equals(method)) && (!"HEAD".equals(method))) {
        response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        
        return;
      }
    }
    
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    
    try
    {
      response.setContentType("text/html");
      // Arguments are: no error page URL, no session, an 8192-char buffer and autoflush on.
      PageContext pageContext = pageFactory.getPageContext(this, request, response, null, false, 8192, true);
      
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      _jspx_out = out;
      
      JspConstants jspConstants = null;
      
      // The attribute must exist before the EL below reads jspConstants.CSS_FILE_KEY.
      jspConstants = (JspConstants)pageContext.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
      if (jspConstants == null){
        jspConstants = new JspConstants();
        pageContext.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
      }
      

      // The context path and the CSS resource value are written together inside the link's href,
      // which headPrefix opens and headSuffix closes.
      out.write(headPrefix);
      out.write((String)PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
      out.write((String)PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.CSS_FILE_KEY]}", String.class, pageContext, null));
      out.write(headSuffix);
      
      // Reads the attribute placed on the request before this page runs; an object of another type
      // fails the cast and ends up in the catch block.
      JupyterNotebookSessionInfos ns = (JupyterNotebookSessionInfos)request.getAttribute("sessions");
      // headSuffix has already opened an outer <ul> and restPrefix closes it, so the markup stays
      // balanced whether or not this inner list is written.
      if (ns != null) {
        out.write(sessionsListStart);
        for (JupyterNotebookSession s : ns.getJupyterNotebookSessions()) {
          out.write(itemStart);
          
          // escapeHtml3 turns characters such as <, > and & into entities, so session values
          // appear as text instead of being parsed as markup.
          out.print(StringEscapeUtils.escapeHtml3(s.getSessionId()));
          out.write(idSuffix);
          
          out.print(StringEscapeUtils.escapeHtml3(s.getPath()));
          out.write(pathSuffix);
          
          // The kernel is converted with toString before escaping, so its displayed form is
          // whatever that method returns.
          out.print(StringEscapeUtils.escapeHtml3(s.getKernel().toString()));
          out.write(kernelSuffix);
        }
        out.write(listEnd);
      }
      out.write(restPrefix);
      // Whatever this expression evaluates to is placed in the href directly before ?f=pjson,
      // which restSuffix supplies.
      out.write((String)PageContextImpl.proprietaryEvaluate("${request.requestURI}", String.class, pageContext, null));
      out.write(restSuffix);
    }
    catch (Throwable t)
    {
      // SkipPageException only means output should stop, so it is dropped without further
      // handling.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // A buffer size of zero means nothing is held back; otherwise committed output is flushed
        // and uncommitted output cleared, and an IOException here is ignored so the original
        // throwable is still handled.
        if ((out != null) && (out.getBufferSize() != 0))
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        // If the page context was never created, the throwable is wrapped in a ServletException
        // instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t); else {
          throw new ServletException(t);
        }
      }
    } finally {
      pageFactory.releasePageContext(_jspx_page_context);
    }
  }
  
  static
  {
    pageFactory = JspFactory.getDefaultFactory();
    
    dependants = new HashMap<>(2);
    dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar", Long.valueOf(1614359156000L));
    dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/c.tld", Long.valueOf(1153410282000L));
    
    importPackages = new HashSet<>();
    
    importPackages.add("javax.servlet");
    importPackages.add("javax.servlet.http");
    importPackages.add("static org.apache.commons.text.StringEscapeUtils");
    importPackages.add("javax.servlet.jsp");
    
    importClasses = new HashSet<>();
    importClasses.add("com.esri.arcgis.turing.admin.system.JupyterNotebookSession");
    importClasses.add("com.esri.arcgis.turing.admin.system.JupyterNotebookSessionInfos");
  }
  
  /**
   * Each fragment ends exactly where a dynamic value follows, so _jspService must write these
   * fragments in this order.
   */
  static char[] headPrefix = "<html lang=\"en\">\n\n<head>\n    <title>Container Sessions</title>\n    <link href=\"".toCharArray();
  
  static char[] headSuffix = "\" rel=\"stylesheet\"\n          type=\"text/css\">\n</head>\n\n<body>\n<div class='restBody'>\n    <h2>Container Notebook Sessions</h2>\n    <br/>\n    <ul>\n        ".toCharArray();
  static char[] sessionsListStart = "<ul>\n            ".toCharArray();
  /**
   * itemStart, idSuffix, pathSuffix and kernelSuffix wrap one session's id, path and kernel into a
   * single <li>.
   */
  static char[] itemStart = "<li><b>ID : </b> ".toCharArray();
  static char[] idSuffix = "<br><b>Path : </b> ".toCharArray();
  static char[] pathSuffix = "<br><b>Kernel :</b>".toCharArray();
  static char[] kernelSuffix = "</li>\n            ".toCharArray();
  static char[] listEnd = "</ul>\n        ".toCharArray();
  static char[] restPrefix = "</ul>\n    <br/>\n    <b>Supported Interfaces: </b>\n    &nbsp;&nbsp;<a target=\"_blank\" href=\"".toCharArray();
  static char[] restSuffix = "?f=pjson\">REST</a>\n</div>\n</body>\n</html>".toCharArray();
}
