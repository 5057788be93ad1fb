<%-- Included by the book header in its head: launchHelp opens a help file ("module/page", as a book page names
     it) in a window of its own, through the framework's help task. --%>
<SCRIPT>
function launchHelp( helpFile )
{
	var slash = helpFile.indexOf( '/' );
	window.open( 'webacc?taskId=fw.HelpRedirect&module=' + encodeURIComponent( helpFile.substring( 0, slash ) )
		+ '&page=' + encodeURIComponent( helpFile.substring( slash + 1 ) ), 'iManagerHelp' );
}
</SCRIPT>
