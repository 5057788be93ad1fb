<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String js(Object o) { return o == null ? "" : String.valueOf(o).replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\x3c").replace("\n", "\\n"); }
%><%
    // base.GetTemplateHomeDirectoryExchanger (task fw.GetTemplateHomeDirectory, merge and error): loaded into the
    // create-user page's exchanger frame, it hands the template's home directory (volume, path) and the packed
    // values a new user copies from it to the page's getTemplateHomeDirectory(error, volume, path, title, ...).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String[] names = { "volume", "path", "title", "location", "department", "telephone", "faxnumber", "emailaddress", "description" };
    StringBuilder args = new StringBuilder("\"" + js(jspData.getProperty("GeneralMsg.MsgTitle")) + "\"");
    for (String name : names)
        args.append(", \"").append(js(jspData.getProperty(name))).append('"');
%><!DOCTYPE html>
<html>
<head><title>Home Directory</title></head>
<body>
<script>
if (parent != window && parent.getTemplateHomeDirectory) parent.getTemplateHomeDirectory(<%= args %>);
</script>
</body>
</html>
