/*
 * Renders a status page for one machine: a heading from the request attribute machineName, then a
 * table of configured state, real-time state and health check. Those values are read from the
 * object ${it.object}. _jspService screens the method and writes static fragments and EL results.
 * Before the table, writeStatusSetTag uses a pooled JSTL SetTag to store that object in the page
 * variable "status", so it must run before the expressions that read status. The tag pool is
 * created in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.www.machines;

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

import org.apache.jasper.el.JspValueExpression;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.tomcat.InstanceManager;

public final class machines_status_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports {

	private static final JspFactory pageFactory = JspFactory.getDefaultFactory();
	private static Map<String, Long> dependants = new HashMap<>(2);
	static {
		dependants.put("file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar",
				Long.valueOf(1614359156000L));
		dependants.put("jar:file:/C:/Program%20Files/ArcGIS/NotebookServer/framework/lib/shared/jstl-1.2.jar!/META-INF/c.tld",
				Long.valueOf(1153410282000L));
	}

	private static final Set<String> packageImports;
	static {
		packageImports = new HashSet<>();
		packageImports.add("javax.servlet");
		packageImports.add("javax.servlet.http");
		packageImports.add("javax.servlet.jsp");
	}

	private static final Set<String> classImports;
	static {
		classImports = new HashSet<>();
		classImports.add("java.util.ArrayList");
	}

	@Override
	public Map<String, Long> getDependants() { return dependants; }

	@Override
	public Set<String> getPackageImports() { return packageImports; }

	@Override
	public Set<String> getClassImports() { return classImports; }

	/**
	 * The pool of SetTag handlers stays null until _jspInit runs, and writeStatusSetTag depends on
	 * it being set.
	 */
	private TagHandlerPool setVarValueTagPool;
	private volatile ExpressionFactory elExpressionFactory;
	private volatile InstanceManager instanceManager;

	/**
	 * This getter builds the EL factory lazily, on first call, using double-checked locking.
	 * writeStatusSetTag uses it to build the "status" value expression.
	 */
	public ExpressionFactory _jsp_getExpressionFactory() {
		if (this.elExpressionFactory == null) {
			synchronized (this) {
				if (this.elExpressionFactory == null) {
					this.elExpressionFactory = pageFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
				}
			}
		}
		return this.elExpressionFactory;
	}

	/**
	 * This getter resolves the instance manager lazily on first call. releaseTag uses it to
	 * dispose of a handler that was not returned to the pool.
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

	@Override
	public void _jspInit() {
		// The pool is built from the servlet config once per servlet instance, before any request
		// is served.
		this.setVarValueTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	@Override
	public void _jspDestroy() {
		// Releases the pooled handlers when the servlet is taken out of service.
		setVarValueTagPool.release();
	}

	@Override
	public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
			throws IOException, ServletException {

		// Error dispatches bypass the method check, so this page can render as an error page
		// whatever the original method was.
		if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
			final String _jspx_method = request.getMethod();
			if ("OPTIONS".equals(_jspx_method)) {
				response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
				return;
			}
			// Methods other than GET, POST, HEAD and OPTIONS get a 405 and no page.
			if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
				response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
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
			response.setContentType("text/html; charset=ISO-8859-1");
			// Unlike the machine list page, this passes true for the session flag, so an HTTP
			// session is joined or created. The buffer is 8192 characters with autoflush on.
			pageContext = _jspx_page_context = pageFactory.getPageContext(this, request, response, null, true, 8192, true);
			
			out = pageContext.getOut();
			_jspx_out = out;
			JspConstants jspConstants = null;

			// The page-scoped jspConstants bean is created only if absent, so that
			// jspConstants.CSS_FILE_KEY resolves in the stylesheet expression.
			jspConstants = (JspConstants) _jspx_page_context.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
			if (jspConstants == null) {
				jspConstants = new JspConstants();
				_jspx_page_context.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
			}

			out.write(pageStart);
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.CSS_FILE_KEY]}", java.lang.String.class, _jspx_page_context, null));
			out.write(stylesheetClose);
			// The machine name is XML-escaped before it goes into the heading. A missing attribute
			// evaluates to an empty string, which leaves "Status - " with nothing after it.
			out.write(Functions.escapeXml((java.lang.String) PageContextImpl.proprietaryEvaluate("${requestScope.machineName}", java.lang.String.class, _jspx_page_context, null)));
			out.write(bodyTitleClose);

			// When the tag signals SKIP_PAGE, the service method returns with the page only partly
			// written. The finally block still releases the context.
			if (writeStatusSetTag(_jspx_page_context)) return;
			out.write(statusTableStart);
			// These expressions call get and getBoolean on the object stored as "status", then
			// convert each result with toString. Their results are written without escaping.
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${(status.get(\"configuredState\").toString())}", java.lang.String.class, _jspx_page_context, null));
			out.write(configuredStateClose);
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${status.get(\"realTimeState\").toString()}", java.lang.String.class, _jspx_page_context, null));
			out.write(realTimeStateClose);
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${status.getBoolean(\"healthcheck\").toString()}", java.lang.String.class, _jspx_page_context, null));
			out.write(healthCheckClose);
			// The request URI becomes the href of the REST link, and the next fragment appends
			// ?f=pjson and closes the page.
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${request.requestURI}", java.lang.String.class, _jspx_page_context, null));
			out.write(interfacesSection);

		} catch (Throwable t) {
			// SkipPageException ends the page quietly. For other errors, committed output is
			// flushed, otherwise the buffer is cleared before the page-level handler runs.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					try {
						if (response.isCommitted()) {
							out.flush();
						} else {
							out.clearBuffer();
						}
					} catch (IOException e) {}
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
				else throw new ServletException(t);
			}
		} finally {
			// Runs on every exit, including the early return after a SKIP_PAGE.
			pageFactory.releasePageContext(_jspx_page_context);
		}
	}

	// Stores ${it.object} in the page variable "status"; returns true when the page must stop.
	private boolean writeStatusSetTag(PageContext _jspx_page_context) throws Throwable {
		// The reuse flag turns true only after doEndTag completes without SKIP_PAGE and the
		// handler has been returned to the pool. On an exception or SKIP_PAGE, releaseTag in the
		// finally block disposes of the handler instead of pooling it.
		SetTag _jspx_th_c_set = (SetTag) this.setVarValueTagPool.get(SetTag.class);
		boolean _jspx_meth_c_set_reuse = false;

		try {
			_jspx_th_c_set.setPageContext(_jspx_page_context);
	    	// With no enclosing tag, the parent is null.
	    	_jspx_th_c_set.setParent(null);
	    	_jspx_th_c_set.setVar("status");
	    	// The value is evaluated right away to an Object, so "status" holds the current
	    	// it.object rather than a deferred expression. The label string tags the expression
	    	// for error reports.
	    	_jspx_th_c_set.setValue(new JspValueExpression("/www/machines/machines.status.jsp(17,2) '${it.object}'",_jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(),"${it.object}",java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
	    	_jspx_th_c_set.doStartTag();
	    	
	    	if (_jspx_th_c_set.doEndTag() == SetTag.SKIP_PAGE) return true;
	    	setVarValueTagPool.reuse(_jspx_th_c_set);
	    	_jspx_meth_c_set_reuse = true;
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_c_set, _jsp_getInstanceManager(), _jspx_meth_c_set_reuse);
		}
		
		return false;
	}

	/**
	 * Fixed HTML fragments, in the order _jspService writes them around the dynamic values.
	 */
	static char[] pageStart = "<html>\n<head>\n  <title>Server Status </title>\n  <link href=\"".toCharArray();
	static char[] stylesheetClose = "\" rel=\"stylesheet\"\n        type=\"text/css\">\n</head>\n\n<body>\n<div class='restBody'>\n  <h2>Status - ".toCharArray();
	static char[] bodyTitleClose = "</h2>\n  ".toCharArray();
	static char[] statusTableStart = "<table class=\"body\">\n    <tbody>\n    <tr>\n      <td>Configured state:</td>\n      <td> ".toCharArray();
	static char[] configuredStateClose = "</td>\n    </tr>\n    <tr>\n      <td>Real time state:</td>\n      <td>".toCharArray();
	static char[] realTimeStateClose = "</td>\n    </tr>\n    <tr>\n      <td>Health Check:</td>\n      <td>".toCharArray();
	/**
	 * This fragment ends inside an href attribute, so the request URI written next becomes the
	 * link target.
	 */
	static char[] healthCheckClose = "</td>\n    </tr>\n    </tbody>\n  </table>\n  <br/><br/>\n  <b>Supported Interfaces: </b>\n  &nbsp;&nbsp;<a target=\"_blank\" href=\"".toCharArray();
	static char[] interfacesSection = "?f=pjson\">REST</a>\n</div>\n</body>\n</html>".toCharArray();
}
