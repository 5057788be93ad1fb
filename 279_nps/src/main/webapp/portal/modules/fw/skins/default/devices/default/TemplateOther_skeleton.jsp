<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %><%@ taglib uri="http://java.sun.com/jsp/jstl/xml" prefix="x" %><%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%
    // Skeleton of the editor of one attribute of the Other page (fw.OtherPageEditor; TemplateBuilder fills in the
    // {...} lines): the field of the attribute (safeAttrName) with the value the Other page gave (edas); OK hands the
    // value the field writes (eDir$target$<attribute>) back to the Other page that opened it, one value a line, to be
    // saved there by Apply.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    // the field starts with the value given, as a book page's field starts with the value read, so that a field
    // whose handler writes nothing into it (a file upload's) hands that value back
    request.setAttribute("eDir$target$" + request.getAttribute("safeAttrName"), c.toHTML(request.getParameter("attrValue")));
%><iman:stringtable bundle="FwResources"/><iman:stringtable bundle="DevResources"/><!DOCTYPE html>
<html>
<head><title><c:out value="${param.attrName}"/></title>
{SHARED_HEADER_CODE}
<SCRIPT>
function onInit()
{
{ONINIT}
}
function onExit()
{
{ONEXIT}
   return true;
}
// after the field has written its value: the values (a postal address's items with '$' between them, a path's
// volume, type and path with '#' between them, as the Other page shows them) into the Other page's field
function returnToOtherPage( event )
{
   event.preventDefault();
   var name = "<c:out value="${safeAttrName}"/>";
   var field = document.getElementsByName( "eDir$target$" + name )[0];
   var lines = opener == null ? null : opener.document.getElementsByName( "lines$" + name )[0];
   if ( field == null || lines == null || !onExit() )
      return;
   var values = new DOMParser().parseFromString( field.value, "text/xml" ).getElementsByTagName( "value" );
   var text = [];
   for ( var i = 0; i < values.length; i++ )
   {
      var items = values[i].getElementsByTagName( "item" ), parts = [], separator = "$";
      if ( values[i].getElementsByTagName( "volume" ).length )
         items = [ "volume", "type", "path" ].map( function( part ) { return values[i].getElementsByTagName( part )[0]; } ), separator = "#";
      for ( var j = 0; j < items.length; j++ )
         parts.push( items[j].textContent );
      text.push( items.length ? parts.join( separator ) : values[i].textContent );
   }
   lines.value = text.join( "\n" );
   lines.rows = Math.max( 1, text.length );
   window.close();
}
window.addEventListener( "submit", returnToOtherPage );
</SCRIPT>
</head>
<body onload="onInit()">
<h1><c:out value="${param.attrName}"/></h1>
{FORM_TAG}
<input type="hidden" name="taskId" value="<c:out value="${GI_ID}"/>">
{SHARED_FORM_CODE}
<TABLE>
{CONTROLS}
</TABLE>
<input type="submit" value="OK"> <input type="button" value="Cancel" onclick="window.close()">
</FORM>
</body>
</html>
