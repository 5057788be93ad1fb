// The checks of a page's fields, loaded by the validation scripts tag (iman:validationScripts) with their
// messages (window.rc_...): validateIntegerField checks a whole number as its field is left and shows the
// page's marker beside it (the element <field id>Error) while it fails; isFormDataValid checks every field
// that is checked so before the page is posted, and names the first that fails.

function validateIntegerField( field, required, min, max )
{
	var text = field.value.replace( /^\s+|\s+$/g, '' );
	var valid = ( text.length == 0 ) ? !required : /^[-+]?\d+$/.test( text ) && Number( text ) >= min && Number( text ) <= max;
	var marker = document.getElementById( field.id + 'Error' );
	if ( marker != null )
		marker.style.display = valid ? 'none' : '';
	return valid;
}

function isFormDataValid()
{
	var fields = document.getElementsByTagName( 'input' );
	for ( var i = 0; i < fields.length; i++ )
	{
		if ( /validateIntegerField/.test( fields[i].getAttribute( 'onblur' ) ) && fields[i].onblur() === false )
		{
			alert( window.rc_invalidIntegerMsg );
			fields[i].focus();
			return false;
		}
	}
	return true;
}
