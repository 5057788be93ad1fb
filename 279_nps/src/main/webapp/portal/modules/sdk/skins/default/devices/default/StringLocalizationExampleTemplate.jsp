<%@ page contentType="text/html; charset=UTF-8" import="com.novell.webaccess.common.JSPConduit" %><%
    // sdk.StringLocalizationExample: strings of a resource bundle in the user's language.
    JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
    jspConduit.stringTable("DevResources");
%><!DOCTYPE html>
<html>
<head><title>String localization example</title></head>
<body>
<h1>String localization example</h1>
<ul>
  <li><%= jspConduit.string("Date.Calendar") %></li>
  <li><%= jspConduit.string("Date.Month.0") %></li>
  <li><%= jspConduit.string("Date.DayHeaderName.0") %></li>
</ul>
<p><a href="webacc">Home</a></p>
</body>
</html>
