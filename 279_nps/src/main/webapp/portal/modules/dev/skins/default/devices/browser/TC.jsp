<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template dev.TC of the browser device: the objects a task is to work on, chosen in the target chooser
    // (iman:targetChooser: one object, several where the task allows it (TC.multipleObjectEnabled), a quick find, or
    // the objects an advanced filter finds in a container) and posted with the task's nextState as the tasks read
    // them: eDir$target, the names packed (eMFrameUtils.pack) or the advanced selection's query. A container chosen
    // in the object selector (Browse) brings the advanced selection back, objects chosen for the list (multipleList)
    // the multiple selection (TC.mode, which TC_inc reads); a filter put back with what was typed is shown as set
    // (saveXML). The page engine reuses the tag object from request to request, and its setters keep their last
    // value when given an empty one: it is given true or false for each setting, and no mode.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    if ("container".equals(request.getParameter("OS.Control")))
        c.set("TC.mode", "advanced");
    else if ("multipleList".equals(request.getParameter("OS.Control")))
        c.set("TC.mode", "multiple");
    // the task's name, or the one its descriptor gives (a Plug-in Studio task's defaultDisplayName)
    String sTitle = c.var("Task.displayName").length() > 0 ? c.var("Task.displayName") : c.var("Task.defaultDisplayName");
%><!DOCTYPE html>
<html>
<head><title><%= h(sTitle) %></title>
<iman:targetChooserScripts/></head>
<body onload="returnFromOS()<%= "true".equalsIgnoreCase(c.var("TC.advancedSelectionEnabled")) ? "; saveXML('advancedSelectionXML', null, document.forms[0].advancedSelectionXML.value)" : "" %>">
<h1><%= h(sTitle) %></h1>
<% if (request.getAttribute("GeneralMsg.MsgTitle") != null) { %>
<p class="error"><%= h(request.getAttribute("GeneralMsg.MsgTitle")) %> <%= h(request.getAttribute("GeneralMsg.MsgBody")) %></p>
<% } %>
<form method="post" action="webacc" onsubmit="var t = tcGetTargets(); this.elements['eDir$target'].value = t; return t != null;">
  <input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
  <input type="hidden" name="nextState" value="<%= h(c.var("Task.nextState")) %>">
<% if (request.getAttribute("Task.nextMerge") != null) { %>  <input type="hidden" name="merge" value="<%= h(request.getAttribute("Task.nextMerge")) %>"><% } %>
  <input type="hidden" name="eDir$target">
  <iman:targetChooser id="target" objectTypeNames="\${requestScope.objectTypeNames}"
      multipleSelection="<%= String.valueOf(\"true\".equalsIgnoreCase(c.var(\"TC.multipleObjectEnabled\"))) %>"
      advancedSelection="<%= String.valueOf(\"true\".equalsIgnoreCase(c.var(\"TC.advancedSelectionEnabled\"))) %>"
      advancedTypeSelection="<%= String.valueOf(\"true\".equalsIgnoreCase(c.var(\"TC.showObjectTypeSelectionInAdvancedSelect\"))) %>"/>
  <p><input type="submit" value="OK"></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
