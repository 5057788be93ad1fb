<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %><%@ taglib uri="http://java.sun.com/jsp/jstl/xml" prefix="x" %><%--
    The shared scripts of the pages the Plug-in Studio writes: the values read for the page (edas, as the
    directory access service reads them) as the node their fields select from ($edasXml/edas/...), an element around
    the edas element: the XPath of the JSTL tags takes a document variable for the document only at the start of an
    expression, and inside one (count($edasXml/edas/...)) for its root element, an element variable as itself in both. --%><c:if test="${edas != null}"><x:parse var="edasDoc" xml="<edasXml>${edas}</edasXml>"/><x:set var="edasXml" select="$edasDoc/*" scope="request"/></c:if>
