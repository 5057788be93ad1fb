/*
 * Extends the servlet request with one setter, so framework code can store a value under a
 * parameter name for pages to read back.
 */
package com.novell.webaccess.common;

import javax.servlet.http.HttpServletRequest;

/**
 * A servlet request whose parameters the framework may set, e.g. the "merge" template or the
 * "nextState" a task hands on to its page.
 */
public interface I18NServletRequest extends HttpServletRequest
{
    public void setParameter(String param, String value);
}
