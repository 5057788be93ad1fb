<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.CreateinetOrgPerson: the name, container, names and password of the new object; the task creates it
    // through the directory access service (eDir$target, eDir$target$createContext, eDir$target$<attribute>).
    // After the creation the object's name is shown.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
%><!DOCTYPE html>
<html>
<head><title>Create <%= h(d.getProperty("TranslatedClass")) %></title>
<script>
// each value given goes as eDir$target$<safe name> in the XML form the directory access service reads
function packFields(form)
{
   form["lines$CN"].value = form["eDir$target"].value;
   for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i], name = e.name.substring(6);
      if (e.name.indexOf("lines$") != 0) continue;
      form["eDir$target$" + name].disabled = e.value.length == 0;
      form["eDir$target$" + name].value = "<" + name + "><value>" + e.value.replace(/&/g, "&amp;").replace(/</g, "&lt;") + "</value></" + name + ">";
   }
   return true;
}
</script>
</head>
<body>
<% if ("create".equals(request.getParameter("eDirCommand"))) { %>
<h1>Created</h1>
<p><b><%= h(request.getParameter("eDir$target")) %>.<%= h(request.getParameter("eDir$target$createContext")) %></b></p>
<% } else { %>
<h1>Create <%= h(d.getProperty("TranslatedClass")) %></h1>
<form method="post" action="webacc" onsubmit="return packFields(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("taskId")) %>">
<input type="hidden" name="nextState" value="eDasServiceAccess">
<input type="hidden" name="eDirCommand" value="create">
<input type="hidden" name="merge" value="base.CrtinetOrgPerson">
<input type="hidden" name="SelectedClass" value="<%= h(request.getAttribute("SelectedClass")) %>">
<p>Name: <input type="text" name="eDir$target"></p>
<p>Context: <input type="text" name="eDir$target$createContext" value="<%= h(d.getProperty("targetNames")) %>"> (<%= h(d.getProperty("CreatorSearchFilter")) %>)</p>
<input type="hidden" name="lines$CN"><input type="hidden" name="eDir$target$CN">
<p>Last name: <input type="text" name="lines$Surname"><input type="hidden" name="eDir$target$Surname"></p>
<p>Given name: <input type="text" name="lines$Given_Name"><input type="hidden" name="eDir$target$Given_Name"></p>
<p>Full name: <input type="text" name="lines$Full_Name"><input type="hidden" name="eDir$target$Full_Name"></p>
<p>Password: <input type="password" name="edirpassword"></p>
<p>Blank password: <label><input type="radio" name="blankPassword" value="false" checked> No</label>
   <label><input type="radio" name="blankPassword" value="true"> Yes</label></p>
<p><input type="submit" value="OK"></p>
</form>
<% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
