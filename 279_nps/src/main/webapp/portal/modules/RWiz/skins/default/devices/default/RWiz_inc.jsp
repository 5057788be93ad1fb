<%!
    // Included by the replica wizard's panels: escaping, the hidden fields every panel posts back (the task, the
    // panel, the server chosen) and the wizard's error (RWiz.Error.*, the message from RWizResources).
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }

    static String hidden(javax.servlet.http.HttpServletRequest request, java.util.Properties jspData, String panel)
    {
        return "<input type=\"hidden\" name=\"taskId\" value=\"" + h(request.getAttribute("GI_ID")) + "\">\n"
            + "<input type=\"hidden\" name=\"RWiz_Hidden_PanelID\" value=\"" + panel + "\">\n"
            + "<input type=\"hidden\" name=\"RWiz_ServerName\" value=\"" + h(jspData.getProperty("RWiz_ServerName")) + "\">";
    }

    static String error(java.util.Properties jspData, javax.servlet.http.HttpServletRequest request)
    {
        if (!"Error".equals(jspData.getProperty("RWiz.Error.Status")))
            return "";
        String sMsg = com.novell.emframe.dev.eMFrameUtils.getLocalizedString("RWizResources",
            jspData.getProperty("RWiz.Error.ErrorMsgID"), com.novell.emframe.fw.FwUtils.getMContext(request));
        return "<p class=\"error\">" + h(sMsg) + "</p>";
    }
%><%
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
%>
