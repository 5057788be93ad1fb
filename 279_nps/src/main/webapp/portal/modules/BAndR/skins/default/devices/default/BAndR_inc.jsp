<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.text.MessageFormat" %><%!
    // Shared part of the Backup & Restore pages: the task's result strings (jspData), the error it
    // set (BAndR.Error.*) as text, and HTML escaping.
    static String h(String s)
    {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
%><%
    Properties jspData = (Properties) request.getAttribute("jspData");
    if (jspData == null)
        jspData = new Properties();
    String sTaskId = request.getParameter("taskId");
    ResourceBundle bandrRes = ResourceBundle.getBundle("BAndRResources", request.getLocale());
    String sError = null;
    if ("Error".equals(jspData.getProperty("BAndR.Error.Status"))) {
        String sId = jspData.getProperty("BAndR.Error.ErrorMsgID");
        int n = Integer.parseInt(jspData.getProperty("BAndR.Error.Patches", "0"));
        Object[] patches = new Object[n];
        for (int i = 0; i < n; i++)
            patches[i] = jspData.getProperty("BAndR.Error.Patch." + i);
        String sText;
        try {
            sText = bandrRes.getString(sId);
        } catch (MissingResourceException e) {
            sText = sId;
        }
        sError = MessageFormat.format(sText, patches);
    }
%>
