package com.novell.application.install;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

public class UpgradeFrom extends InstallModule implements
	Serializable
        {
        /**
	 Serialization version ID
	 */
	static final long serialVersionUID = 4022944500982854963L;
	/**
         *  Name of product(s) to upgrade
         */
        String remove;  
        /**
         *  Name of product(s) currently installed on the server
         */
        transient Vector productList = new Vector();
        /**
	 Array of ClassInfo attributes for this class.
	 */
	private static ClassInfo[] attributeList = null;
	private transient boolean initialized = false;
        
	/**
	 * productList is transient, so it comes back null after deserialization. It is recreated empty
	 * here and refilled only by alreadyInstalledProduct.
	 */
	public void postRead() {
		productList = new Vector();
	}
	/**
		Checks and initializes <code>attributeList</code>.
		
		@exception java.lang.ClassNotFoundException
		Thrown if reflection fails (unlikely).
	 */
	private static void checkAndInitAttributeList()
		throws java.lang.ClassNotFoundException
        {
		// Built lazily, on first use, and shared by all instances.
		if (attributeList == null) {
			attributeList = new ClassInfo[1];
			attributeList[0] = new ClassInfo("remove", Class
				.forName("java.lang.String"), null, null);
		}
		return;
	}

	/**
	 Returns the number of attributes implemented.

	 @exception java.lang.ClassNotFoundException
	 Thrown if reflection fails (unlikely).
	 */
	public int getAttrCount() throws java.lang.ClassNotFoundException
        {
		checkAndInitAttributeList();
		// The count includes the superclass attributes, which come first in the index order.
		return attributeList.length + super.getAttrCount();
	}

	/**
	 Returns a <code>ClassInfoProxy</code> object for attribute <code>n</code>.
	 */
	public ClassInfoProxy getAttrItem(int n)
		throws java.lang.ClassNotFoundException
        {
		checkAndInitAttributeList();
		int superCount = super.getAttrCount();
		// The superclass attributes take the low indexes. For example, with superCount 5, n=5
		// gives attributeList[0] and n=6 gives null.
		if (n < superCount)
			return super.getAttrItem(n);
		else if (n < (superCount + attributeList.length))
			return attributeList[n - superCount];
		else return null;

	}

	/**
	 Sets attribute <code>n</code>.

	 @param n
	 The name of the attribute to set.
	 @param value
	 The value to set for the attribute. The object must
	 be of the type as indicated by the <code>ClassInfoProxy</code>
	 object of this attribute.
	 */
	public void setAttribute(String n, Object value) {
		// Only "remove" is handled here. Any other name goes to the superclass.
		if(n.equals("remove"))
			remove = (String)value;
		else super.setAttribute(n,value);
		return;
	}

	/**
	 Gets attribute <code>n</code>.

	 @param n
	 The name of the attribute to get.
	 @return The attribute's value.
	 */
	public Object getAttribute(String n) {
		if(n.equals("remove"))
			return remove;
                else
                    return super.getAttribute(n);
               
	}

        /**
         * This will remove a software module from products.dat and return
         * whether it was successful or not
         *
         * @return A boolean, true of successful, false otherwise.
         */
        public boolean removeFromProductsDAT()
        {
            // This method is currently for NetWare.
            //
            int os = Util.getOStype();
            boolean success = false;
            int ret;
            int result;
            Object buf = null;
            
            // Only OS type 1 does any work. Type 2 and any other type return false.
            switch(os)
            {
            case 1:
                // Remove from products.dat
                for (int i = 0; i < productList.size(); i++)
                {
                    String featureName = (String)productList.elementAt(i);
                    
                    if (featureName.equals("") || featureName == null)
                    {
                        PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
                        Object args[] = new Object[1];
                        args[0] = getIDName();
                        Driver.getInstance().getLogFile().writeLogFile(this,
                            1, 4, 1,
                            mf.getMessage("InstallProduct.NoNetWareProductID",
                            args));
                    }
                    else
                    {
                        // First open products.dat
                        NInPDB pdb = new NInPDB();
                        // A return code of 0 means success for each products.dat call here.
                        if ((ret = pdb.open()) == 0)
                        {
                            // Get an entry for this product.
                            if ((ret = pdb.getProductInfo(featureName)) == 0)
                            {
                                // Overwrite the entry with blanks by setting and updating
                                pdb.setProductVersion("");
                                pdb.setProductDescription("");
                                pdb.setConfigNLM("");
                                pdb.setConfigTextFile("");
                                pdb.setUninstallNLM("");
                                
                                // Success becomes true if any one product's update succeeds, even
                                // when others fail.
                                if ((ret = pdb.updateProductInfo()) == 0)
                                    success = true;
                            }
                            // Either way, we must close products.dat now
                            pdb.close();
                        }
                    }
                }

                break;
                
            case 2:
                break;
                
            default:
                System.out.println("Unsupported OS type");
            }

            return success;
        }
        
        /**
         * removeProducts() removes the products listed in <code>remove</code>
         * from products.dat if any of them are installed
         */
        public void removeProducts()
        {            
                // See if the product(s) to upgrade exist and remove them.
                if (checkProductsDAT())
                    removeFromProductsDAT();
        }
                
        /**
         * Verifies if the product with the specified "features" already exists
         * in products.dat file (on NetWare).  Returns true if already installed,
         * false otherwise.
         *
         * @return A boolean, true if it exists, false otherwise.
         */
        public boolean checkProductsDAT()
        {
            boolean exist = false;
                    
            // Create an array to load with products currently installed
            int index = 0;
            int dbOpenedHere = 0;
            int result = 0;
            int i;
            String pdbNames[] = new String[100];
            String search = new String(" ");
            Object buf = null;
            NInPDB pdb = new NInPDB();
            // dbVerify opens products.dat and loads its first entry. A result of 0 means an entry
            // is current.
            result = dbVerify(pdb);
            if (result == 0)
            {
                dbOpenedHere = 1;
            }
            while (result == 0)
            {
                if (index == pdbNames.length)
                {
                    String grown[] = new String[index * 2];
                    System.arraycopy(pdbNames, 0, grown, 0, index);
                    pdbNames = grown;
                }
                pdbNames[index] = pdb.getStringCurProductID();  // e.g. clib
                index += 1;
                // A zero first byte in the next product ID ends the walk.
                if (pdb.getNextProductID()[0] == 0)
                {
                    break;
                }
                result = pdb.getProductInfo(pdb.getStringNextProductID());
            }
            // We're done with the call to PDB, so close it up (only if we
            // opened it in this method).
            if (dbOpenedHere != 0)
                pdb.close();
            
            // Verify if any of the products to upgrade are installed.
            if (alreadyInstalledProduct(pdbNames, index))
                exist = true;
            
            return exist;
        }
        
        static int dbVerify(NInPDB pdb)
        {
            int result = 0;
            String search = new String("");
            // If the open fails, the whole process exits with the return code.
            checkRetCode(pdb, pdb.open("SYS:SYSTEM\\PRODUCTS.DAT"));
            result = pdb.getProductInfo(search);
            return result;
        }
        
	static  void checkRetCode(NInPDB pdb, int rc)
        {
            if (rc != 0)
            {
                pdb.reset();
                // This ends the JVM, not just the install step.
                System.exit(rc);
            }
        }

        /**
         * Verifies if any product in the list we seek to upgrade is already
         * installed, and records each one found in the product list.
         *
         * @return A boolean, true if it exists, false otherwise.
         */
        public boolean alreadyInstalledProduct(String pdbNames[], int num)
        {
            // We need to supply what features exist
            String separator = ",";
            int j = 0;
            boolean exist = false;
            int i = 0;
            
            // A null remove means there is nothing to upgrade.
            if (remove == null)
                return false;
            
            remove = remove.trim();
            // remove is a comma-separated list, and each token is trimmed before it is compared.
            StringTokenizer st = new StringTokenizer(remove,separator);
            
            while (st.hasMoreTokens())
            {
                String tkn = st.nextToken().trim();
                
                for (j = 0; j < num; j++)
                {
                    if (pdbNames[j] == null)
                        continue;
                    
                    // A prefix match: an installed ID that starts with the token counts. The
                    // offset i is always 0. The token, not the full installed ID, is what gets
                    // recorded.
                    if (pdbNames[j].startsWith(tkn, i))
                    {
                        exist = true;
                        
                        // Remember this product so it can be removed
                        // from products.dat.
                        productList.addElement(tkn);
                        // Stops at the first matching ID, so each token is recorded at most once
                        // per call.
                        break;
                    }
                }
            }
            
            if (exist)
                return true;
            
            return false;
        }
        
        /**
         * This method is called during the node analize
         * state.
         *
         * @return true if node analize is ok to continue
         */
        public boolean nodeAnalyze(PanelManager pm)
        {         
            // Setting this property as read only and selected
            unSetChangeable();
            // The module is forced to be selected and cannot be changed by the user.
            setSelected();
            return true;
        }
        
        public int nodeAdd(byte mode, InstallLocationProxy target,
	                                InstallNodeProxy parent,
	                                InstallNodeProxy child,
	                                InstallNodeProxy[] follows) throws ProfileException, InstallException {
            // The superclass add runs first. The old product entries are then cleared, and the
            // superclass result is returned unchanged.
            int i = super.nodeAdd(mode,target,parent,child,follows);
            
            // Check before installing if the product already exists in products.dat.
            // and remove it if it does.
            removeProducts();
            
            return i;
		
        }

        public boolean dbValidate(InstallLog log)
	{
		boolean good = super.dbValidate(log);
		PropertiesMsgFile props = new PropertiesMsgFile();
		// A superclass validation failure is returned before remove is checked.
		if (!good) return good;

		// An empty or missing remove list makes the module invalid.
		if ((remove == null) || (remove.equals("")))
		{
			log.writeLogFile(this, 1, 1,
				3, props.getMessage("UpGradeFrom.ValidateErrMsg"));
			return false;
		}
		return true;
	}

        private void readObject(ObjectInputStream in)
                throws IOException, ClassNotFoundException, ProfileException {
                in.defaultReadObject();
                // Recreates the transient productList after default deserialization.
                postRead();
        }
}
