<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template NMAS.GetUPInfoRPC: the reply, in a small window, to the universal password page's question
    // about a container; it hands the container's setting (NMAS.UP.Enabled, NMAS.UP.DisableSimple) to the page
    // that opened it and closes.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%><!DOCTYPE html>
<html>
<head><title></title>
<script language="JavaScript">
<!--
function handleOnLoad()
{
	if ( window.opener != null && !window.opener.closed )
		window.opener.updateUPInfo( "<%= com.novell.webaccess.common.JSPConduit.toScript(c.var("NMAS.UP.Enabled")) %>", "<%= com.novell.webaccess.common.JSPConduit.toScript(c.var("NMAS.UP.DisableSimple")) %>" );
	window.close();
}
//-->
</script>
</head>
<body onLoad="handleOnLoad()"></body>
</html>
