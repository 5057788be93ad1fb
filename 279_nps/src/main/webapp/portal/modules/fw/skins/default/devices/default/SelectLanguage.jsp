<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.FwUtils" %><%
    // fw.SelectLanguage: the languages to choose from, each named in the user's language.
    Locale loc = (Locale) request.getAttribute("UserLocale");
    if (loc == null) loc = Locale.ENGLISH;
    String[] langs = (String[]) request.getAttribute("AvailableLanguages");
    if (langs == null) langs = new String[0];
%><!DOCTYPE html>
<html lang="<%= loc.getLanguage() %>">
<head><title><%= loc.getDisplayLanguage(loc) %></title></head>
<body>
<h1><%= loc.getDisplayLanguage(loc) %></h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.SelectLanguage">
  <input type="hidden" name="moduleaction" value="SelectLanguageAction">
  <select name="AvailableLanguages">
<% for (int i = 0; i < langs.length; i++) { %>
    <option value="<%= langs[i] %>"<%= FwUtils.instantiateLocale(langs[i]).equals(loc) ? " selected" : "" %>><%= FwUtils.getLanguageString(loc, langs[i]) %></option>
<% } %>
  </select>
  <label><input type="checkbox" name="langCookie"> Remember</label>
  <input type="submit" value="OK">
</form>
</body>
</html>
