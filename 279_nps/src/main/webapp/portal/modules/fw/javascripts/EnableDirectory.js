// The scripts of the path fields (fw.PathUiHandler, fw.PathUiHandlerAdvanced): the box of a new object that
// asks for its home directory to be created (their drop-down of volumes is a list's, and Enter in a field posts
// the form, as the page scripts, dev/PageScripts_inc.jsp, have it).

// the box posts true when it is checked, else false
function enableDirectory( name )
{
	var box = document.getElementsByName( name )[0];
	box.value = box.checked ? 'true' : 'false';
}
