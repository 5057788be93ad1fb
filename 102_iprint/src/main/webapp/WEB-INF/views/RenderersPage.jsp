<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Renderers</h1>
<div id="rendStatusMsg"></div>
<div id="secureSettings"></div>
<div id="renderertoolbar"></div>
<div id="renderersGrid"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
