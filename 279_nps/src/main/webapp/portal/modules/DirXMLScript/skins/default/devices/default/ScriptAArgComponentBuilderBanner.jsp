<%
    // merge template DirXMLScript.ScriptAArgComponentBuilderBanner (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgComponentBuilder", sPanel = "Banner";
%><%@ include file="ScriptAArg_inc.jsp" %>
