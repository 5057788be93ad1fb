<%
    // The status of the task that just ran (eMFrameUtils.setMessage, or its result strings): its title and text.
    String[] saMsg = { "GeneralMsg.MsgTitle", "GeneralMsg.MsgBody", "GeneralMsg.MsgBodyPlainText",
                       "GeneralMsg.MsgBodyBoldText", "errorDetails" };
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    for (int i = 0; i < saMsg.length; i++) {
        Object o = request.getAttribute(saMsg[i]);
        if (o == null && jspData != null) o = jspData.getProperty(saMsg[i]);
        saMsg[i] = (o == null) ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;");
    }
%><!DOCTYPE html>
<html>
<head><title><%= saMsg[0] %></title></head>
<body class="<%= request.getAttribute("GeneralMsg.Mode") %>">
<h1><%= saMsg[0] %></h1>
<p><%= saMsg[1] %><%= saMsg[2] %> <b><%= saMsg[3] %></b></p>
<% if (saMsg[4].length() > 0) { %><pre><%= saMsg[4] %></pre><% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
