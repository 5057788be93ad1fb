<%
    // merge template DirXMLScript.ScriptAArgMatchAttrBuilderNavigation (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgMatchAttrBuilder", sPanel = "Navigation";
%><%@ include file="ScriptAArg_inc.jsp" %>
