<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %><%@ taglib uri="http://java.sun.com/jsp/jstl/xml" prefix="x" %><%--
    The shared scripts of the pages the Plug-in Studio writes: the values read for the page (edas, as the
    directory access service reads them) as the document their fields select from ($edasXml). --%><c:if test="${edas != null}"><x:parse var="edasXml" xml="${edas}" scope="request"/></c:if>
