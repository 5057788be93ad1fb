<%
    // merge template DirXMLScript.ScriptAArgNamedStringBuilderNavigation (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgNamedStringBuilder", sPanel = "Navigation";
%><%@ include file="ScriptAArg_inc.jsp" %>
