/*
 * Holds a major.minor.rev version with an optional build string, either parsed from a dotted
 * string or set by number. compareTo orders versions by major, then minor, then rev, and ignores
 * the build; toString prints only the three numbers.
 */
package com.novell.emframe.dev;

//  com.novell.emframe.dev.Version
//
//  This class specifies the Version object which in turn represents 
//  the version number of plugin.xml used for object of the type Plugin and Template.

public class Version 
{
    public Version ()
    {
        major = 0;
        minor = 0;
        rev = 0;
        build = "";  
    }
    
    /**
     * Parts missing from the string stay 0, and build stays null unless a fourth part exists.
     */
    public Version (String versionString) 
    {    
        setVersionFromVersionString(versionString);        
    }
    
    /**
     * Unlike the no-argument constructor, this one leaves build null.
     */
    public Version (int major, int minor, int rev)
    {
        this.major = major; 
        this.minor = minor;
        this.rev = rev;
    }
    
    public void setMajor (int major)
    {
        this.major = major; 
    }
    
    public int getMajor ()
    {
       return major; 
    }
        
    public void setMinor (int minor)
    {
        this.minor = minor;
    }
    
    public int getMinor ()
    {
       return minor; 
    }
    
    public void setRev (int rev)
    {
        this.rev = rev;
    }
    
    public int getRev ()
    {
       return rev; 
    }
    
    public String getBuild()
    {
	return build;
    }
    
    public void setBuild(String build)
    {
	this.build = build;
    }
    
    /**
     * Adds each part, then carries once from rev into minor and once from minor into major when a
     * part passes 99. Example: 1.99.95 plus (0,0,10) gives rev 105, which becomes 5 and raises
     * minor to 100; minor 100 then becomes 0 and major becomes 2, giving 2.0.5.
     */
    public void incrementVersion (int major, int minor, int rev)
    {
        this.rev += rev;
        this.minor += minor;
        this.major += major;
        
        if (this.rev > 99)
        {
            this.rev = this.rev - 100;
            this.minor++;            
        }
        
        if (this.minor > 99)
        {
            this.minor = this.minor - 100;
            this.major++;            
        }
    }
    
    /**
     * Returns the difference of the first part that differs, so the result is negative, zero or
     * positive; 2.1.0 compared with 2.3.9 gives -2.
     */
    public int compareTo(Version version)
    {
        int value = 0;
        
        value = major - version.getMajor();
        if (value == 0)      
        {
            value = minor - version.getMinor();
            if (value == 0)
            {
                value = rev - version.getRev();
            }                    
        }
        
        return value;
    }
    
    public String toString()
    {
        return "" + major + "." + minor+ "." + rev;
    }
    
    /**
     * Splits on dots from left to right: 5.2.1.beta gives major 5, minor 2, rev 1 and build beta.
     * Everything after the third dot goes to build, so 5.2.1.7.9 gives build 7.9, and a null
     * string gives 0.0.0.
     */
    private void setVersionFromVersionString(String versionString) 
    {
        String major = "0";
        String minor = "0";
        String rev = "0";
        
        if (versionString != null)
        {
            // break into elements 
            major = versionString;
            if (versionString.indexOf(".") != -1)
            {
                major = versionString.substring(0 , versionString.indexOf("."));
                versionString = versionString.substring(versionString.indexOf(".")+1, versionString.length());
                                
                minor = versionString;
                if (versionString.indexOf(".") != -1)
                {
                    minor = versionString.substring(0 , versionString.indexOf("."));
                    versionString = versionString.substring(versionString.indexOf(".")+1, versionString.length());
                    
                    rev = versionString;
                    if (versionString.indexOf(".") != -1)
                    {
                        rev = versionString.substring(0 , versionString.indexOf("."));
                        if (versionString.indexOf(".") != -1)
                        {
			    build = versionString.substring(versionString.indexOf(".")+1);
                        }
                    }
                }
            }
        }

        // convert to ints
        try
        { 
            // A part that is not an integer is logged and stops the conversion. Parts before it
            // keep their values and later ones stay 0, so 5.x.1 gives 5.0.0.
            this.major = Integer.parseInt(major); 
            this.minor = Integer.parseInt(minor); 
            this.rev = Integer.parseInt(rev); 	    
        }
        catch (NumberFormatException e)
        {
            D.log(e);
        }                                                      
    }
    
    private int major;
    private int minor;
    private int rev;
    private String build; 
    
    
}
