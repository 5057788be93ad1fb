<%
    // merge template DirXMLScript.ScriptAArgValueListBuilderBanner (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgValueListBuilder", sPanel = "Banner";
%><%@ include file="ScriptAArg_inc.jsp" %>
