package com.novell.application.install;

import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.NINativeRoutines;

import java.util.BitSet;
import java.util.Enumeration;

public class DeleteDir {

    
    /**
     * Deletes the whole directory: first its contents, recursively, then the directory itself.
     * Every InstallException is passed on to the caller.
     */
    public DeleteDir(String path) throws InstallException  {
   
      FileLocation fl = new FileLocation(path);
	  String fileName = null;
      Enumeration entries = null;
	  FileLocation tmpFl = null; 
	  try {
    	  entries = fl.list();
      }
      catch(InstallException ie) {
	      throw ie;
      }
      try {
         deleteFiles(entries,fl,fl.getLocalPath());
      }
      catch(InstallException ie) {
        throw ie;
      }
	  try {
	  	// A null name unlinks the location itself rather than an entry inside it.
	  	fl.unlink(null);          //will remove the directory..
	  }
	  catch(InstallException ie) {
	  	throw ie;
	  }
      
      
    }
    
  /* This function basiclay scans through the entire list of entries in the enumeration passed in to it
     and depending on whether the entry is a directory or a file  deletes it. If the entry that it is deleting
     is a directory then it construsts a location of the directory and calls itself recursilvely with that
     location as the root dir and so on until the point where there are no more entries in the directory or
     there are no more directories to be scanned, at which point it unwinds itself successfully to start the
     deletion process again with a different sub-directory if possible.      
    */
    
   boolean deleteFiles(Enumeration entries, FileLocation fl,String parentPath) throws InstallException {
       
     String fileName = null;
     String dirName = null;
     FileLocation tmpFl = null; 
     Enumeration subEntries = null;
     String pathName = parentPath;
	 while(entries.hasMoreElements()) { 
                 fileName = (String )entries.nextElement();
		 if(fl.isContainer(fileName)) { 
			 dirName = fileName;
			 try {
				 // Paths are joined with a backslash separator.
				 pathName = parentPath+"\\"+fileName;
				 tmpFl = new FileLocation(pathName);
         System.out.println("The directory being scanned "+pathName);
				 subEntries =  tmpFl.list();

                        
			 }
			 catch(InstallException ie)  {
			   throw ie;
			 }
                        // The recursion empties the subdirectory so that the unlink below can
                        // remove it.
                        deleteFiles(subEntries,tmpFl,pathName);
                 }
		  else { 
        System.out.println("The name of the file to be deleted is "+ fl.getLocalPath() + "\\"+fileName);
		if (!fl.isContainer(fileName))
		{
			// make file rewritable
			// needed so that we can delete it
			makeFileDeletable(fl, fileName);
		}

			  try {
			    fl.unlink(fileName);
			  } 
		      catch(InstallException ie) {
				  throw ie;                  
              }
            }
			//This conditional statement enables us to delete an array of directories.
			if(dirName != null) {
				// dirName is cleared after the unlink, so the files that follow are not treated as
				// a directory to remove.
				try {
			          fl.unlink(dirName);
				  dirName = null;
			          pathName = parentPath; 
				}
				catch(InstallException ie) {
				  throw ie;
				}
			}
                            
            
		}            
      
     return(true);
   }

    /**
     * Sets native stream attribute bits 1 through 4 on the file before it is unlinked. The comment
     * in deleteFiles says this makes the file rewritable so it can be deleted.
     */
    private void makeFileDeletable(FileLocation fl, String fileName)
    {
		String fileToDelete = fl.getLocalPath() + "\\" + fileName;
		
	 	NINativeRoutines nativeRoutines = new NINativeRoutines();
		
		BitSet fileAttributesToSet = new BitSet();
		fileAttributesToSet.set(3);
		fileAttributesToSet.set(4);
		fileAttributesToSet.set(1);
		fileAttributesToSet.set(2);
	
		nativeRoutines.setStreamAttributes(fileToDelete, fileAttributesToSet);
		
		nativeRoutines = null;
		fileAttributesToSet = null;
    }

    
    

}
