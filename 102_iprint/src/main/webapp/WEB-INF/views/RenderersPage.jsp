<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Renderers</h1>
<div id="rendStatusMsg"></div>
<p><button type="button" id="secureSettings">Renderer security</button></p>
<div id="renderertoolbar"></div>
<div id="renderersGrid"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
