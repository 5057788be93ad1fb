/*
 * Wraps an HttpServletRequest and hides its parameters from whoever reads this object, while
 * forwarding almost every other call to the wrapped request. The getParameter, getParameterValues
 * and getParameterNames methods return null, and getParameterMap returns an empty map. A few
 * methods return fixed values instead of delegating: the remote and local address and port
 * getters, upgrade, changeSessionId and getContentLengthLong. The only state is the wrapped
 * request, passed in at construction; there is no required order of calls.
 */
package com.novell.nps.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.Part;

public class ParameterFilteredRequest implements HttpServletRequest
{
	/**
	 * Wrapped request that every delegating method reads; it is set only by the constructor and is
	 * package-private, so code in the same package can replace it.
	 */
	HttpServletRequest m_request;
	
	public ParameterFilteredRequest(HttpServletRequest request)
	{
		// The argument is not checked, so a null request makes each delegating call throw
		// NullPointerException.
		m_request = request;
	}

	public int getContentLength()
	{
		return m_request.getContentLength();
	}

	public String getContentType()
	{
		return m_request.getContentType();
	}

	public String getContextPath()
	{
		return m_request.getContextPath();
	}

	public String getProtocol()
	{
		return m_request.getProtocol();
	}

	public String getScheme()
	{
		return m_request.getScheme();
	}

	public String getServerName()
	{
		return m_request.getServerName();
	}

	public int getServerPort()
	{
		return m_request.getServerPort();
	}

	public String getRemoteAddr()
	{
		return m_request.getRemoteAddr();
	}

	public String getRemoteHost()
	{
		return m_request.getRemoteHost();
	}

	public String getRealPath(String path)
	{
		return m_request.getRealPath(path);
	}

	public ServletInputStream getInputStream() throws IOException
	{
		return m_request.getInputStream();
	}

	/**
	 * Returns null for every name, even when the wrapped request has that parameter, so callers
	 * cannot tell a missing parameter from a hidden one.
	 */
	public String getParameter(String name)
	{
		return null;
	}

	/**
	 * Null here as well, not an empty array, so callers must check before reading its length.
	 */
	public String[] getParameterValues(String name)
	{
		return null;
	}

	/**
	 * Returns null rather than an empty enumeration; a caller that loops over the names must test
	 * for null first.
	 */
	public Enumeration getParameterNames()
	{
		return null;
	}

	public Enumeration getAttributeNames() {
		return m_request.getAttributeNames();
	}

	public Object getAttribute(String name) {
		return m_request.getAttribute(name);
	}

	/**
	 * Attributes are stored on the wrapped request, so a value set through this wrapper is also
	 * visible through the original request object.
	 */
	public void setAttribute(String attribute, Object value) {
		m_request.setAttribute(attribute, value);
	}

	public void removeAttribute(String attribute) {
		m_request.removeAttribute(attribute);
	}

	/**
	 * The body is still readable through this method and getInputStream, so parameters sent in a
	 * form body can still be parsed from the raw stream.
	 */
	public BufferedReader getReader() throws IOException {
		return m_request.getReader();
	}

	public String getCharacterEncoding() {
		return m_request.getCharacterEncoding();
	}

	public Cookie[] getCookies() {
		return m_request.getCookies();
	}

	public String getMethod() {
		return m_request.getMethod();
	}

	public String getRequestURI() {
		return m_request.getRequestURI();
	}

	public String getServletPath() {
		return m_request.getServletPath();
	}

	public String getPathInfo() {
		return m_request.getPathInfo();
	}

	public String getPathTranslated() {
		return m_request.getPathTranslated();
	}

	/**
	 * The query string is passed through unchanged, so parameter text in the URL remains readable
	 * here even though the parameter getters return nothing.
	 */
	public String getQueryString() {
		return m_request.getQueryString();
	}

	public String getRemoteUser() {
		return m_request.getRemoteUser();
	}

	public String getAuthType() {
		return m_request.getAuthType();
	}

	public String getHeader(String name) {
		return m_request.getHeader(name);
	}

	public Enumeration getHeaders(String name) {
		return m_request.getHeaders(name);
	}

	public int getIntHeader(String name) {
		return m_request.getIntHeader(name);
	}

