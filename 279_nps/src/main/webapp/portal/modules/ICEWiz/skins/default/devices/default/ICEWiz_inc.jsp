<%!
    // Included by the import/export wizard's panels: escaping, the hidden fields every panel posts back (the task,
    // the panel) and the wizard's error (ICEWiz.Error.*, the message from ICEWizResources with its patches).
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }

    static String hidden(javax.servlet.http.HttpServletRequest request, String panel)
    {
        return "<input type=\"hidden\" name=\"taskId\" value=\"" + h(request.getAttribute("GI_ID")) + "\">\n"
            + "<input type=\"hidden\" name=\"ICEWiz_Hidden_PanelID\" value=\"" + panel + "\">";
    }

    static String error(java.util.Properties jspData, javax.servlet.http.HttpServletRequest request)
    {
        if (!"Error".equals(jspData.getProperty("ICEWiz.Error.Status")))
            return "";
        int n = Integer.parseInt(jspData.getProperty("ICEWiz.Error.Patches", "0"));
        Object[] patches = new Object[n];
        for (int i = 0; i < n; i++)
            patches[i] = jspData.getProperty("ICEWiz.Error.Patch." + i);
        String sMsg = com.novell.emframe.dev.eMFrameUtils.getLocalizedString("ICEWizResources",
            jspData.getProperty("ICEWiz.Error.ErrorMsgID"), com.novell.emframe.fw.FwUtils.getMContext(request));
        return "<p class=\"error\">" + h(java.text.MessageFormat.format(sMsg, patches)) + "</p>";
    }

    static String buttons(boolean back)
    {
        return "<p>" + (back ? "<button type=\"submit\" name=\"ICEWiz_Hidden_PB_Navigation\" value=\"ICEWizPB_Back\">Back</button> " : "")
            + "<button type=\"submit\" name=\"ICEWiz_Hidden_PB_Navigation\" value=\"ICEWizPB_Next\">Next</button> "
            + "<button type=\"submit\" name=\"ICEWiz_Hidden_PB_Navigation\" value=\"ICEWizPB_Cancel\">Cancel</button></p>";
    }
%><%
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sTask = jspData.getProperty("ICEWiz_TaskName", "");
%>
