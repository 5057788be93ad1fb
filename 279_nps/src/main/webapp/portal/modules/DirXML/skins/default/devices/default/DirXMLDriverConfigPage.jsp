<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLDriverConfigPage: the driver module (DirXML.Driver.Module.*) and, for
    // each server of the driver set (DirXML.Server.<i>.*), the driver's state there, its authentication,
    // cache limit, startup option and driver parameters (ShimConfig.XML); Apply posts them back.
    com.novell.emframe.dev.TaskContext tc = com.novell.emframe.dev.eMFrameFactory.getTaskContext(request);
    int count = n(request, "DirXML.NumServers");
    String sType = v(request, "DirXML.Driver.Module.Type");
    String[] options = { "Disabled", "Manual", "Auto start" };
%><!DOCTYPE html>
<html>
<head><title>Driver Configuration</title></head>
<body>
<%= message(request) %>
<h1>Driver Configuration</h1>
<%= pageForm(request, null) %>
<p>Driver module: <select name="DirXML.Driver.Module.Type">
<% for (String s : new String[] { "Java", "Native", "Remote" }) { %><option value="<%= s %>"<%= s.equalsIgnoreCase(sType) ? " selected" : "" %>><%= s %></option><% } %>
</select> <input type="text" name="DirXML.Driver.Module.Name" size="60" value="<%= h(v(request, "DirXML.Driver.Module.Name")) %>"></p>
<p>Driver object password: <input type="password" name="DirXML.Driver.Object.Pwd"></p>
<input type="hidden" name="DirXML.NumServers" value="<%= count %>">
<% for (int i = 0; i < count; i++) { String p = "DirXML.Server." + i + "."; %>
<h2>Server <%= h(v(request, p + "DN")) %></h2>
<input type="hidden" name="<%= p %>DN" value="<%= h(v(request, p + "DN")) %>">
<% if (v(request, p + "Err.ReadData").length() > 0) { %><p class="error"><%= h(v(request, p + "Err.ReadData")) %></p>
<% } else { int start = n(request, p + "Driver.StartOption"); %>
<p>Driver state: <span class="state"><%= h(com.novell.admin.DirXML.DirXMLUtil.getDriverStateDescription(n(request, p + "Driver.State"), tc)) %></span></p>
<table>
<tr><td>Authentication ID</td><td><input type="text" name="<%= p %>Driver.AuthId" value="<%= h(v(request, p + "Driver.AuthId")) %>"></td></tr>
<tr><td>Connection</td><td><input type="text" name="<%= p %>Driver.AuthContext" value="<%= h(v(request, p + "Driver.AuthContext")) %>"></td></tr>
<tr><td>Remote loader connection</td><td><input type="text" name="<%= p %>Driver.Remote.Params" value="<%= h(v(request, p + "Driver.Remote.Params")) %>"></td></tr>
<tr><td>Remote loader password</td><td><input type="password" name="<%= p %>Driver.Remote.Pwd"></td></tr>
<tr><td>Application password</td><td><input type="password" name="<%= p %>Driver.AuthPwd">
    <label><input type="checkbox" name="<%= p %>Driver.RemovePwd" value="true"> Remove the password</label></td></tr>
<tr><td>Cache limit (KB, 0 is none)</td><td><input type="text" name="<%= p %>Driver.CacheLimit" value="<%= h(v(request, p + "Driver.CacheLimit")) %>"></td></tr>
<tr><td>Startup option</td><td><select name="<%= p %>Driver.StartOption">
<% for (int o = 0; o < options.length; o++) { %><option value="<%= o %>"<%= o == start ? " selected" : "" %>><%= options[o] %></option><% } %>
</select> <label><input type="checkbox" name="<%= p %>Driver.NoResync" value="true"> Do not resynchronize the driver</label></td></tr>
</table>
<p>Driver parameters:</p>
<textarea name="<%= p %>ShimConfig.XML" rows="12" cols="100"><%= h(v(request, p + "ShimConfig.XML")) %></textarea>
<% } } %>
<%= PAGE_END %>
<p><a href="webacc?taskId=DirXML.CopyPerReplicaData&amp;merge=DirXML.CopyPerReplicaData&amp;DirXML.action=InvokeDialog&amp;DriverDN=<%= h(java.net.URLEncoder.encode(v(request, "eDir$target"), "UTF-8")) %>" target="_blank">Copy server-specific data</a>
 | <a href="webacc?taskId=DirXML.MigrateClassAttrDlg&amp;DirXML.action=MigrateClassAttrDlg&amp;DirXML.command=InvokeDlg" target="_blank">Classes and attributes to migrate</a></p>
</body>
</html>
