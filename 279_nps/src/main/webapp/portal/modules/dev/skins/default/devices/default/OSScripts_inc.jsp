<%-- Included by task pages in their head: the object selector's page scripts; the selector runs as a
     plain link here (OS_inc.jsp), so a page coming back from it has nothing to restore. --%>
<script language="JavaScript">
<!--
function returnFromOS()
{
}
//-->
</script>
