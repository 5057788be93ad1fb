<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.ExtendObject (task fw.ExtendObject): the auxiliary classes of the objects chosen
    // (eDir$target; of several, those they all have: PreviewFilter.<i>.name), each with Remove (doRemoveObject),
    // and Add Extension (doShowClasses), which lists the auxiliary classes to add (auxClass.<i>), one of them
    // added by OK (doExtendObject); after the form of a class's attributes (doEDAS) or an error, the outcome.
    boolean bAdd = "doShowClasses".equals(request.getAttribute("nextState"));
    Object oTarget = request.getAttribute("eDir$target");
    int iCount = Integer.parseInt(String.valueOf(request.getAttribute("auxClass.count") == null ? "0" : request.getAttribute("auxClass.count")));
    Object oObjects = request.getAttribute("PreviewFilter.count");
    // the steps after the form of a class's attributes (doEDAS, progress) name no object: those posted are named
    Object oName = request.getAttribute("Task.targetDisplayName");
    String[] saTargets = com.novell.emframe.dev.eMFrameUtils.unpack((String) oTarget, null);
    if (oName == null && saTargets.length > 0) {
        com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
        c.stringTable("DevResources");
        oName = saTargets.length == 1 ? saTargets[0]
            : com.novell.webaccess.common.JSPConduit.formatMessage(c.string("General.nObjects"), new String[] { "" + saTargets.length });
    }
%><!DOCTYPE html>
<html>
<head><title>Extend Object</title></head>
<body>
<h1>Extend Object: <%= h(oName) %></h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<% if (oObjects != null) { %>
<ul>
<%   for (int i = 0; i < Integer.parseInt(String.valueOf(oObjects)); i++) { %>
  <li><%= h(request.getAttribute("PreviewFilter." + i + ".name")) %></li>
<%   } %>
</ul>
<% } %>
<% String sFields = "<input type=\"hidden\" name=\"taskId\" value=\"" + h(request.getAttribute("GI_ID")) + "\">"
       + "<input type=\"hidden\" name=\"merge\" value=\"fw.ExtendObject\"><input type=\"hidden\" name=\"error\" value=\"fw.ExtendObject\">"
       + "<input type=\"hidden\" name=\"eDir$target\" value=\"" + h(oTarget) + "\">";
   if (bAdd) { %>
<h2>Auxiliary classes to add</h2>
<form method="post" action="webacc"><%= sFields %>
<input type="hidden" name="nextState" value="doExtendObject">
<p><select name="className" size="<%= Math.max(2, Math.min(iCount, 10)) %>">
<%   for (int i = 0; i < iCount; i++) { %>
  <option<%= i == 0 ? " selected" : "" %>><%= h(request.getAttribute("auxClass." + i)) %></option>
<%   } %>
</select></p>
<p><input type="submit" value="OK"></p>
</form>
<form method="post" action="webacc"><%= sFields %><input type="hidden" name="nextState" value="doShowExtensions"><input type="submit" value="Cancel"></form>
<% } else if (request.getAttribute("auxClass.count") == null) { %>
<% if (request.getAttribute("GeneralMsg.MsgTitle") == null) { %><p>The object is extended.</p><% } %>
<form method="post" action="webacc"><%= sFields %><input type="hidden" name="nextState" value="doShowExtensions"><p><input type="submit" value="OK"></p></form>
<% } else { %>
<h2>Current extensions</h2>
<table>
<%   if (iCount == 0) { %>
<tr><td>None</td></tr>
<%   }
     for (int i = 0; i < iCount; i++) { %>
<tr><td><%= h(request.getAttribute("auxClass." + i)) %></td>
    <td><form method="post" action="webacc"><%= sFields %><input type="hidden" name="nextState" value="doRemoveObject">
        <input type="hidden" name="className" value="<%= h(request.getAttribute("auxClass." + i)) %>"><input type="submit" value="Remove"></form></td></tr>
<%   } %>
</table>
<form method="post" action="webacc"><%= sFields %><input type="hidden" name="nextState" value="doShowClasses"><p><input type="submit" value="Add Extension"></p></form>
<% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
