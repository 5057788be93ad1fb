<%-- Included by task pages in their head: the object selector's page scripts; the selector runs as a
     plain link here (OS_inc.jsp), so there are none. --%>
