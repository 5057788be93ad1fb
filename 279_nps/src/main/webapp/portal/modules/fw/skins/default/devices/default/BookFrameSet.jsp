<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template fw.BookFrameSet: a property book, its chapters and pages on top (nextState=menubar),
    // the page shown first (activePage) below.
    String sTask = "webacc?taskId=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Property Book</title></head>
<frameset rows="120,*">
  <frame name="bookHeader" src="<%= sTask %>&amp;nextState=menubar">
  <frame name="bookBody" src="<%= sTask %>&amp;nextState=show&amp;nextPage=<%= request.getAttribute("activePage") %>">
</frameset>
</html>
