<%-- Included in the head of the certificate wizards' frames: the content type. --%>
<meta http-equiv="Content-Type" content="text/html; charset=utf-8">
