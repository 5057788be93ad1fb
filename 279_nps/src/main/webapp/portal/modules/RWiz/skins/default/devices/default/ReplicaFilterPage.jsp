<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.ReplicaFilterPage (page of a server in RWiz.RWizFilterSetBook): the server's replication filter
    // (DirXML.Filter.Data: for each class "<length>.<class>.<attribute count>." and "<length>.<attribute>." per
    // attribute), one class a line as "class: attribute, attribute", and whether local login is kept
    // (DirXML.EnableLocalLogin); Apply posts them back as DirXML_Hidden_Filter_NumClasses and _Data.
    StringBuilder sLines = new StringBuilder();
    String sData = jspData.getProperty("DirXML.Filter.Data", "");
    int i = 0;
    while (i < sData.length()) {
        int dot = sData.indexOf('.', i), len = Integer.parseInt(sData.substring(i, dot));
        String sClass = sData.substring(dot + 1, dot + 1 + len);
        i = dot + 2 + len;
        dot = sData.indexOf('.', i);
        int attrs = Integer.parseInt(sData.substring(i, dot));
        i = dot + 1;
        sLines.append(sLines.length() > 0 ? "\n" : "").append(sClass).append(':');
        for (int a = 0; a < attrs; a++) {
            dot = sData.indexOf('.', i);
            len = Integer.parseInt(sData.substring(i, dot));
            sLines.append(a > 0 ? ", " : " ").append(sData, dot + 1, dot + 1 + len);
            i = dot + 2 + len;
        }
    }
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
    if (oTitle == null) oTitle = jspData.getProperty("GeneralMsg.MsgTitle");
    Object oBody = request.getAttribute("GeneralMsg.MsgBody");
    if (oBody == null) oBody = jspData.getProperty("GeneralMsg.MsgBody", "");
%><!DOCTYPE html>
<html>
<head><title>Replication Filter</title>
<script>
function packFilter(form)
{
   var lines = form.elements["lines$Filter"].value.split(/\r?\n/), data = "", classes = 0;
   for (var i = 0; i < lines.length; i++) {
      var colon = lines[i].indexOf(":");
      if (colon < 0 || lines[i].substring(0, colon).trim().length == 0) continue;
      var name = lines[i].substring(0, colon).trim(), attrs = [];
      lines[i].substring(colon + 1).split(",").forEach(function (a) { if (a.trim().length) attrs.push(a.trim()); });
      data += name.length + "." + name + "." + attrs.length + ".";
      attrs.forEach(function (a) { data += a.length + "." + a + "."; });
      classes++;
   }
   form.elements["DirXML_Hidden_Filter_NumClasses"].value = classes;
   form.elements["DirXML_Hidden_Filter_Data"].value = data;
   return true;
}
</script>
</head>
<body>
<% if (oTitle != null) { %><p class="<%= h(request.getAttribute("GeneralMsg.Mode")) %>"><%= h(oTitle) %>: <%= h(oBody) %></p><% } %>
<h1>Replication Filter</h1>
<form method="post" action="webacc" onsubmit="return packFilter(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<input type="hidden" name="DirXML_Hidden_Filter_NumClasses">
<input type="hidden" name="DirXML_Hidden_Filter_Data">
<p>Classes and their attributes, one class a line (<a href="webacc?taskId=RWiz.RWizEditFilterDlg&amp;RWiz.action=EditFilterDlg&amp;RWiz.command=GetListOfClasses&amp;merge=RWiz.RWizEditFilterDlg" target="_blank">the schema's classes</a>):</p>
<textarea name="lines$Filter" rows="8" cols="70"><%= h(sLines) %></textarea>
<p><label><input type="checkbox" name="DirXML.EnableLocalLogin" value="true"<%= "true".equals(jspData.getProperty("DirXML.EnableLocalLogin")) ? " checked" : "" %>> Keep local login</label></p>
<p><input type="submit" value="Apply"></p>
</form>
</body>
</html>
