<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1 id="WalkupPageheader">Walk-up printers</h1>
<div id="walkuptoolbar"></div>
<div id="content"><div id="printersGrid"></div></div>
<div id="walkupSettings"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
