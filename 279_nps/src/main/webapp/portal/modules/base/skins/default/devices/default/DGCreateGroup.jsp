<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.DGCreateGroup: name and container of the new group and its options (the name also goes as
    // its naming value CN, in the XML form the directory access service reads); a dynamic group that is
    // not nested is created of the class dynamicGroup (DGCreateTask adds the auxiliary classes otherwise);
    // after the creation the group's name is shown. Home ends the task, which returns to the task that
    // delegated to it (Create Object).
    boolean bCreated = "create".equals(request.getParameter("eDirCommand"));
%><!DOCTYPE html>
<html>
<head><title>Create Group</title></head>
<body>
<h1>Create Group</h1>
<% if (bCreated) { %>
<p>Group created: <b><%= h(request.getParameter("eDir$target")) %>.<%= h(request.getParameter("eDir$target$createContext")) %></b></p>
<% } else { %>
<form method="post" action="webacc" onsubmit="this['eDir$target$CN'].value = '&lt;CN>&lt;value>' + this['eDir$target'].value.replace(/&amp;/g, '&amp;amp;').replace(/&lt;/g, '&amp;lt;') + '&lt;/value>&lt;/CN>';
      this.eDirSearch.value = this.makeDynamicGroup &amp;&amp; this.makeDynamicGroup.checked &amp;&amp; !(this.makeNestedGroup &amp;&amp; this.makeNestedGroup.checked) ? 'dynamicGroup' : 'Group'">
  <input type="hidden" name="taskId" value="base.DGCreate">
  <input type="hidden" name="eDir$target$CN" value="">
  <input type="hidden" name="nextState" value="create">
  <input type="hidden" name="eDirCommand" value="create">
  <input type="hidden" name="eDirSearch" value="Group">
  <input type="hidden" name="merge" value="base.DGCreateGroup">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Group name: <input type="text" name="eDir$target"></label></p>
  <p><label>Context: <input type="text" name="eDir$target$createContext"></label></p>
  <p><label><input type="checkbox" name="setOwner"> Set me as owner</label></p>
<% if (!"false".equals(String.valueOf(request.getAttribute("CanChangeDynamicParam")))) { %>
  <p><label><input type="checkbox" name="makeDynamicGroup"> Dynamic group</label></p>
<% } %>
<% if (!"false".equals(String.valueOf(request.getAttribute("CanChangeNestedParam")))) { %>
  <p><label><input type="checkbox" name="makeNestedGroup"> Nested group</label></p>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
<% } %>
<p><a href="webacc?taskId=base.DGCreate&amp;taskComplete=true">Home</a></p>
</body>
</html>
