// The framework's page scripts (hf:eMFrameScripts): values packed, strings escaped and messages formatted as the
// framework's eMFrameUtils does, the exchanger that loads a task's answer into a hidden frame (the
// answer's page calls back into this page), and the pages' debug output.

// the text URL-encoded as the framework encodes it: letters and digits kept, a space as "+", every other
// character as %xx of its UTF-8 bytes
function urlEncode( text )
{
	return encodeURIComponent( text ).replace( /[-_.!~*'()]/g, function( c )
	{
		return '%' + c.charCodeAt( 0 ).toString( 16 );
	} ).replace( /%20/g, '+' );
}

// the values packed as P:value:valueP (PP when there are none), each value URL-encoded
function pack( values )
{
	var packed = 'P';
	for ( var i = 0; i < values.length; i++ )
		packed += ':' + urlEncode( values[i] );
	return packed + 'P';
}

// the text for a quoted script string: backslashes and quotes escaped, line ends as \n and \r
function toScript( text )
{
	return String( text ).replace( /[\\'"]/g, '\\$&' ).replace( /\n/g, '\\n' ).replace( /\r/g, '\\r' );
}

// the message with its {0}, {1}, ... replaced by the values, as eMFrameUtils.formatMessage does
function formatMessage( message, values )
{
	return String( message ).replace( /\{(\d+)\}/g, function( all, i )
	{
		return values[i] != null ? values[i] : all;
	} );
}

// sendData loads the URL into the page's hidden frame of the given name, which is made when the page has none
function exchanger( frameName )
{
	this.m_frameName = frameName;
}

exchanger.prototype.sendData = function( url )
{
	var frame = document.getElementsByName( this.m_frameName )[0];
	if ( frame == null )
	{
		frame = document.createElement( 'iframe' );
		frame.name = this.m_frameName;
		frame.style.display = 'none';
		document.body.appendChild( frame );
	}
	frame.src = url;
};

var iman =
{
	// to the browser's console when the framework's debugging is on (fw_isDebugEnabled)
	debug: function( message )
	{
		if ( window.fw_isDebugEnabled && window.console )
			console.log( message );
	}
};
