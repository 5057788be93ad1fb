<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    // Shared part of the encrypted-replication wizard's pages: a value the task put in the
    // request, HTML escaping, the message of the last step and the start of a step's form (the
    // step the page is, iam; each button posts its action as actionID).
    static String h(Object o)
    {
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String v(javax.servlet.http.HttpServletRequest req, String sName)
    {
        Object o = req.getAttribute(sName);
        return o == null ? "" : String.valueOf(o);
    }

    static String message(javax.servlet.http.HttpServletRequest req)
    {
        String sTitle = v(req, "GeneralMsg.MsgTitle");
        if (sTitle.length() == 0)
            return "";
        return "<div class=\"" + h(v(req, "GeneralMsg.Mode")) + "\"><p>" + h(sTitle) + "</p><pre>" + h(v(req, "GeneralMsg.MsgBody")) + "</pre></div>\n";
    }

    static String stepForm(String sIam)
    {
        return "<form method=\"post\" action=\"webacc\">\n"
            + "<input type=\"hidden\" name=\"taskId\" value=\"ER.EncryptedReplication\">\n"
            + "<input type=\"hidden\" name=\"iam\" value=\"" + sIam + "\">\n";
    }

    static String button(String sAction, String sLabel)
    {
        return "<button type=\"submit\" name=\"actionID\" value=\"" + sAction + "\">" + sLabel + "</button> ";
    }
%>
