/*
 * Extends a directory schema from text definition files, scanning each file line by line and
 * dispatching definition blocks to parsers. A line containing OBJECT-CLASS goes to
 * ProcessSchemaClass.process, and one containing ATTRIBUTE goes to ProcessSchemaAttribute.process.
 * Each parser gets the root's schema definition and the open reader, and returns the reader to
 * continue from. Lines starting with "--" and all other lines are skipped.
 */
package com.novell.service.security.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ExtendSchema
{
    public static boolean extendSchema(NDSNamespace ns,ObjectEntry entry,String [] filenames)
                          throws SPIException
    {
        boolean
            complete = true;

        NDSSchemaDefinition
            schemadef = (NDSSchemaDefinition)ns.getSchemaDefinition(entry.getRoot());

        BufferedReader
            input_stream = null;

        for(int i = 0; i < filenames.length;i++)
        {
            try
            {
                input_stream = new BufferedReader(new InputStreamReader(new FileInputStream(filenames[i])));
            }
            catch(IOException io)
            {
                // A file that cannot be opened is reported and skipped, and it does not make the
                // result false.
                System.err.println("Error, unable to open schema file: " + filenames[i]);
                io.printStackTrace();
                // we might still have another file to process, continue;
                continue;
            }
            System.out.println("Opened Schema File: " + filenames[i]);

            try
            {
                String temp_str = input_stream.readLine();
                boolean skip = false;
                while((temp_str != null) && (skip == false))
                {
                    // skip any comments
                    if(temp_str.startsWith("--") == true)
                    {
                        temp_str = input_stream.readLine();
                        continue;
                    }

                    // OBJECT-CLASS is tested first, so a line naming both goes to class
                    // processing.
                    if(temp_str.indexOf("OBJECT-CLASS") != -1)
                    {
                        // process the NDSSchemaClassDefinition
                        input_stream = ProcessSchemaClass.process(schemadef,input_stream,temp_str,true);
                        temp_str = input_stream.readLine();
                        continue;
                    }
                    else if(temp_str.indexOf("ATTRIBUTE") != -1)
                    {
                        // ProcessSchemaAttribute.process returns null after a format or read
                        // error; the readLine that follows then throws NullPointerException, which
                        // the handler below turns into a false result.
                        input_stream = ProcessSchemaAttribute.process(schemadef,input_stream,temp_str);
                        temp_str = input_stream.readLine();
                    }
                    else
                    {
                        temp_str = input_stream.readLine();
                    }
                }
                input_stream.close();
            }
            catch(IOException io)
            {
                System.err.println("Error reading schema file: " + filenames[i]);
                io.printStackTrace();
                complete = false;
                // The first read failure ends the whole run, so files later in the array are not
                // processed.
                return complete;
            }
            catch(NullPointerException ne)
            {
                System.err.println("Error reading schema file: " + filenames[i]);
                ne.printStackTrace();
                complete = false;
                return complete;
            }
        }
        return complete;
    }
}
