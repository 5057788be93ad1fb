<%
    // merge template DirXMLScript.ScriptAArgComponentBuilderNavigation (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgComponentBuilder", sPanel = "Navigation";
%><%@ include file="ScriptAArg_inc.jsp" %>
