/*
 * Reads one class-definition block from a schema text file and either adds a new class to the
 * given schema or, if a class of that name exists, merges more optional attributes into it.
 * `process` receives the line that names the class in double quotes, plus the reader positioned
 * just after that line. It returns the reader so the caller can go on from where parsing stopped,
 * or null after a read error. For a new class, keyword sections fill name lists until the
 * ASN1ObjID line, which ends the block. The names are then resolved against the schema and a class
 * definition is stored. For an existing class, `modifyClass` acts only on a MODIFY operation and
 * only on its MayContain list.
 */
package com.novell.service.security.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

public class ProcessSchemaClass
{
    
    /**
     * Same as the four-argument form with debug output turned off.
     */
    public static BufferedReader process( NDSSchemaDefinition schema, BufferedReader br, String line )
    {
        return process(schema, br, line, false);
    }

    public static BufferedReader process( NDSSchemaDefinition schema, BufferedReader br, String line, boolean debug )
    {
        // The class name is the text between the first and last double quote on the line, so `x
        // "Foo" y` gives Foo; the line must contain two quotes.
        String className = line.substring( line.indexOf('"')+1, line.lastIndexOf('"') );
        System.out.println( "received class: "+className );
        // An existing class never reaches the creation code below; it goes through the modify
        // path, which keeps the class's other properties.
        if ( schema.isClassDefined( className ) )
        {
            return modifyClass( schema, className, br, line, debug );
        }

        
        // class does not exist
        int flags = 0;
        // Each list collects quoted names in file order; duplicates are kept.
        Vector superClassesVector = new Vector();
        Vector containmentClassesVector = new Vector();
        Vector namingAttrsVector = new Vector();
        Vector mandatoryAttrsVector = new Vector();
        Vector optionalAttrsVector = new Vector();
        try {
            do {
                
                // Every check runs on the current line before a new one is read, so the class-name
                // line is tested too. The ASN1ObjID line ends the loop and stays in `line` for the
                // parsing below.
                if ( line.indexOf("ASN1ObjID") != -1 ) break;
                
                // Operation lines carry no data for a new class and are skipped.
                if ( line.indexOf("Operation") != -1 ) 
                {
                    line = br.readLine();
                    continue;
                }
                    
                // Each line up to and including the one holding '}' is tested against every flag
                // string, and the matching values are OR-ed together. If two entries with values 1
                // and 4 match, flags becomes 5. The match is a substring test, so several flags
                // may sit on one line.
                if ( line.indexOf("Flags") != -1 )
                {
                    for (boolean go=false; !go;) 
                    {
                        for ( int i=0; i<NdsConstants.flagStrings.length; i++ )
                        {
                            // Each flagStrings entry is a pair: the text to look for at index 0
                            // and an Integer bit value at index 1.
                            if ( line.indexOf( (String)NdsConstants.flagStrings[i][0] ) != -1 )
                            {
                                flags |= ((Integer)NdsConstants.flagStrings[i][1]).intValue();
                            }
                        }
                        
                        if ( line.indexOf('}') != -1 )
                        {
                        	go = true;
                        }
                        line = br.readLine();
                    }
                    continue;
                }
                
                // Every quoted name on each line is collected until the line with '}'. A line
                // reading `{ "Top", "Person" }` yields Top then Person. Because the line after '}'
                // has already been read, `continue` skips the read at the bottom of the loop.
                if ( line.indexOf("SubClassOf") != -1 )
                {
                    for (boolean go=false; !go;) 
                    {
                        int from, to;
                        from = line.indexOf('"', 0);
                        while (from != -1)
                        {
                            // Steps past the opening quote; `to` is the closing quote, and the
                            // next search starts after it.
                            from++;
                            to = line.indexOf('"', from);
                            superClassesVector.addElement( line.substring(from, to) );
                            from = line.indexOf('"', to+1);
                        }
                        
                        if ( line.indexOf('}') != -1 )
                        {
                        	go = true;
                        }
                        line = br.readLine();
                    }
                    continue;
                }
                
                // Same quoted-name scan as SubClassOf, feeding the containment list.
                if ( line.indexOf("ContainedBy") != -1 )
                {
                    for (boolean go=false; !go;) 
                    {
                        int from, to;
                        from = line.indexOf('"', 0);
                        while (from != -1)
                        {
                            from++;
                            to = line.indexOf('"', from);
                            containmentClassesVector.addElement( line.substring(from, to) );
                            from = line.indexOf('"', to+1);
                        }
                        
                        if ( line.indexOf('}') != -1 )
                        {
                        	go = true;
                        }
                        line = br.readLine();
                    }
                    continue;
                }
                
                // Same quoted-name scan, feeding the naming attributes.
                if ( line.indexOf("NamedBy") != -1 )
                {
                    for (boolean go=false; !go;) 
                    {
                        int from, to;
                        from = line.indexOf('"', 0);
                        while (from != -1)
                        {
                            from++;
                            to = line.indexOf('"', from);
                            namingAttrsVector.addElement( line.substring(from, to) );
                            from = line.indexOf('"', to+1);
                        }
                        
                        if ( line.indexOf('}') != -1 )
                        {
                        	go = true;
                        }
                        line = br.readLine();
                    }
                    continue;
                }
                
                // Same quoted-name scan, feeding the mandatory attributes.
                if ( line.indexOf("MustContain") != -1 )
                {
                    for (boolean go=false; !go;) 
                    {
                        int from, to;
                        from = line.indexOf('"', 0);
                        while (from != -1)
                        {
                            from++;
                            to = line.indexOf('"', from);
                            mandatoryAttrsVector.addElement( line.substring(from, to) );
                            from = line.indexOf('"', to+1);
                        }
                        
                        if ( line.indexOf('}') != -1 )
                        {
                        	go = true;
                        }
                        line = br.readLine();
                    }
                    continue;
                }
                
                // Same quoted-name scan, feeding the optional attributes.
                if ( line.indexOf("MayContain") != -1 )
                {
                    for (boolean go=false; !go;) 
                    {
                        int from, to;
                        from = line.indexOf('"', 0);
                        while (from != -1)
                        {
                            from++;
                            to = line.indexOf('"', from);
                            optionalAttrsVector.addElement( line.substring(from, to) );
                            from = line.indexOf('"', to+1);
                        }
                        
                        if ( line.indexOf('}') != -1 )
                        {
                        	go = true;
                        }
                        line = br.readLine();
                    }
                    continue;
                }

                // Move on to the next line 
                line = br.readLine();
            } while (true); // End while (true)
            
            // Takes the text between the braces on the ASN1ObjID line and turns spaces into dots.
            // `{ 1 2 3 }` becomes " 1 2 3 ", then ".1.2.3.".
            int first = line.indexOf('{')+1;
            int last = line.indexOf ('}');
            // Replace all spaces before constructing the byte array
            String asn1 = line.substring(first, last).replace(' ', '.');
            
            // The dotted string is handed to ASNOne, and its byte form is what the new class
            // stores.
            ASNOne asn = new ASNOne(asn1);
            byte[] asn1Bytes = asn.getAsn1();
            
			try {
				// The constructor needs arrays, so each list is copied in order.
				String[] superClasses = new String[superClassesVector.size()];
				for (int i = 0; i < superClasses.length; i++) 
				{
					superClasses[i] = (String) superClassesVector.elementAt(i);
				}

				String[] containmentClasses = new String[containmentClassesVector
						.size()];
				for (int i = 0; i < containmentClasses.length; i++) 
				{
					containmentClasses[i] = (String) containmentClassesVector
							.elementAt(i);
				}

				AttributeDefinition[] namingAttrs = new AttributeDefinition[namingAttrsVector
						.size()];
				for (int i = 0; i < namingAttrs.length; i++) 
				{
					// Attribute names are looked up in the schema with no isAttributeDefined
					// check, unlike in `modifyClass`.
					namingAttrs[i] = schema.getAttributeDefinition((String) namingAttrsVector.elementAt(i));
				}

				AttributeDefinition[] mustAttrs = new AttributeDefinition[mandatoryAttrsVector
						.size()];
				for (int i = 0; i < mustAttrs.length; i++) 
					{
						mustAttrs[i] = schema
								.getAttributeDefinition((String) mandatoryAttrsVector
										.elementAt(i));
					}

				AttributeDefinition[] mayAttrs = new AttributeDefinition[optionalAttrsVector
						.size()];
				for (int i = 0; i < mayAttrs.length; i++) 
					{
						mayAttrs[i] = schema
								.getAttributeDefinition((String) optionalAttrsVector
										.elementAt(i));
					}

				// The constructor takes containment classes before superclasses and mandatory
				// before naming attributes, which is not the order in which they were parsed.
				NDSClassDefinition nuClass = new NDSClassDefinition(className,
						new NDSClassFlags(flags), 
						containmentClasses,
						superClasses, mustAttrs, namingAttrs, mayAttrs, asn1Bytes);
				schema.putClassDefinition(nuClass);
				if (debug)
					System.out.println(" * * * * * ProcessSchemaClass: Added new class-> "+className);
				
			} catch (SPIException e) {
				e.printStackTrace();
				System.out.println(e.getLocalizedMessage());
			} catch (PropertyVetoException e) {
				e.printStackTrace();
			} catch (NamespaceException e) {
				e.printStackTrace();
			}
        } // End try


        catch (IOException e)
        {
            // Only a read error makes `process` return null, so callers must treat null as the end
            // of processing.
            System.err.println("Error reading schema file");
            e.printStackTrace();
            return null;
        }
        // The reader is positioned just after the ASN1ObjID line.
        return br;
    }
       
