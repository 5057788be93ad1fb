package com.novell.admin.ns.jfs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;

/**
 * Class definitions of the JFS namespace.
 */
public final class JFSClassDefinition
		extends DefaultClassDefinition
{
	static public final String directoryClassName = "Directory";
	static public final String volumeClassName = "Volume";
	static public final String fileClassName = "File";

	static JFSClassDefinition directoryClassDef;
	static JFSClassDefinition volumeClassDef;
	static JFSClassDefinition fileClassDef;
    
    // Intializes the class definitions used by the JFS namespace.
    static
    {
    	// Every file carries the last-modified time, length and data-stream attributes.
    	AttributeDefinition[] mandatoryAttrs =
    	{
    		JFSAttributeDefinition.lastModifiedAttrDef,
    		JFSAttributeDefinition.lengthAttrDef,
            JFSAttributeDefinition.streamAttrDef
    	};
        
        // Folder or volume types can contain files or folders.
        String[] superiorClasses =
        {
            directoryClassName,		
            volumeClassName		
        };   

    	// Files are leaves: the container flag is false, while create and delete are allowed.
    	fileClassDef = new JFSClassDefinition(
    	                                  fileClassName, 
    	                                  superiorClasses,		
    	                                  mandatoryAttrs,		
    	                                  null, 			
    	                                  false,  				
                      	                  true,  				
                                          true);


    	directoryClassDef = new JFSClassDefinition(
    	                                       directoryClassName, 
    	                                       superiorClasses,	
    	                                       null, 		
    	                                       null,		
    	                                       true,  		
                           	               true,  			
                                               true);


    	// No superior classes are given, so a volume cannot be placed under any other class and
    	// acts as a top-level entry.
    	volumeClassDef = new JFSClassDefinition(
    	                                    volumeClassName, 
    	                                    null,		
    	                                    null,		
    	                                    null,		
    	                                    true,  		
                       	                    true,  		
                                            true);
	
    }
	
    /**
     * The class is always passed to the base as not hidden and with no inherited attributes.
     */
    private JFSClassDefinition( String name,	
    String[] superiors,	
    AttributeDefinition[] mandatoryAttributes,
    AttributeDefinition[] optionalAttributes, 
    boolean bContainer,	
    // can entries be created?
    boolean bCreateable,	
    // can entries be deleted?
    boolean bDeleteable )	
    {
    	/* Call the super constructor */
    	super(name,			// class name
	              superiors,		// superior class def's
	              mandatoryAttributes,	// mandatory attr.
	              null,			// inherited attr.
	              optionalAttributes,	// allowed attr.					
	              bContainer,		// it's a container or leaf
	              bCreateable,		// it can be created
	              bDeleteable,		// it can be deleted
	              false);			// not hidden
    }
    

    /**
     * implements the equals function
     */
    public boolean equals(Object obj)
    {
		// Each class definition is a single shared instance, so identity decides equality.
		return this == obj;
    }
}
