// The scripts of the framework's dialogs (iman:dialog): a dialog is the hidden element of its id; activating
// shows it, in the middle of the window when its page asks for that (the variable <id>_center), and
// deactivating hides it again.

function activateImanDialog( id )
{
	var dialog = document.getElementById( id );
	dialog.style.display = 'block';
	if ( window[id + '_center'] )
	{
		dialog.style.left = Math.max( 0, window.pageXOffset + ( window.innerWidth - dialog.offsetWidth ) / 2 ) + 'px';
		dialog.style.top = Math.max( 0, window.pageYOffset + ( window.innerHeight - dialog.offsetHeight ) / 2 ) + 'px';
	}
}

function deactivateImanDialog( id )
{
	document.getElementById( id ).style.display = 'none';
}
