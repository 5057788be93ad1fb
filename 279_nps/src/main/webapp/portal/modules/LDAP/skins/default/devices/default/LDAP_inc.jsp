<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    // Shared part of the LDAP server and group pages and the LDAP delete task: a value the page or
    // task put in its context (request attribute or result string), HTML escaping, the message of
    // the last apply and the start of a property page's form.
    static String h(Object o)
    {
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String v(javax.servlet.http.HttpServletRequest req, String sName)
    {
        Object o = req.getAttribute(sName);
        Properties jspData = (Properties) req.getAttribute("jspData");
        if (o == null && jspData != null)
            o = jspData.getProperty(sName);
        return o == null ? "" : String.valueOf(o);
    }

    static int n(javax.servlet.http.HttpServletRequest req, String sName)
    {
        try {
            return Integer.parseInt(v(req, sName).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String message(javax.servlet.http.HttpServletRequest req)
    {
        String sTitle = v(req, "GeneralMsg.MsgTitle");
        if (sTitle.length() == 0)
            return "";
        return "<p class=\"" + h(v(req, "GeneralMsg.Mode")) + "\">" + h(sTitle) + " " + h(v(req, "GeneralMsg.MsgBody")) + "</p>\n";
    }

    static String pageForm(javax.servlet.http.HttpServletRequest req)
    {
        return "<form method=\"post\" action=\"webacc\">\n"
            + "<input type=\"hidden\" name=\"taskId\" value=\"" + h(v(req, "GI_ID")) + "\">\n"
            + "<input type=\"hidden\" name=\"nextState\" value=\"apply\">\n"
            + "<input type=\"hidden\" name=\"activePage\" value=\"" + h(v(req, "activePage")) + "\">\n";
    }

    static final String PAGE_END = "<p><input type=\"submit\" value=\"Apply\"> <a href=\"webacc\" target=\"_top\">Close</a></p>\n</form>\n";
%>
