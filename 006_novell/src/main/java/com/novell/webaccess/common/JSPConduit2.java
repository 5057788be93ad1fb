/*
 * Caches its instance under its own request attribute, separate from JSPConduit's. Values and
 * string tables still come from the shared request attributes, so both conduits of one request see
 * the same state.
 */
package com.novell.webaccess.common;

import javax.servlet.http.HttpServletRequest;

/**
 * The conduit of the newer pages; the same values and tables as JSPConduit.
 */
public class JSPConduit2 extends JSPConduit
{
    private static final String REQ_ATTR = "JSPConduit2";

    public JSPConduit2(HttpServletRequest req)
    {
        super(req);
    }

    public static JSPConduit2 getJSPConduit(HttpServletRequest req)
    {
        JSPConduit2 c = (JSPConduit2)req.getAttribute(REQ_ATTR);
        if (c == null)
        {
            c = new JSPConduit2(req);
            req.setAttribute(REQ_ATTR, c);
        }
        return c;
    }
}
