/*
 * Reads one attribute definition block from a schema file and adds it through
 * putAttributeDefinition, unless the schema already defines that attribute. After the header line
 * the block must supply, in order, a line with "{", a line with Operation and ADD, and a SyntaxID
 * line. Optional Flags lines follow, ending with one that contains "}", and then an optional
 * ASN1ObjID line. The method returns the reader so the caller keeps reading after the block, or
 * null when the layout is wrong or reading fails.
 */
package com.novell.service.security.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.IOException;

// ProcessSchemaAttribute will handle the construct
// of a NDSAttributeDefinition
public class ProcessSchemaAttribute
{
    public static BufferedReader process(NDSSchemaDefinition schemadef,
                                         BufferedReader input_stream,
                                         String temp_str)
    {
        int
            index = 0;

        String
            attribute = null;

        // parse the attribute name from temp_str
        index = temp_str.indexOf('"') + 1;
        // The name is the text between the first and last double quote, so ATTRIBUTE "My Attr"
        // gives My Attr; a header without any quote makes substring(0, -1) throw
        // StringIndexOutOfBoundsException, which is not caught here.
        attribute = temp_str.substring(index,(temp_str.lastIndexOf('"')));

        System.out.println("attibute: " + attribute);

        try
        {
            // check to see if we have the attribute defined
            if(schemadef.isAttributeDefined(attribute) == true)
            {
                // Returning without reading leaves the rest of the block to the caller's loop,
                // which passes over its lines unless one contains ATTRIBUTE or OBJECT-CLASS.
                return input_stream;
            }

            // At end of file readLine returns null and indexOf throws NullPointerException, which
            // ExtendSchema catches.
            temp_str = input_stream.readLine();
            if(temp_str.indexOf((int)'{') == -1)
            {
                System.err.println("Schema File Error: expected { got: " + temp_str);
                return null;
            }
            // we have read in the open bracket for the defenition,
            temp_str = input_stream.readLine();

            if((temp_str.indexOf("Operation") == -1)
               || (temp_str.indexOf("ADD") == -1))
            {
                System.err.println("Schema File Error: expected Operation || ADD got: " + temp_str);
                return null;
            }
            // we hvae the desision to Add the attribute,
            temp_str = input_stream.readLine();
            if(temp_str.indexOf("SyntaxID") == -1)
            {
                System.err.println("Schema File Error: expected SyntaxID got: " + temp_str);
                return null;
            }
            // read the syntax
            NDSSyntax  syntax = NDSSyntax.SYN_UNKNOWN;

            // The longest syntax name found in the line wins, so a name that contains another
            // listed name is matched whatever its place in the table.
            int matchLen = -1;
            for(int indx = 0; indx < NdsConstants.sntxStrings.length;indx++)
            {
                String sntxName = (String)NdsConstants.sntxStrings[indx][0];
                if(temp_str.indexOf(sntxName) != -1 && sntxName.length() > matchLen)
                {
                    syntax = (NDSSyntax)NdsConstants.sntxStrings[indx][1];
                    matchLen = sntxName.length();
                }
            }
            /// read the flags, if any
            int
                flags = 0x00000000;

            // When this line has no Flags, flags stay 0 and this same line is the one tested for
            // ASN1ObjID.
            temp_str = input_stream.readLine();
            if(temp_str.indexOf("Flags") != -1)
            {
                boolean brk = false;
                // Each pass ORs in every flag name found on the current line and stops after the
                // line containing '}'; for example "Flags {DS_SINGLE_VALUED_ATTR
                // DS_SYNC_IMMEDIATE}" gives 0x01 | 0x40 = 0x41. Class flags reuse the same bits,
                // so DS_CONTAINER_CLASS also yields 0x01.
                while(brk == false)
                {
                    for(int indx = 0; indx < NdsConstants.flagStrings.length;indx++)
                    {
                        if(temp_str.indexOf((String)NdsConstants.flagStrings[indx][0]) != -1)
                        {
                            flags |= ((Integer)NdsConstants.flagStrings[indx][1]).intValue();
                        }
                    }
                    brk = ((temp_str.indexOf('}')) != -1) ? true : false;
                    temp_str = input_stream.readLine();
                }
            }
            // add the definition
            byte // no asn1id unless one is given
                [] stream = null;

            // see if the last line contains the 'asn1idstring'
            if(temp_str.indexOf("ASN1ObjID") == -1)
            {
                // set the attribute definition without an asn1id
                NDSAttributeDefinition
                    objectdef = new NDSAttributeDefinition(attribute,syntax,
                                                           new NDSAttributeFlags(flags),
                                                           (long)0,
                                                           (long)0,
                                                           stream);
                schemadef.putAttributeDefinition(objectdef);
                System.out.println("* * * * * Put Attribute->" + attribute);
            }
            else
            {
                String
                    str = temp_str.substring((temp_str.indexOf('{') + 1),temp_str.indexOf('}')),
                    oidStuff = str.replace(' ','.');

                // must encode this into a BER/DER byte array
                ASNOne
                    odi = new ASNOne(oidStuff);

                // getAsn1 gives null when the text cannot be encoded, such as a first arc of 3 or
                // more or a non-numeric arc, and the attribute is then added without an
                // identifier.
                stream = odi.getAsn1();
                NDSAttributeDefinition
                    objectdef = new NDSAttributeDefinition(attribute,
                                                           syntax,
                                                           new NDSAttributeFlags(flags),
                                                           0L,
                                                           0L,
                                                           stream);
                schemadef.putAttributeDefinition(objectdef);
                System.out.println("* * * * * Put Attribute->" + attribute);
            }
        }
        catch(SPIException spi)
        {
            // Schema-API failures are only printed; control falls through to the success message
            // and the reader is still returned, so the caller continues with the next definition.
            System.err.println("# # # Exception caught while adding schema attribute: " + attribute + " " + spi);
        }
        catch(NamespaceException ne)
        {
            System.err.println("# # # Exception caught while adding schema attribute: " + attribute + " " +ne);
        }
        catch(PropertyVetoException pe)
        {
            System.err.println("# # # Exception caught while adding schema attribute: " + attribute + " " +pe);
        }
        catch(IOException io)
        {
            System.err.println("Error reading schema file");
            io.printStackTrace();
            return null;
        }

        System.out.println("Successfully added attribute: " + attribute);
        return input_stream;
    }
}
