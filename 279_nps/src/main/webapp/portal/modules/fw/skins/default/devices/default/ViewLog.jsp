<%@ page contentType="text/html; charset=UTF-8" import="java.io.*" %><%
    // fw.SystemConfiguration: the debug log file of the web console.
    String sFile = (String) request.getAttribute("loggingFile");
    StringBuffer log = new StringBuffer();
    if (sFile != null && new File(sFile).isFile()) {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(sFile), "UTF-8"));
        try {
            for (String s = in.readLine(); s != null; s = in.readLine()) log.append(s).append('\n');
        } finally {
            in.close();
        }
    }
%><!DOCTYPE html>
<html>
<head><title>Log</title></head>
<body>
<h1><%= sFile == null ? "" : sFile.replace("<", "&lt;") %></h1>
<pre><%= log.toString().replace("&", "&amp;").replace("<", "&lt;") %></pre>
</body>
</html>
