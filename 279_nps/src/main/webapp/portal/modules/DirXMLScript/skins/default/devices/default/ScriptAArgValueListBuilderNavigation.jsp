<%
    // merge template DirXMLScript.ScriptAArgValueListBuilderNavigation (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgValueListBuilder", sPanel = "Navigation";
%><%@ include file="ScriptAArg_inc.jsp" %>
