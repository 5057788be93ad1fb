<%
    // merge template DirXMLScript.ScriptAArgNamedStringBuilderFrameSet (see ScriptAArg_inc.jsp).
    String sBuilder = "AArgNamedStringBuilder", sPanel = "FrameSet";
%><%@ include file="ScriptAArg_inc.jsp" %>
