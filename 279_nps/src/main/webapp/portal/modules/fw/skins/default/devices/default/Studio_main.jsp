<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLDecoder" %><%!
    // a packed list ("P:a:bP") as CreateCustomPlugin wrote it
    static String[] unpack(Object o) throws Exception {
        String s = (o == null) ? "PP" : o.toString();
        if (!s.startsWith("P:") || !s.endsWith("P")) return new String[0];
        String[] list = s.substring(2, s.length() - 1).split(":", -1);
        for (int i = 0; i < list.length; i++) list[i] = URLDecoder.decode(list[i], "UTF-8");
        return list;
    }
    static String esc(Object o) {
        return (o == null) ? "" : o.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
%><%
    // fw.CreateCustomPlugin: the fields of the plug-in, each with its list handler and the handler's parameters.
    String sTaskId = request.getParameter("taskId");
    String sType = (String) request.getAttribute("pluginType");
    int iCount = Integer.parseInt(String.valueOf(request.getAttribute("attributes.count")));
    Hashtable initial = (Hashtable) request.getAttribute("initialFields");
    List initialNames = Arrays.asList((String[]) request.getAttribute("initialFieldNames"));
    String sNextUrl = "webacc?taskId=fw.PreviewPage&nextState=initialState&parentId=" + sTaskId
        + "&objectTypeName=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("objectTypeName")), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Plug-in Studio</title></head>
<body>
<h1>Plug-in Studio: <%= esc(request.getAttribute("objectTypeName")) %> (<%= esc(sType) %>)</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= esc(sTaskId) %>">
  <input type="hidden" name="client" value="<%= esc(request.getAttribute("client")) %>">
  <input type="hidden" name="objectTypeName" value="<%= esc(request.getAttribute("objectTypeName")) %>">
  <input type="hidden" name="objectTypeNameReg" value="<%= esc(request.getAttribute("objectTypeNameReg")) %>">
  <input type="hidden" name="auxPack" value="<%= esc(request.getAttribute("auxPack")) %>">
  <input type="hidden" name="pluginType" value="<%= esc(sType) %>">
  <input type="hidden" name="modify" value="<%= esc(request.getAttribute("modify")) %>">
  <input type="hidden" name="nextUrl" value="<%= esc(sNextUrl) %>">
  <input type="hidden" name="merge" value="fw.GoUrl">
  <p><label>Name <input type="text" name="pluginName" value="<%= esc(request.getAttribute("pluginId")) %>"></label></p>
  <p><label>Display name <input type="text" name="displayName" value="<%= esc(request.getAttribute("displayName")) %>"></label></p>
  <p><label><input type="checkbox" name="labelAboveControl" <%= "true".equals(request.getAttribute("labelAboveControl")) ? "checked" : "" %>> Labels above the fields</label></p>
<% if ("page".equals(sType)) { int iChapters = Integer.parseInt(String.valueOf(request.getAttribute("chapters.length"))); %>
  <p><label>Chapter <select name="chapterId">
<% for (int i = 0; i < iChapters; i++) { Object id = request.getAttribute("chapters." + i + ".id"); %>
    <option value="<%= esc(id) %>" <%= String.valueOf(id).equals(request.getAttribute("chapterId")) ? "selected" : "" %>><%= esc(request.getAttribute("chapters." + i + ".name")) %></option>
<% } %>  </select></label></p>
  <p><label>Page order <input type="text" name="pageOrder" value="<%= esc(request.getAttribute("pageOrder")) %>"></label></p>
  <p><label><input type="checkbox" name="isPublic" <%= "true".equals(request.getAttribute("isPublic")) ? "checked" : "" %>> Public</label></p>
<% } else { %>
  <p><label>Collection <input type="text" name="rbsCollection" value="<%= esc(request.getAttribute("rbsCollection")) %>"></label></p>
  <p><label>Role <input type="text" name="rbsRole" value="<%= esc(request.getAttribute("rbsRole")) %>"></label></p>
  <p><label>Task order <input type="text" name="taskOrder" value="<%= esc(request.getAttribute("taskOrder")) %>"></label></p>
  <p><label><input type="checkbox" name="mooEnabled" <%= "true".equals(request.getAttribute("mooEnabled")) ? "checked" : "" %>> Multiple objects</label></p>
<% if ("create".equals(sType)) { %>  <p><label><input type="checkbox" name="addToCreateObject" <%= "true".equals(request.getAttribute("addToCreateObject")) ? "checked" : "" %>> Add to Create Object</label></p>
<% } } %>
  <table border="1">
    <tr><th>Use</th><th>Field</th><th>List handler</th><th>Parameters</th></tr>
<% for (int i = 0; i < iCount; i++) {
       String p = "attributes." + i + ".";
       String sSafe = String.valueOf(request.getAttribute(p + "safeName"));
       String[] ids = unpack(request.getAttribute(p + "controlIds"));
       String[] names = unpack(request.getAttribute(p + "controlNames"));
       String[] xmls = unpack(request.getAttribute(p + "controlXmls"));
       if (ids.length == 0) continue;
       String sChosen = (initial != null && initial.get(sSafe) != null) ? (String) initial.get(sSafe) : ids[0];
       int iChosen = Math.max(0, Arrays.asList(ids).indexOf(sChosen));
       boolean bUsed = initialNames.contains(request.getAttribute(p + "name")) || initialNames.contains(sSafe); %>
    <tr><td><input type="checkbox" name="fields" value="<%= esc(sSafe) %>" <%= bUsed ? "checked" : "" %>></td>
      <td><%= esc(request.getAttribute(p + "name")) %><%= "true".equals(request.getAttribute(p + "required")) ? " *" : "" %></td>
      <td><select name="control.<%= esc(sSafe) %>" onchange="this.form['xml.<%= esc(sSafe) %>'].value = this.options[this.selectedIndex].getAttribute('data-xml')">
<% for (int j = 0; j < ids.length; j++) { %>        <option value="<%= esc(ids[j]) %>" data-xml="<%= esc(xmls[j]) %>" <%= j == iChosen ? "selected" : "" %>><%= esc(names[j]) %></option>
<% } %>      </select></td>
      <td><textarea name="xml.<%= esc(sSafe) %>" rows="3" cols="60"><%= esc(xmls[iChosen]) %></textarea></td></tr>
<% } %>
  </table>
  <p><button type="submit" name="nextState" value="doInstall">Install</button>
     <button type="submit" name="nextState" value="doPreview">Preview</button></p>
</form>
</body>
</html>
