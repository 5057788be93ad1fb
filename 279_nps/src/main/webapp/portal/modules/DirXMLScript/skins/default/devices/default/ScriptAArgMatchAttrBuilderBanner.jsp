<%
    // merge template DirXMLScript.ScriptAArgMatchAttrBuilderBanner (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgMatchAttrBuilder", sPanel = "Banner";
%><%@ include file="ScriptAArg_inc.jsp" %>
