<%@ page contentType="text/html; charset=UTF-8" %><%
    // merge template PKI.WizBanner (the banner frame of a certificate wizard): the wizard's name and the panel's
    // heading, which each panel sets through updateCaption when it loads.
%><jsp:include page="WizDefinitions_inc.jsp"/><!DOCTYPE html>
<html>
<head><title></title>
<jsp:include page="WizCommonContent_inc.jsp"/>
<jsp:include page="WizCommonStyles_inc.jsp"/>
<script language="JavaScript">
<!--
function updateCaption( aCaptionData )
{
	document.getElementById( 'Wiz_Banner_Text' ).innerHTML = aCaptionData['Wiz_Banner_Text'];
	document.getElementById( 'Wiz_Header_Item_0' ).innerHTML = aCaptionData['Wiz_Header_Item_0'];
}
//-->
</script>
</head>
<body onLoad="parent.window.frameLoaded( 'Wiz_BannerFrame' )">
<div class="head3b" id="Wiz_Banner_Text"></div>
<div class="mediumtext" id="Wiz_Header_Item_0"></div>
</body>
</html>
