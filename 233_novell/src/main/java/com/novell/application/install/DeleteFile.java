/*
 * Install node that deletes a file at its destination instead of copying one. A single extra
 * Boolean attribute, unConditionalDelete, decides whether a file already recorded in the install
 * tree may be removed. The attribute table is a lazily built static list appended after the
 * superclass attributes, and getAttribute and setAttribute intercept its name before delegating to
 * the superclass.
 */
package com.novell.application.install;

import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class DeleteFile extends InstallFile implements Serializable {   
    
    
	static final long serialVersionUID = 6728832899030520735L;

	private boolean unConditionalDelete = false;
    
    private static ClassInfo[] attributeList = null;
    
    
    
    
    private static void checkAndInitAttributeList() throws ClassNotFoundException
    {
        if(attributeList == null)
        {  
            attributeList = new ClassInfo[1];

            attributeList[0] = new ClassInfo("unConditionalDelete", Class.forName("java.lang.Boolean"), null, null);
            
        }                                       
    }
    
    
    
     public int getAttrCount() throws ClassNotFoundException{
        checkAndInitAttributeList();
         
        return attributeList.length + super.getAttrCount();
    }   


    /**
     * Indexes below the superclass count go to the superclass, the next attributeList.length
     * indexes go to this class's list, and anything higher returns null. With 5 inherited
     * attributes, index 5 is unConditionalDelete and index 6 returns null.
     */
    public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException{
    
        checkAndInitAttributeList();        
        int count = super.getAttrCount();
	    if(index<count)
	         return super.getAttrItem(index);
	    else
	        if(index < count + attributeList.length)    
	            return attributeList[index-count];
	    return null;
    }



    public  void setAttribute(java.lang.String name, java.lang.Object value){
    
	    // The value must be a Boolean, or the cast throws.
	    if(name.equals("unConditionalDelete"))
	        unConditionalDelete = ((Boolean)value).booleanValue();
	    else   
			super.setAttribute(name,value);    
    }


    public Object getAttribute(java.lang.String name){
    
	    if(name.equals("unConditionalDelete"))
	         return unConditionalDelete ? new Boolean(true) : new Boolean(false);
	    else
	     	return super.getAttribute(name);        
    }
    

    
	
	/**
	 * When no existing node is found for the destination, the file is unlinked directly from the
	 * destination directory. The destination is validated once if it has no file location yet, and
	 * the method logs and returns 0 if there is still none. When a node does exist, it is removed
	 * only under unConditionalDelete, after being detached from each of its parents; otherwise a
	 * message is logged and 0 is returned.
	 */
	public int nodeAdd(byte purpose, InstallLocationProxy destination,InstallNodeProxy TrusteeRight, InstallNodeProxy OverrideThis, InstallNodeProxy[] un) throws InstallException,ProfileException {
		
			int returncode = 0;
			InstallNodeProxy refFile = null;
			InstallLocationProxy[] destinationDir = new InstallLocationProxy[1];
			
			refFile = getDestinationNode(destination,destinationDir);
			if(refFile == null)
				{
					FileLocation fl = destination.getFileLocation();
					if(fl == null)
						{ 
							destination.validate();
							fl = destination.getFileLocation();
							if(fl == null)  {
							
								//Message key: DeleteFile.NoDirectory
								doLogInfo("DeleteFile.NoDirectory");
								return(returncode);
							}
						}
					
					fl.unlink(getDestinationFileName());
				}
			
			else {
			
				if(unConditionalDelete)
				
					{
					
						InstallNodeProxy parentNode;
						long cnt = refFile.getParentCnt();
						
						for(int i=0;i<cnt;i++)
							{
									parentNode = refFile.getParent(i);
									parentNode.removeChild(refFile);
							}
						
						returncode = refFile.nodeRemove(purpose,destinationDir[0]);
						if(returncode == 0)
							doLogInfo("DeleteFile.Delete");
					}
				else {
					//Message key: DeleteFile.IPObject
					doLogInfo("DeleteFile.IPObject");
					}
				}
			return(returncode);
		}
		
		public boolean dbValidate(InstallLog log){
			return(super.dbValidate(log));
		}
		
	/**
	 * After default deserialization, getMyProfile is called whenever gethashstate reports false.
	 */
	private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException,ProfileException
	{
		stream.defaultReadObject();
		if(!gethashstate())
			 getMyProfile();
	}
	
	
	
}
