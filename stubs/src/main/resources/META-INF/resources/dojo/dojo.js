// Stand-in for the Dojo toolkit 0.4 (dojo.js), which no package registry serves: only the members the web
// console's pages call. dojo.require loads nothing (the two packages the pages ask for are here), and
// dojo.io.bind sends a request, a form's fields with it (formNode), over XMLHttpRequest and hands the answer
// to the request's load function (type "load", the answer's text, or its XML for the XML mime types, the
// request), or its error function (type "error", an error object with its message, the request).

var djConfig = window.djConfig || {};

var dojo = {
	packages: [ "dojo.lang", "dojo.io" ],

	require: function( name )
	{
		var pkg = name.replace( /\.\*$/, "" );
		for ( var i = 0; i < dojo.packages.length; i++ )
			if ( pkg == dojo.packages[i] || pkg.indexOf( dojo.packages[i] + "." ) == 0 )
				return;
		throw new Error( "Could not load '" + name + "'" );
	},

	io: {
		// The form's fields as name=value pairs: not the disabled or unnamed ones, nor buttons and files;
		// checkboxes and radio buttons when checked, each selected option of a multiple select.
		encodeForm: function( form, encoding )
		{
			var enc = /utf/i.test( encoding || "" ) ? encodeURIComponent : escape;
			var values = [];
			for ( var i = 0; i < form.elements.length; i++ )
			{
				var elm = form.elements[i];
				var type = ( elm.type || "" ).toLowerCase();
				if ( elm.disabled || !elm.name || elm.tagName.toLowerCase() == "fieldset"
					|| /^(file|submit|image|reset|button)$/.test( type ) )
					continue;
				if ( type == "select-multiple" )
				{
					for ( var j = 0; j < elm.options.length; j++ )
						if ( elm.options[j].selected )
							values.push( enc( elm.name ) + "=" + enc( elm.options[j].value ) );
				}
				else if ( type != "radio" && type != "checkbox" || elm.checked )
					values.push( enc( elm.name ) + "=" + enc( elm.value ) );
			}
			return values.join( "&" );
		},

		bind: function( args )
		{
			var url = args.url;
			var method = args.method;
			var query = "";
			if ( args.formNode )
			{
				url = url || args.formNode.getAttribute( "action" );
				method = method || args.formNode.getAttribute( "method" );
				query = dojo.io.encodeForm( args.formNode, args.encoding || djConfig.bindEncoding );
			}
			method = ( method || "get" ).toUpperCase();
			var mimetype = args.mimetype || "text/plain";
			var http = new XMLHttpRequest();
			http.onreadystatechange = function()
			{
				if ( http.readyState != 4 )
					return;
				if ( http.status >= 200 && http.status < 300 || http.status == 304 )
				{
					var data = ( mimetype == "text/xml" || mimetype == "application/xml" ) ? http.responseXML : http.responseText;
					if ( args.load )
						args.load( "load", data, http, args );
				}
				else if ( args.error )
					args.error( "error", { message: "XMLHttpTransport Error: " + http.status + " " + http.statusText }, http, args );
			};
			if ( method == "POST" )
			{
				http.open( "POST", url, true );
				http.setRequestHeader( "Content-Type", "application/x-www-form-urlencoded" );
				http.send( query );
			}
			else
			{
				http.open( method, query.length > 0 ? url + ( url.indexOf( "?" ) < 0 ? "?" : "&" ) + query : url, true );
				http.send( null );
			}
			return args;
		}
	}
};
