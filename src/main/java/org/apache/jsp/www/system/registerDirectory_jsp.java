/*
 * Renders the HTML form that registers a server directory by posting name, path, type, format and
 * token to the context path followed by /system/directories/register. _jspService first screens
 * the HTTP method, then obtains a page context and writer and makes sure a page-scoped
 * JspConstants exists so the stylesheet expression can resolve. It then writes the fixed
 * char-array fragments in order, with evaluated EL values and enum names between them. The type
 * list is built from ServerDirectoryType, keeping only DATA and only when it is public. Any
 * throwable other than SkipPageException goes to the page context's error handling, and the
 * context is released in finally.
 */
package org.apache.jsp.www.system;

import com.esri.arcgis.carbon.admin.system.ServerDirectoryType;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.tomcat.InstanceManager;

public final class registerDirectory_jsp
  extends HttpJspBase
  implements JspSourceDependent,JspSourceImports
{
  /**
   * Assigned once in the static initializer, and used both to create and release each request's
   * page context and to reach the application context for EL.
   */
  private static final JspFactory pageFactory;
  /**
   * Resources this page depends on, each paired with a long, filled in the static initializer and
   * returned as-is by getDependants.
   */
  private static Map<String, Long> dependants;
  private static final Set<String> importPackages;
  private static final Set<String> importClasses;
  /**
   * Volatile so that the double-checked locking in _jsp_getExpressionFactory publishes a fully
   * built reference to other request threads.
   */
  private volatile ExpressionFactory elExpressionFactory;
  private volatile InstanceManager instanceManager;
  
  public Map<String, Long> getDependants()
  {
    return dependants;
  }
  
  public Set<String> getPackageImports()
  {
    return importPackages;
  }
  
  public Set<String> getClassImports()
  {
    return importClasses;
  }
  
  /**
   * Lazily fetches the expression factory from the servlet context's JSP application context; the
   * second null check inside the lock stops two threads that both saw null from looking it up
   * twice.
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
   * Same double-checked pattern as the expression factory, resolving the instance manager from the
   * servlet config on first call.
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
    // Error dispatches skip the method check, so an error page can still render whatever method
    // the failed request used.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      String method = request.getMethod();
      // OPTIONS gets only the Allow header and an empty body; no page context is created.
      if ("OPTIONS".equals(method)) {
        response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
        return; }
      // Any other method, for example PUT or DELETE, is refused with 405 before any output is
      // produced.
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
      // The catch block reads _jspx_out, which stays null if the failure happened before a writer
      // existed, so its buffer handling is then skipped.
      _jspx_out = out;
      
      JspConstants jspConstants = null;
      
      // The EL below reads jspConstants.CSS_FILE_KEY, so the attribute must
      // be set before those lines run.
      jspConstants = (JspConstants)pageContext.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
      if (jspConstants == null){
        jspConstants = new JspConstants();
        pageContext.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
      }
      

      // headPrefix ends inside the link's href quote, so the context path and the CSS resource
      // value are written back to back to form the stylesheet URL before headSuffix closes the
      // attribute.
      out.write(headPrefix);
      out.write((String)PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
      out.write((String)PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.CSS_FILE_KEY]}", String.class, pageContext, null));
      out.write(headSuffix);
      // headSuffix ends inside the form's action quote; the context path written here is completed
      // by the /system/directories/register text at the start of formPrefix.
      out.write((String)PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
      out.write(formPrefix);
               
      // Because the test also requires equality with DATA, at most one option is written, and the
      // select stays empty if DATA is not public.
      for (ServerDirectoryType type : ServerDirectoryType.values()) {
        if ((type.isPublic()) && (type.equals(ServerDirectoryType.DATA)))
        {
          // Produces <option value="DATA">DATA</option>: the enum name serves as both the
          // submitted value and the visible label.
          out.write(optionPrefix);
          out.print(type.name());
          out.write('"');
          out.write('>');
          out.print(type.name());
          out.write(optionSuffix);
        }
      }
      // Closes the type select, adds the format select with HTML preselected, and stops inside the
      // hidden token input's value attribute.
      out.write(formatPart);
      // The token value lands inside value="..." and is closed by the quote at the start of
      // tokenSuffix.
      out.write((String)PageContextImpl.proprietaryEvaluate("${token}", String.class, pageContext, null));
      out.write(tokenSuffix);
    }
    catch (Throwable t)
    {
      // A SkipPageException only signals that output should stop, so it is swallowed without error
      // handling.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // With a buffer present, committed output is flushed, and uncommitted output is discarded
        // so partial HTML does not precede the error output; an IOException here is ignored so the
        // original throwable still gets reported.
        if ((out != null) && (out.getBufferSize() != 0))
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        // Without a page context there is no error handling to delegate to, so the throwable is
        // wrapped and rethrown.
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
    importPackages.add("javax.servlet.jsp");
    
    importClasses = new HashSet<>();
    importClasses.add("com.esri.arcgis.carbon.admin.system.ServerDirectoryType");
  }
  
  /**
   * Fragments are written verbatim, and each one ends exactly where a dynamic value must be
   * inserted, so the write order in _jspService must match this sequence.
   */
  static char[] headPrefix = "<html lang=\"en\">\n\n<head>\n    <title>Register Server Directory</title>\n    <link href=\"".toCharArray();
  
  static char[] headSuffix = "\" rel=\"stylesheet\"\n          type=\"text/css\">\n</head>\n\n<body>\n<div class='restBody'>    \n    <h2>Register Server Directory</h2>\n    <br/>\n    <form name=\"frmCreateNewSite\" enctype=\"application/x-www-form-urlencoded\"\n          action=\"".toCharArray();
  static char[] formPrefix = "/system/directories/register\" method=\"post\">\n    <table class=\"formTable\">\n        <tr><td><b>Name: </b></td><td><input id=\"name\" name=\"name\" autocomplete=\"off\"/>&nbsp;<font style=\"color:#FF0000\"/></tr>\n        <tr><td><b>Path: </b></td><td><input id=\"path\" name=\"path\" autocomplete=\"off\"/>&nbsp;<font style=\"color:#FF0000\"/></tr>\n        <tr><td><b>Type: </b></td><td>\n            <select id=\"type\" name=\"type\">\n                ".toCharArray();
  static char[] optionPrefix = "<option value=\"".toCharArray();
  static char[] optionSuffix = "</option>\n                    ".toCharArray();
  static char[] formatPart = "</select></td></tr>\n        <tr>\n            <td><label for=\"format\">Format</label></td>\n            <td>\n                <select name=\"f\" id=\"format\">\n                    <option value=\"html\" selected>HTML</option>\n                    <option value=\"pjson\">JSON</option>\n                </select>\n            </td>\n        </tr>\n        <tr>\n            <input type=\"hidden\" id=\"token\" name=\"token\" value=\"".toCharArray();
  static char[] tokenSuffix = "\">\n        </tr>\n        <tr>\n            <td colspan=\"2\"><input type=\"submit\" value=\"Register Server Directory\"/></td>\n        </tr>\n    </table>\n    </form>\n    <br/>    \n</div>\n</body>\n</html>".toCharArray();
}
