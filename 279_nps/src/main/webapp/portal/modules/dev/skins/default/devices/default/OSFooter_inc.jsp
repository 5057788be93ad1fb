<%-- Included by task pages at their end: the object selector's closing markup; the selector runs as
     a plain link here (OS_inc.jsp), so there is none. --%>
