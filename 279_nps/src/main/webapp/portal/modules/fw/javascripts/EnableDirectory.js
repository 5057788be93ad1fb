// The scripts of the path fields (fw.PathUiHandler, fw.PathUiHandlerAdvanced): the box of a new object that
// asks for its home directory to be created, and Enter in a field (their drop-down of volumes is a list's, as
// the page scripts, dev/PageScripts_inc.jsp, have it).

// the box posts true when it is checked, else false
function enableDirectory( name )
{
	var box = document.getElementsByName( name )[0];
	box.value = box.checked ? 'true' : 'false';
}

// Enter posts the field's form, as its button does (so the fields' scripts hand on their values first)
function checkDefaultKey( evt )
{
	var key = evt.which ? evt.which : evt.keyCode;
	var form = ( evt.target || evt.srcElement ).form;
	if ( key != 13 || form == null )
		return true;
	form.requestSubmit();
	return false;
}
