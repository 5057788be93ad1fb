<%
    // merge template DirXMLScript.ScriptAArgNamedStringBuilderBanner (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgNamedStringBuilder", sPanel = "Banner";
%><%@ include file="ScriptAArg_inc.jsp" %>
