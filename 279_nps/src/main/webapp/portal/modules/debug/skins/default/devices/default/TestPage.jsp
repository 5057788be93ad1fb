<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template debug.TestPage (debug page of an object named test, with debug logging on): Apply posts
    // the failure the page is to throw (myAction: PageException, FatalPageException, NullInSave, NullInApply,
    // PageExInApply, NullInShow; throwInApply) to test the book's error handling.
    String[] actions = { "", "PageException", "FatalPageException", "NullInSave", "NullInApply", "PageExInApply", "NullInShow" };
%><!DOCTYPE html>
<html>
<head><title>Test Page</title></head>
<body>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<h1>Test Page</h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<p><label>Throw: <select name="myAction">
<% for (String a : actions) { %>  <option value="<%= a %>"><%= a.length() == 0 ? "nothing" : a %></option>
<% } %></select></label>
<label><input type="checkbox" name="throwInApply" value="true"> throw in apply</label></p>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
