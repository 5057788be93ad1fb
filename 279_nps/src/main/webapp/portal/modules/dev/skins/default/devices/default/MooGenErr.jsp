<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="GenMsg_inc.jsp" %><%
    // merge template dev.MooGenErr: the objects a task on several objects failed for (MooList.*).
    int iMoo = jspData == null ? 0 : Integer.parseInt(jspData.getProperty("MooList.Count", "0"));
%><table border="1">
<% for (int i = 0; i < iMoo; i++) { %>
<tr><td><%= jspData.getProperty("MooList." + i + ".Name", "").replace("&", "&amp;").replace("<", "&lt;") %></td>
    <td><%= jspData.getProperty("MooList." + i + ".ErrorMsgBody", "").replace("&", "&amp;").replace("<", "&lt;") %></td></tr>
<% } %>
</table>
