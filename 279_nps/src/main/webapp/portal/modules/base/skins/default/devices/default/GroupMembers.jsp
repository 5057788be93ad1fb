<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }

    static String[] names(Object o)
    {
        if (o instanceof java.util.Collection)
            return (String[]) ((java.util.Collection) o).toArray(new String[0]);
        return com.novell.emframe.dev.eMFrameUtils.unpack(o == null || "".equals(o) ? null : String.valueOf(o), null);
    }
%><%
    // merge template base.GroupMembers: the members of the book's group (attributeDisplayName, which a dynamic group has not)
    // (UniqueMembersParam, packed), one a line; on Apply they go back packed as uniqueMembersHiddenField.
    // A dynamic group (IsDynamicParam) also has its member query (memberQueryURL, an LDAP URL: search
    // base, scope and filter, which the filter dialog base.DGEditFilter checks and puts into filterParam),
    // its excluded members (ExcludedMembersParam, back as excludedMembersHiddenField) and the members the
    // query finds (DynamicMembersParam).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    String[] names = com.novell.emframe.dev.eMFrameUtils.unpack((String) request.getAttribute("UniqueMembersParam"), null);
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
    if (oTitle == null && jspData != null) oTitle = jspData.getProperty("GeneralMsg.MsgTitle");
    boolean bDynamic = "true".equals(String.valueOf(request.getAttribute("IsDynamicParam")));
    String[] query = { "", "", "sub", "" };
    java.util.regex.Matcher mQuery = java.util.regex.Pattern.compile("<value>([^<]*)</value>")
        .matcher(String.valueOf(request.getAttribute("eDir$target$memberQueryURL")));
    if (mQuery.find()) {
        String[] parts = mQuery.group(1).replace("&quot;", "\"").replace("&apos;", "'").replace("&gt;", ">").replace("&lt;", "<")
            .replace("&amp;", "&").replaceFirst("^(?i)ldap://[^/]*/?", "").split("\\?", -1);
        for (int i = 0; i < parts.length && i < query.length; i++)
            if (i != 2 || parts[i].length() > 0) query[i] = parts[i].replace("%3F", "?").replace("%25", "%");
    }
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title>
<script>
function pack(form, lines)
{
   var list = form.elements[lines].value.split(/\r?\n/), packed = "";
   for (var i = 0; i < list.length; i++)
      if (list[i].length > 0) packed += ":" + encodeURIComponent(list[i]);
   return "P" + packed + "P";
}
function packNames(form)
{
   form.elements["uniqueMembersHiddenField"].value = pack(form, "lines$Members");
   if (form.elements["excludedMembersHiddenField"]) {
      form.elements["excludedMembersHiddenField"].value = pack(form, "lines$Excluded");
      var url = "ldap:///";
      var parts = [form.elements["queryBase"].value, "", form.elements["queryScope"].value, form.elements["filterParam"].value];
      for (var i = 0; i < parts.length; i++)
         url += (i > 0 ? "?" : "") + parts[i].replace(/%/g, "%25").replace(/\?/g, "%3F");
      form.elements["eDir$target$memberQueryURL"].value = "<memberQueryURL><value>"
         + url.replace(/&/g, "&amp;").replace(/</g, "&lt;") + "</value></memberQueryURL>";
   }
   return true;
}
function editFilter(link)
{
   window.open(link.href.replace(/filterParam=.*/, "filterParam=" + encodeURIComponent(document.forms[0].elements["filterParam"].value)), "DGEditFilter");
   return false;
}
</script>
</head>
<body>
<% if (oTitle != null) { %><p class="<%= h(request.getAttribute("GeneralMsg.Mode")) %>"><%= h(oTitle) %> <%= h(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="webacc" onsubmit="return packNames(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<% if (bDynamic) { %>
<h2>Member query</h2>
<p>Search base (LDAP form, e.g. ou=sales,o=acme): <input type="text" name="queryBase" size="40" value="<%= h(query[0]) %>">
   <select name="queryScope"><% for (String s : new String[] { "sub", "one", "base" }) { %><option value="<%= s %>"<%= s.equalsIgnoreCase(query[2]) ? " selected" : "" %>><%= s %></option><% } %></select></p>
<p>Filter: <input type="text" name="filterParam" size="60" value="<%= h(query[3]) %>">
   <a href="webacc?taskId=base.DGEditFilter&amp;nextState=initialState&amp;filterParam=<%= h(java.net.URLEncoder.encode(query[3], "UTF-8")) %>" onclick="return editFilter(this)">Edit filter</a></p>
<input type="hidden" name="eDir$target$memberQueryURL">
<p>Excluded members:</p>
<% String[] excluded = names(request.getAttribute("ExcludedMembersParam")); %><textarea name="lines$Excluded" rows="<%= Math.max(2, excluded.length) %>" cols="50"><%= h(String.join("\n", excluded)) %></textarea>
<input type="hidden" name="excludedMembersHiddenField">
<p>Members the query finds:</p>
<ul>
<% for (String s : names(request.getAttribute("DynamicMembersParam"))) { %>  <li><%= h(s) %></li>
<% } %></ul>
<p>Static members:</p>
<% } else { %>
<p><%= request.getAttribute("attributeDisplayName") != null ? h(request.getAttribute("attributeDisplayName")) : "Members" %>:</p>
<% } %>
<textarea name="lines$Members" rows="<%= Math.max(2, names.length) %>" cols="50"><%= h(String.join("\n", names)) %></textarea>
<input type="hidden" name="uniqueMembersHiddenField">
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