    // Modify an existing class
    private static BufferedReader modifyClass(NDSSchemaDefinition schema, String className, BufferedReader br, String line)
    {
        // Same as the five-argument form with debug off.
        return modifyClass(schema, className, br, line, false);
    }

    
    
    // Modify an existing class
    private static BufferedReader modifyClass(NDSSchemaDefinition schema, String className,
            								  BufferedReader br, String line, boolean debug )
    {

        try {
            /*
             * Quickly modify the MayContain section of this class
             */
            
            while ( line.indexOf("Operation") == -1 )
            {
                // Skips forward to the Operation line of the block.
                line = br.readLine();
            }
            // For any operation other than MODIFY, the reader is returned just after the Operation
            // line.
            if ( line.indexOf("MODIFY") == -1 )
            { 
                // Only handle modifies
                return br;
            }
            
            while ( line.indexOf("MayContain") == -1 )
            {
                // The mark is set before each read, so that a line opening the next block can be
                // pushed back with reset. 8192 is the read-ahead limit in characters that the mark
                // survives.
                br.mark( 8192 );
                line = br.readLine();
                // Without a MayContain section there is nothing to change: the end of the file or
                // the next block, which is left to the caller, comes first.
                if ( line == null ) return br;
                // A line with OBJECT-CLASS or ATTRIBUTE and no MayContain starts the next block,
                // which belongs to the caller.
                if ( line.indexOf("MayContain") == -1
                     && ( line.indexOf("OBJECT-CLASS") != -1 || line.indexOf("ATTRIBUTE") != -1 ) )
                {
                    br.reset();
                    return br;
                }
            }
            AttributeDefinition attribute;
            Vector newAttributes = new Vector();
            try
            {
                // Same quoted-name scan as in `process`, but each name must already be defined in
                // the schema. Unknown names are reported and left out.
                for (boolean go=false; !go;) 
                {
                    int from, to;
                    from = line.indexOf('"', 0);
                    while (from != -1)
                    {
                        from++;
                        to = line.indexOf('"', from);
                        String attributeName = line.substring(from, to); 
                        if ( schema.isAttributeDefined(attributeName) )
                        {
                            attribute = schema.getAttributeDefinition(attributeName);
                            newAttributes.addElement( attribute );
                        }
                        else
                        {
                            System.out.println( attributeName+" does not exist");
                        }
                        from = line.indexOf('"', to+1);
                    }
                    
                    if ( line.indexOf('}') != -1 )
                    {
                    	go = true;
                    }
                    line = br.readLine();
                }
                
                // Expand optional attributes must include existing OPTs
                NDSClassDefinition currentClass = schema.getUnexpandedClassDefinition( className );
                AttributeDefinition[] oldAttrs = currentClass.getOptionalAttributes();
                for ( int i=0; i<oldAttrs.length; i++ )
                {
                    if (!newAttributes.contains( oldAttrs[ i ] ))
                        newAttributes.addElement( oldAttrs[i] );
                }
                
                // Convert attributes to NDSAttributeDefinition[]
                NDSAttributeDefinition[] optional = new NDSAttributeDefinition[newAttributes.size()];
                for ( int i=0; i<optional.length; i++ )
                {
                    // Each entry is cast to NDSAttributeDefinition because the constructor is
                    // given that array type.
                    optional[i] = (NDSAttributeDefinition) newAttributes.elementAt(i);
                }
                
                // Now create a new class definition
                ClassDefinition modifiedClassDef = new NDSClassDefinition(
                        currentClass.getName(),
                        currentClass.getClassFlags(),
                        currentClass.getContainmentClasses(),
                        currentClass.getSuperClasses(),
                        currentClass.getMandatoryAttributes(),
                        currentClass.getNamingAttributes(),
                        optional,
                        currentClass.getASN1Data() );
                // The definition is stored under the same name; everything except the optional
                // attributes is copied from the current class.
                schema.putClassDefinition( modifiedClassDef );
                // This message is printed whether or not debug is set.
                System.out.println("ProcessSchemaClass: Modified class-> " + modifiedClassDef.getName());

            }
            catch ( SPIException e )
            {
                e.printStackTrace();
                System.out.println(e.getLocalizedMessage());
            }
            catch (PropertyVetoException e)
            {
                e.printStackTrace();
            }
            catch (NamespaceException e)
            {
                e.printStackTrace();
            }

        } // End try
        catch (IOException e)
        {
            // Unlike `process`, a read error here still returns the reader, not null.
            System.err.println("Error reading schema file");
            e.printStackTrace();
        }
        return br;        
    }
    
    
}
