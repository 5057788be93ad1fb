package com.novell.application.install.util;

import com.novell.application.install.Driver;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.BitSet;

/**
 * The constructor opens bin/remove.cfg and do_cleanup fills and closes it. On other platforms or
 * without bin, out stays null and do_cleanup does nothing.
 */
public class CreateRemoveCFG
{
    PrintWriter out;
  
  public CreateRemoveCFG()
  {
    try
    {
     // Unix only
     if (Util.getOStype() != 2) 
       return;

     Driver aDriver = null;
     File binDir = null;
     File removeCFGFile = null;
 	   
     aDriver = Driver.getInstance();
     String binPath = aDriver.getNITargetBaseDirectory() + Util.getFileSeparator() + "bin";
     binDir = new File(binPath);
     // nothing to do if the bin directory doesn't exist
     if (!binDir.exists())
       return;
 	 
     String removeCFGPath = binPath + Util.getFileSeparator() + "remove.cfg";
     removeCFGFile = new File(removeCFGPath);

     // if the file exist we fix its attributes and remove it.
     if (removeCFGFile.exists())
     {
       NINativeRoutines nr= new NINativeRoutines();
       BitSet bs = new BitSet();
       bs.set(3); 
       bs.set(4); 
       bs.set(1); 
       bs.set(2);
       // Replaces the whole attribute set with bits 1 to 4 so the existing file can be deleted.
       nr.setStreamAttributes(removeCFGPath,bs);
       nr = null;
       bs = null;
       removeCFGFile.delete();
     }

     // FileWriter creates the file or truncates it.
     out= new PrintWriter( new FileWriter(removeCFGPath));
    }
    catch(IOException ioe) 
    {
      ioe.printStackTrace();
    }

  }// CreateRemoveCFG Constructor 


  public void do_cleanup()
  {
    // Null means no file was opened.
    if (out == null)
      return;
	
    String fileSeparator = Util.getFileSeparator();
    // write out the class path.
    out.println("[CLASSPATH]");
    out.println("jre"+fileSeparator+"lib;"); // jre/lib
    out.println("ni"+fileSeparator+"lib;"); // ni/lib
    out.println("ni"+fileSeparator+"data;"); // ni/data
		
    // Lines of spaces separate the sections.
    out.println("    ");
		
    // write out the path
    out.println("[PATH]");
    out.println("jre"+fileSeparator+"bin;"); // jre/bin
    // The last PATH entry has no trailing semicolon, unlike the entries above.
    out.println("ni"+fileSeparator+"bin"); // ni/bin
		
    out.println("    ");
		
    // write out the main class name
    out.println("[CLASS]");
    out.println("com/novell/application/install/RemoveModule");
    out.println("    ");
		
    // write out class parameters
    out.println("[PARAMETERS]");
    // PrintWriter never throws IOException; write and close errors show only through checkError.
    out.println("0 /OUTPUT_TO_FILE");

		
    // close out file.
    out.close();
  }// do_cleanup

}// CreateRemoveCFG
