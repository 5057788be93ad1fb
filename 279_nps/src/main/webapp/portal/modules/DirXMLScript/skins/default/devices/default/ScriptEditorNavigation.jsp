<%
    // merge template DirXMLScript.ScriptEditorNavigation (see ScriptEditorFrames_inc.jsp).
    String sPanel = "Navigation";
%><%@ include file="ScriptEditorFrames_inc.jsp" %>
