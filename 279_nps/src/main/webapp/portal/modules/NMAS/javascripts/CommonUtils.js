// Scripts the NMAS pages share: elements by their id, messages with their arguments, the activity box.

function getElementByName( name )
{
	return document.getElementById( name );
}

// Replaces {0}, {1}, ... of a message with the arguments that follow it.
function formatString( message )
{
	for ( var i = 1; i < arguments.length; i++ )
		message = message.split( "{" + ( i - 1 ) + "}" ).join( arguments[i] );
	return message;
}

function initializeActivityBox( id )
{
	hideActivityBox( id );
}

function showActivityBoxWithMsg( id, message )
{
	var box = getElementByName( id );
	var text = getElementByName( id + "Msg" );
	if ( text != null )
		text.innerHTML = message;
	if ( box != null )
	{
		box.style.top = "40%";
		box.style.visibility = "visible";
	}
}

function hideActivityBox( id )
{
	var box = getElementByName( id );
	if ( box != null )
		box.style.visibility = "hidden";
}
