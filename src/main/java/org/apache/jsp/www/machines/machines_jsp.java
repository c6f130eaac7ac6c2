/*
 * Renders an HTML page that lists registered machines as links, taken from a MachineSearchResults
 * object stored in the request attribute "machines". _jspService first screens the HTTP method. It
 * then obtains a page context and writer and writes fixed HTML fragments, held in static char
 * arrays, interleaved with EL expression results. It releases the page context in a finally block.
 * The expression-factory and instance-manager getters each build their value lazily, using
 * double-checked locking on this instance.
 */
package org.apache.jsp.www.machines;

import com.esri.arcgis.carbon.admin.machines.MachineSearchResults;
import com.esri.arcgis.carbon.admin.machines.ServerMachine;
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
import org.apache.taglibs.standard.functions.Functions;
import org.apache.tomcat.InstanceManager;

public final class machines_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports {

	private static final JspFactory pageFactory = JspFactory.getDefaultFactory();
	
	/**
	 * Resource URLs this page depends on, each mapped to a long stamp; getDependants returns this
	 * map as is.
	 */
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
		classImports.add("com.esri.arcgis.carbon.admin.machines.MachineSearchResults");
		classImports.add("com.esri.arcgis.carbon.admin.machines.ServerMachine");
		classImports.add("java.util.ArrayList");
	}

	@Override
	public Map<String, Long> getDependants() { return dependants; }

	@Override
	public Set<String> getPackageImports() { return packageImports; }

	@Override
	public Set<String> getClassImports() { return classImports; }

	/**
	 * Both fields are volatile so that the unlocked null check in the getters below never sees a
	 * reference whose object is only partly built.
	 */
	private volatile ExpressionFactory elExpressionFactory;
	private volatile InstanceManager instanceManager;

	/**
	 * The first call resolves the EL factory from the servlet context. The second null check
	 * inside the lock keeps two racing threads from both assigning it, and later calls skip the
	 * lock entirely.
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

	public InstanceManager _jsp_getInstanceManager() {
		if (this.instanceManager == null) {
			synchronized (this){
				if (this.instanceManager == null) {
					this.instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
				}
			}
		}
		return this.instanceManager;
	}

	/**
	 * This page holds no tag handler pools, so there is nothing to set up or tear down per
	 * instance.
	 */
	@Override
	public void _jspInit() { }
	@Override
	public void _jspDestroy() { }

	@Override
	public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
			throws IOException, ServletException {

		// Method screening is skipped for error dispatches, so an error page reached from, say, a
		// PUT request can still render.
		if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
			final String _jspx_method = request.getMethod();
			// OPTIONS gets only the Allow header and an empty body.
			if ("OPTIONS".equals(_jspx_method)) {
				response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
				return;
			}
			// Any other method, e.g. DELETE, gets a 405 carrying the same Allow header, and
			// nothing is rendered.
			if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
				response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
				response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
				return;
			}
		}

		final PageContext pageContext;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			// The content type is set before the writer exists, so the page output is encoded as
			// ISO-8859-1.
			response.setContentType("text/html; charset=ISO-8859-1");
			// Arguments: no error page URL, no session needed, an 8192-char buffer, and autoflush
			// on.
			pageContext = _jspx_page_context = pageFactory.getPageContext(this, request, response, null, false, 8192, true);
			
			out = pageContext.getOut();
			_jspx_out = out;
			JspConstants jspConstants = null;

			// jspConstants is looked up in page scope and created only if absent. This lets the EL
			// key jspConstants.CSS_FILE_KEY resolve below.
			jspConstants = (JspConstants) _jspx_page_context.getAttribute("jspConstants", PageContext.PAGE_SCOPE);
			if (jspConstants == null) {
				jspConstants = new JspConstants();
				_jspx_page_context.setAttribute("jspConstants", jspConstants, PageContext.PAGE_SCOPE);
			}
			out.write(headOpen);
			// The stylesheet href is the context path immediately followed by the resource that
			// it.resources holds under the CSS key.
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${it.resources[jspConstants.CSS_FILE_KEY]}", java.lang.String.class, _jspx_page_context, null));
			out.write(stylesheetClose);

			// If the attribute is absent, the list is skipped and only the empty table frame is
			// rendered. An attribute of another type throws ClassCastException, which the catch
			// below handles.
			final MachineSearchResults machineResults = (MachineSearchResults)request.getAttribute("machines");
			if (machineResults != null) {
				out.write(machineListOpen);
				for (ServerMachine machine : machineResults.getServerMachines()) {
					out.write(machineItemOpen);
					out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${pageContext.request.contextPath}", java.lang.String.class, _jspx_page_context, null));
					out.write(machineLinkMiddle);
					// The machine name is escaped both in the href and in the link text.
					// String.valueOf turns a null name into "null". A name a<b yields href
					// ".../machines/a&lt;b".
					out.print(Functions.escapeXml(String.valueOf(machine.getMachineName())));
					out.write('\"');
					out.write('>');
					out.print(Functions.escapeXml(String.valueOf(machine.getMachineName())));
					out.write(machineItemClose);
				}
				out.write(machineListClose);
			}

			out.write(operationsSection);
			// The REST link is the value of ${request.requestURI} with ?f=pjson appended by the
			// next fragment.
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${request.requestURI}", java.lang.String.class, _jspx_page_context, null));
			out.write(restSuffix);
			out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${unregisterSuccess}", java.lang.String.class, _jspx_page_context, null));
			out.write(pageClose);
		} catch (Throwable t) {
			// SkipPageException ends the page silently. For other errors, output already committed
			// is flushed, and uncommitted output is discarded so that the error handling starts
			// with an empty buffer.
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
				// Without a page context there is no page-level handler, so the throwable is
				// wrapped and rethrown to the container.
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
				else throw new ServletException(t);
			}
		} finally {
			// Runs on every path, including the early-failure and SkipPageException paths.
			pageFactory.releasePageContext(_jspx_page_context);
		}
	}
	
	/**
	 * Fixed HTML between the dynamic values, in the order _jspService writes them.
	 */
	static char[] headOpen = "<head>\n  <title>Machines Resource /</title>\n  <link href=\"".toCharArray();
	static char[] stylesheetClose = "\" rel=\"stylesheet\" type=\"text/css\">\n</head>\n\n<div class='restBody'>\n <h2>Registered Machines</h2>\n   <br/>\n    <table>\n      <tbody>\n        <tr>\n          <td><b>Machines:</b></td>\n        </tr>\n        <tr>\n          <td>\n           ".toCharArray();
	static char[] machineListOpen = "<ul>\n            ".toCharArray();
	static char[] machineItemOpen = "<li><a href=\"".toCharArray();
	static char[] machineLinkMiddle = "/machines/".toCharArray();
	static char[] machineItemClose = "</a></li>\n             ".toCharArray();
	static char[] machineListClose = "</ul>\n        ".toCharArray();
	/**
	 * This fragment ends inside an href attribute, so the request URI written next becomes the
	 * REST link target.
	 */
	static char[] operationsSection = "</td>\n        </tr>\n      </tbody>\n    </table>\n    <b>Supported Operations: </b>\n    <br/><br/>\n    \n    <b>Supported Interfaces: </b>\n    &nbsp;&nbsp;<a target=\"_blank\" href=\"".toCharArray();
	static char[] restSuffix = "?f=pjson\">REST</a>\n    <br/>\n    <br/>\n     ".toCharArray();
	static char[] pageClose = "</div>\n</body>\n</html>".toCharArray();
}
