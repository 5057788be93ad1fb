<%-- Included by task pages between their parts (above an information area, above the button table): a bar. --%>
<hr>
