/*
 * Writes a plain text-or-HTML status message straight to a servlet response and flushes it. IO
 * failures are rethrown wrapped in WebException.
 */
package com.novell.admin.iprint.server.web.utils;

import com.novell.admin.iprint.server.web.beans.exceptions.WebException;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

public class ControllerUtils {

	public static void setResponseStatus(HttpServletResponse response, int statusCode, String statusText) {
		try {
			response.setContentType("text/html");
			// The status must be set before the body is written and flushed. Once flushed, the
			// response is committed and its status can no longer change.
			response.setStatus(statusCode);
			response.getOutputStream().println(statusText);
			response.flushBuffer();
		} catch (IOException e) {
			throw new WebException("Unable to write status to response output stream.", e);
		}
	}

	/**
	 * This overload leaves the response's status code as it is.
	 */
	public static void setResponseStatus(HttpServletResponse response, String statusText) {
		try {
			response.setContentType("text/html");
			response.getOutputStream().println(statusText);
			response.flushBuffer();
		} catch (IOException e) {
			throw new WebException("Unable to write status to response output stream.", e);
		}
	}
}
