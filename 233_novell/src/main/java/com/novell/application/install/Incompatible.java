/*
 * Models a module of the install profile that lists products it cannot coexist with, and searches
 * for installed products that match them. nodeAnalyze drives the check through checkProducts,
 * which first walks products in the profile database via checkPoet and, only if none matched, the
 * NetWare product file via checkProductsDAT. Both pass each product ID to isIncompatible, which
 * builds a MessageBox on the first match. The single extra attribute, products, uses the parent's
 * attribute-table protocol, with its entry placed after the parent's.
 */
package com.novell.application.install;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class Incompatible extends InstallModule implements Cloneable, Serializable
	{
	//=====================================================================
	// Static Attributes
	//=====================================================================

	static final long serialVersionUID = -889654770453161451L;

	//=====================================================================
	// Attributes
	//=====================================================================

	String products;
	/**
	 * Shared by all instances and built on first use by checkAndInitAttributeList; it holds one
	 * entry, for products.
	 */
	private static ClassInfo[] attributeList = null;
	private transient boolean initialized = false;

	//=====================================================================
	// Methods
	//=====================================================================

	private static void checkAndInitAttributeList() throws ClassNotFoundException
		{
		if (attributeList == null)
			{
			attributeList = new ClassInfo[1];
			attributeList[0] = new ClassInfo("products", Class.forName("java.lang.String"), null, null);
			}
		}

	/***
	 * getAttrCount (public)
	 */
	public int getAttrCount() throws ClassNotFoundException
		{
		checkAndInitAttributeList();
		// The count is the parent's attributes plus the one defined here.
		return attributeList.length + super.getAttrCount();
		}

	/***
	 * getAttrItem (public)
	 */
	public ClassInfoProxy getAttrItem(int i) throws ClassNotFoundException
		{
		checkAndInitAttributeList();
		int n = super.getAttrCount();

		// Indices below the parent's count go to the parent, the next ones map into attributeList,
		// and anything beyond yields null. With a parent count of 5, index 5 gives the products
		// entry and index 6 gives null.
		if (i < n)
			return super.getAttrItem(i);
		else if (i < n + attributeList.length)
			return attributeList[i - n];
		else
			return null;
		}

	/***
	 * setAttribute (public)
	 */
	public void setAttribute(String attr, Object val)
		{
		// The cast is unchecked, so a value for products that is not a String throws
		// ClassCastException.
		if (attr.equals("products"))
			products = (String) val;
		else
			super.setAttribute(attr, val);
		}

	/***
	 * getAttribute (public)
	 */
	public Object getAttribute(String attr)
		{
		if (attr.equals("products"))
			return products;
		else
			return super.getAttribute(attr);
		}

	public boolean isIncompatible(String incomId)
		{
		String s = new String();
		ToolKit tk = new ToolKit();
		WizardFrame parent = tk.getDriverUI();
		long n = getParentCnt();
		PropertiesMsgFile msgFile = tk.getMsgFile();

		// The message is built before the match test and names incomId and the ancestor at index
		// n-1.
		String msg = msgFile.getMessage("Incompatible.Message", new Object[] { incomId, getParent(n-1).getName() });
		// Both sides are trimmed and upper-cased so the match ignores case, and the normalized
		// value is written back to the products field. The test is a substring search: products
		// "ABC, XYZ" and ID "xy" match because "ABC, XYZ" contains "XY".
		products = products.trim().toUpperCase();
		incomId = incomId.trim().toUpperCase();
		if (products.indexOf(incomId) != -1)
			{
			String title = msgFile.getMessage("Incompatible.Title");
			MessageBox msgbox = new MessageBox(parent, title, msg);
			return true;
			}
		return false;
		} 
    
	public boolean checkPoet()
		{
		try
			{
			// check POET database for product
			Enum e = getMyProfile().findObjects("com.novell.application.install.InstallProduct",
				null, null);
			// Stops at the first product that isIncompatible reports, and that call has already
			// built its message box.
			while (e.hasMoreElements())
				{
				if (isIncompatible(((InstallProduct)e.nextElement()).getIDName()))
					return true;
				}
			}
		catch (ProfileException pe)
			{
			// Lookup failures are printed and treated as no match, so checkProducts goes on to the
			// product file.
			pe.printStackTrace();
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return false;
		}

	public boolean checkProductsDAT()
		{
		boolean decision = false;
		String productName = new String("empty");
		String curProdId =  new String();
		String nextProdId =  new String();
		NInPDB pdb = new NInPDB();

		// retcode is nonzero when not running on NetWare, so the loop is skipped and false is
		// returned.
		int retcode = dbVerify(pdb);
		while (retcode == 0)
			{
			productName = pdb.getStringCurProductID();
			decision = isIncompatible(productName);
			if (decision)
				break;
			// A zero first element in the next product ID ends the walk after the last product.
			if (pdb.getNextProductID()[0] == 0)
			break;
			// Loads the next product; a nonzero return ends the loop.
			retcode = pdb.getProductInfo(pdb.getStringNextProductID());
			}
		if (decision == true)
			{
			return true;
			}
		else 
			return false;
		} 

	/***
	 * dbVerify (static)
	 * Purpose: open the product database and read the first product's info
	 * args: NInPDB object
	 *  RETURN: 0 on success, -1 when not running on NetWare
	 *
	 */
	static int dbVerify(NInPDB pdb)
		{
		String fileName; // name of the database

		int retcode = 0; // return code
		fileName = "SYS:SYSTEM\\PRODUCTS.DAT"; // default

		// OS type 1 is NetWare
		if (Util.getOStype() == 1)
			{
			retcode = pdb.open(fileName); 
			// A failed open ends the whole process through checkRetCode, so the first product read
			// runs only after a successful open.
			checkRetCode(pdb,retcode);
			retcode = pdb.getProductInfo("");
			}
		else
			retcode = -1;

		return retcode;
		} // dbVerify

 	static void checkRetCode(NInPDB pdb, int retcode)
		{
		if (retcode != 0)
			{
			pdb.reset(); 
			// Resets the database and terminates the JVM, using the failing return code as the
			// exit status.
			System.exit(retcode);
			}
		}

	public boolean checkProducts()
		{
		boolean decision = false;
		boolean DAT_decision =false;

		decision = checkPoet();
		
		// The product file is consulted only when the profile search found nothing.
		if (!decision)
			decision = checkProductsDAT();
		
		return decision;
		} 

	public boolean nodeAnalyze()
		{
		boolean decision = true;
		boolean decision1 = true; 
		super.nodeAnalyze();
		// The module itself is made selected and unchangeable whatever the outcome of the check.
		unSetChangeable();
		setSelected();
		long n = getParentCnt();

		if(checkProducts())
			{
			// On a match the ancestor at index n-1 is deselected and locked, and false reports the
			// conflict.
			getParent(n-1).unSetSelected();
			getParent(n-1).unSetChangeable();
			return false;
			}
		else
			return true;
	   	}

	//=======================================================================
	//FUNCTION  : dbValidate
	//PURPOSE   : Validates like the parent class and additionally checks
	//			  that the list of incompatible products is set.
	//PARMS     : <log>
	//RETURNS   : <boolean>
	//=======================================================================
	public boolean dbValidate(InstallLog log)
		{

		boolean retVal = true;

		super.dbValidate(log);
		retVal = super.dbValidate(log);
		
		if(retVal == false)
			return retVal;
		
		// A null or empty products list fails validation and is logged, but this is checked only
		// after the parent's validation passes.
		if (products == null || products.equals("") )
			{
			retVal = false;
			log.writeLogFile(this, 1, 1, 3, "incompatable products were not properly initialized");
        	}



		return retVal;
		}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException
		{
		in.defaultReadObject();
		}
	}
