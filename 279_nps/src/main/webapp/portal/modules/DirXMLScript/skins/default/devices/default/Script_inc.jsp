<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    // Shared part of the policy editor's tasks: a value the task put in its context (request
    // attribute or result string), HTML escaping, the error the task set (Script.Error.*) and the
    // hidden fields that tie a task to the property book of the policy.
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

    static String error(javax.servlet.http.HttpServletRequest req, String sOwnError)
    {
        String s = "";
        if (sOwnError != null && v(req, sOwnError).length() > 0)
            s += "<p class=\"error\">" + h(v(req, sOwnError)) + "</p>\n";
        if ("Error".equalsIgnoreCase(v(req, "Script.Error.Status"))) {
            Object[] patches = new Object[n(req, "Script.Error.Patches")];
            for (int i = 0; i < patches.length; i++)
                patches[i] = v(req, "Script.Error.Patch." + i);
            String sText = v(req, "Script.Error.ErrorMsgID");
            try {
                sText = java.text.MessageFormat.format(ResourceBundle.getBundle("ScriptResources", req.getLocale()).getString(sText), patches);
            } catch (MissingResourceException e) {
            }
            s += "<p class=\"error\">" + h(sText) + "</p>\n";
        }
        return s;
    }

    static String bookFields(javax.servlet.http.HttpServletRequest req)
    {
        return "<input type=\"hidden\" name=\"Script_Hidden_PBookTaskId\" value=\"" + h(req.getParameter("Script_Hidden_PBookTaskId")) + "\">\n";
    }

    /** The link that applies a finished import or include to the policy page of the property book. */
    static String applyLink(javax.servlet.http.HttpServletRequest req, String sRuleAction)
    {
        return "<p class=\"success\"><a href=\"webacc?taskId=" + h(java.net.URLEncoder.encode(String.valueOf(req.getParameter("Script_Hidden_PBookTaskId"))))
            + "&amp;nextState=show&amp;nextPageByPageId=DirXMLScript.ScriptPage&amp;Script_Hidden_RuleAction=" + sRuleAction
            + "\" target=\"bookBody\" onclick=\"if (window.opener) { window.opener.location = this.href; window.close(); return false; }\">Show it in the policy</a>; Apply there saves it.</p>\n";
    }
%>
