<%
    // merge template DirXMLScript.ScriptEditorFrameSet (see ScriptEditorFrames_inc.jsp).
    String sPanel = "FrameSet";
%><%@ include file="ScriptEditorFrames_inc.jsp" %>
