<%
    // merge template DirXMLScript.ScriptAArgValueListBuilderFrameSet (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgValueListBuilder", sPanel = "FrameSet";
%><%@ include file="ScriptAArg_inc.jsp" %>
