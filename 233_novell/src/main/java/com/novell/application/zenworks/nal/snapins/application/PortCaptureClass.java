package com.novell.application.zenworks.nal.snapins.application;

/** 
 * Holds port capture data: the port, the location and the capture flags,
 * and converts them to and from a capture string.
 */
final class PortCaptureClass
{  
	public int flags;
    public String port;
    public String location;
    public String builtCaptureString;
    
    final boolean debug = true;

    public PortCaptureClass() {
    	this.flags = 0;
    	this.port = "";
    	this.location = "";
    	this.builtCaptureString = "";    	
    }

    public PortCaptureClass(String buildString) {
    	this();
        this.builtCaptureString = buildString;    	
    }

    public PortCaptureClass(int incomingFlags, String incomingPort, String incomingLocation) {
        this.flags = incomingFlags;
        this.port = incomingPort;
        this.location = incomingLocation;
    }


    /**
     *  takes the capture string, builds the location and port and flags
     */
    public boolean parseCaptureString() {
        // check to see if this is a valid capture string for us
    	if( builtCaptureString.length() < 6)
    		return false;
    	if( builtCaptureString.charAt( 5) != '=')
    		return false;
    	
    	port = builtCaptureString.substring( 0,4);  // parse out port
    	port = port.toUpperCase();
    	builtCaptureString = builtCaptureString.substring( 6);  // strip port and "="

    	int place = 0;
    	// Scans to the first '/' or to the end; a string ending right after '=' makes charAt(0)
    	// throw.
    	while( builtCaptureString.charAt( place) != '/')
    	{
    		place++;
    		if( place >= builtCaptureString.length())
    			break;
    	}
    	// Drops the character before the '/' (the separating space); when no '/' exists it drops
    	// the last character of the location.
    	location = builtCaptureString.substring( 0, place - 1);

    	flags = 0;

		builtCaptureString = builtCaptureString.substring( place);  // leaves '/FF /B /NOTI '
		
		while( builtCaptureString.startsWith( "/"))
		{
			// Order matters only where one localized flag string is a prefix of another; the first
			// match wins.
			if( builtCaptureString.startsWith( application.getString( "ID_CAP_STRING_FF")))
			{
				// Low bits hold the on/off value, the 0x10000-range bits mark that the option was
				// given; e.g. /FF sets 0x10001, /NFF only 0x10000.
				flags |= 0x1;
				flags |= 0x10000;
			}
			else if( builtCaptureString.startsWith( application.getString( "ID_CAP_STRING_NFF")))
					flags |= 0x10000;
				else if( builtCaptureString.startsWith( application.getString( "ID_CAP_STRING_B")))
					{
						flags |= 0x2;
						flags |= 0x20000;
					}
					else if( builtCaptureString.startsWith( application.getString( "ID_CAP_STRING_NB")))
							flags |= 0x20000;
						else if( builtCaptureString.startsWith( application.getString( "ID_CAP_STRING_NOTI")))
							{
								flags |= 0x4;
								flags |= 0x40000;
							}
							else if( builtCaptureString.startsWith( application.getString( "ID_CAP_STRING_NNOTI")))
									flags |= 0x40000;
			
			place = 1; // advance to the next flag, or to the end of the string
			// Starts at 1 to step past the current '/'; a lone "/" at the end makes charAt(1)
			// throw.
			while( builtCaptureString.charAt( place) != '/')
			{
				place++;
				if( place >= builtCaptureString.length())
					break;
			}
			if( place <= builtCaptureString.length())
				builtCaptureString = builtCaptureString.substring( place);
		}
		
		return true;
	}


	/**
	 * Build a String representing Capture Data
	 */
    public String buildCaptureString()
    {
    	builtCaptureString = "";

		if((port != null) && (port.length() > 0))
		{
			builtCaptureString += port + ":=";		
			if(location != null)
			{
    			if( !location.startsWith( "."))	// location is prefixed with a dot
    				builtCaptureString += ".";
    			builtCaptureString += location;
			}
			builtCaptureString += " ";
		}

    	// Each option is written only when its "given" bit is set, and then as the on or off form
    	// by its low bit.
    	if( ( flags & 0x10000) > 0)
    	{
    		if( ( flags & 0x1) > 0)
	    		builtCaptureString += application.getString( "ID_CAP_STRING_FF") + " ";
		    else
		    	builtCaptureString += application.getString( "ID_CAP_STRING_NFF") + " ";
    	}
    	
    	if( ( flags & 0x20000) > 0)
    	{
    		if( ( flags & 0x2) > 0)
	    		builtCaptureString += application.getString( "ID_CAP_STRING_B") + " ";
		    else
		    	builtCaptureString += application.getString( "ID_CAP_STRING_NB") + " ";
    	}
    	
    	if( ( flags & 0x40000) > 0)
    	{
    		if( ( flags & 0x4) > 0)
	    		builtCaptureString += application.getString( "ID_CAP_STRING_NOTI") + " ";
		    else
		    	builtCaptureString += application.getString( "ID_CAP_STRING_NNOTI") + " ";
    	}
		
		return builtCaptureString;
	}
    
    protected void dbg( String message)
    {
        System.out.println( this.getClass().getName() + ": " + message);
        System.out.flush();
    }
    
}