	public long getDateHeader(String name) {
		return m_request.getDateHeader(name);
	}

	public Enumeration getHeaderNames() {
		return m_request.getHeaderNames();
	}

	public HttpSession getSession() {
		return m_request.getSession();
	}

	public HttpSession getSession(boolean create) {
		return m_request.getSession(create);
	}

	public String getRequestedSessionId() {
		return m_request.getRequestedSessionId();
	}

	public boolean isRequestedSessionIdValid() {
		return m_request.isRequestedSessionIdValid();
	}

	public boolean isRequestedSessionIdFromCookie() {
		return m_request.isRequestedSessionIdFromCookie();
	}

	public boolean isRequestedSessionIdFromUrl() {
		return m_request.isRequestedSessionIdFromUrl();
	}

	public boolean isRequestedSessionIdFromURL() {
		return m_request.isRequestedSessionIdFromURL();
	}

	public Principal getUserPrincipal() {
		return m_request.getUserPrincipal();
	}

	public boolean isUserInRole(String role) {
		return m_request.isUserInRole(role);
	}

	public RequestDispatcher getRequestDispatcher(String dispatcher) {
		return m_request.getRequestDispatcher(dispatcher);
	}

	public boolean isSecure() {
		return m_request.isSecure();
	}

	public Enumeration getLocales() {
		return m_request.getLocales();
	}

	public Locale getLocale() {
		return m_request.getLocale();
	}

	public StringBuffer getRequestURL() {
		return m_request.getRequestURL();
	}

	/**
	 * Always an empty map, matching the single-name getters: no parameters are exposed.
	 */
	public Map getParameterMap() {
		return Collections.EMPTY_MAP;
	}

	public void setCharacterEncoding(String string) throws UnsupportedEncodingException {
		m_request.setCharacterEncoding(string);
	}

	/**
	 * Fixed at 0, not the wrapped request's remote port, unlike getRemoteAddr and getRemoteHost,
	 * which delegate.
	 */
	public int getRemotePort() {
		return 0;
	}

	/**
	 * Returns null without consulting the wrapped request; getLocalAddr does the same, and
	 * getLocalPort returns 0.
	 */
	public String getLocalName() {
		return null;
	}

	public String getLocalAddr() {
		return null;
	}

	public int getLocalPort() {
		return 0;
	}

	public boolean isAsyncStarted() {
		return m_request.isAsyncStarted();
	}

	public boolean isAsyncSupported() {
		return m_request.isAsyncSupported();
	}

	public AsyncContext startAsync() {
		return m_request.startAsync();
	}

	/**
	 * The given request and response go to the wrapped request unchanged; whichever request object
	 * the caller passes is the one the async context later exposes.
	 */
	public AsyncContext startAsync(ServletRequest request, ServletResponse response) {
		return m_request.startAsync(request, response);
	}

	public boolean authenticate(HttpServletResponse response) throws IOException, ServletException {
		return m_request.authenticate(response);
	}

	public Part getPart(String name) throws IOException, IllegalStateException, ServletException {
		return m_request.getPart(name);
	}

	public Collection getParts() throws IOException, IllegalStateException, ServletException {
		return m_request.getParts();
	}

	public void login(String username, String password) throws ServletException {
		m_request.login(username, password);
	}

	public void logout() throws ServletException {
		m_request.logout();
	}

	public AsyncContext getAsyncContext() {
		return m_request.getAsyncContext();
	}

	public DispatcherType getDispatcherType() {
		return m_request.getDispatcherType();
	}

	public ServletContext getServletContext() {
		return m_request.getServletContext();
	}

	/**
	 * Returns null without delegating, so no protocol upgrade is started through this wrapper.
	 */
	public <T extends HttpUpgradeHandler> T upgrade(Class<T> handlerClass) throws IOException, ServletException {
		return null;
	}

	/**
	 * Returns null and does not delegate, so the wrapped session keeps its current ID.
	 */
	public String changeSessionId() {
		return null;
	}

	/**
	 * Always 0, while getContentLength delegates; a body of 500 bytes reports 500 from
	 * getContentLength but 0 here.
	 */
	public long getContentLengthLong() {
		return 0;
	}
	
}
