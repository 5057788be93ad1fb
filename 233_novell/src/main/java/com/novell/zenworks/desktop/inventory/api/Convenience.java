/*
 * Static helpers over vectors of TypeValues records, each wrapping a vector of MWDTTypeValue whose
 * first element's first value is parsed as the record's numeric id. getMWDTTypeValue finds a
 * record by that id, and addupMWDTTypeValue uses it to merge incoming records onto matching ones
 * through merge2MWDTTypeValueVectors. merge2MWDTTypeValueVectors, addupMWDTTypeValue and removeID$
 * change the vectors they are given in place.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Vector;

class Convenience
{
	
	/**
	 * Returns vec1 when it is non-null and non-empty, appending vec2's elements to it in place, so
	 * the caller's vec1 grows. Returns vec2 when vec1 is null, or when vec1 is empty and vec2 is
	 * not. If both are empty, vec1 comes back unchanged.
	 */
	public static Vector merge2MWDTTypeValueVectors(Vector vec1, Vector vec2)throws ArrayIndexOutOfBoundsException
	{
		Vector vec3 = new Vector();
		if (vec1 != null) 			
		{
			vec3 = vec1;
		}
		else
		{
			vec3 = vec2;
		}
		
		if(vec1 != null && vec2 != null)
		{
			if(!vec1.isEmpty())
			{
			  if(!vec2.isEmpty())
			  {
				for(int sortlen = 0;sortlen < vec2.size();sortlen++)			
				{	
					vec3.addElement((MWDTTypeValue)vec2.elementAt(sortlen));	     										
				}
			  }
			}
			else
			{
				if(!vec2.isEmpty())
				{
				  vec3 = vec2;		
				}
			}
		}
		return vec3;															
	}

	/**
	 * Each incoming record's elements are appended to the sortVector record with the same id;
	 * incoming records with no match are dropped. For example, an incoming record with id "42"
	 * extends sortVector's record 42. sortVector changes through aliasing and is returned.
	 */
	public static Vector addupMWDTTypeValue(Vector sortVector, Vector toAddVector)
	{
	  if(toAddVector == null)
	  {
	  	return sortVector;
	  }
	  else
	  {
	  	
		for(int addupel = 0;addupel < toAddVector.size();addupel++)
		{
		   TypeValues tvObject = new TypeValues();   
		   tvObject = (TypeValues)toAddVector.elementAt(addupel);
		   if(tvObject != null)
		   {
		     Vector selectElements = tvObject.getmwdtObjects();
		     // An incoming record with no elements throws ArrayIndexOutOfBoundsException here. A
		     // non-numeric id throws NumberFormatException on the next line.
		     String idOfSelElemnet = ((MWDTTypeValue)selectElements.elementAt(0)).getValue()[0];
			 Vector idlevel = getMWDTTypeValue(sortVector,new Long(idOfSelElemnet).longValue());
			 if(idlevel != null && !idlevel.isEmpty())
			 {
			   idlevel = merge2MWDTTypeValueVectors(idlevel, selectElements);
			 }  
		   }
		}
		return sortVector;
	  }
	}

	/**
	 * Linear search that returns the element vector of the first record whose id equals id, or
	 * null if there is none. Null records and records with no elements are skipped.
	 */
	public static Vector getMWDTTypeValue(Vector toSearch, long id)
	{
		Vector tvVector = new Vector();
		
		for(int getIdxObj = 0; getIdxObj < toSearch.size(); getIdxObj++)
		{
		  TypeValues tvObjectFindId = new TypeValues();   
		  tvObjectFindId = (TypeValues)toSearch.elementAt(getIdxObj);
		  if(tvObjectFindId != null)
		  {	   
		    
		   Vector getThisED = tvObjectFindId.getmwdtObjects();
		   if(getThisED != null && !getThisED.isEmpty())
		   {		     
		     String strId = ((MWDTTypeValue)getThisED.elementAt(0)).getValue()[0];
		     if((new Long(strId)).longValue() == id)
		     {
		       return getThisED;	
			 }
		   }		   
		  }
	    }
		return null;
	}

	/**
	 * Removes every ID$ attribute, matched case-insensitively, from each record's element vector
	 * in place. Null or empty input is returned as is.
	 */
	static Vector removeID$(Vector rmFrom)
	{
		if(rmFrom == null || rmFrom.isEmpty())
		{		
		}
		else
		{
			for(int delCes = 0;delCes < rmFrom.size();delCes++)//get the typevalues
			{	
				TypeValues tvObject = new TypeValues();
				tvObject = (TypeValues)rmFrom.elementAt(delCes);
				
				if(tvObject != null)
				{	
					Vector nowObject = new Vector();
					nowObject = tvObject.getmwdtObjects(); //get the object vector
					if(nowObject != null && !nowObject.isEmpty())
					{					
					  int vecSize = nowObject.size();
					  for(int vecSz = 0;vecSz < vecSize; vecSz++)
					  {	
						 MWDTTypeValue pargetel = new MWDTTypeValue();
						 pargetel = (MWDTTypeValue)nowObject.elementAt(vecSz);
                         if (((MWDTTypeValue)nowObject.elementAt(vecSz)).getAttrName().equalsIgnoreCase("ID$"))
						 {
						   // step back so the element that moved into this slot is checked too
						   nowObject.removeElementAt(vecSz);
						   vecSize = nowObject.size();
						   vecSz--;
						}
					  }
					}
				}
			}
		}
		return rmFrom;
	}
	/**
	 * The result has one slot per input record, in the same order. Slots for null records or for
	 * records with no elements stay null. Null or empty input gives null rather than an empty
	 * array.
	 */
	public static String[] getStringsFromTypeValues(Vector returnobjects)
	{
		if(returnobjects == null)
		{
			return null;
		}
		else
		{
			if(returnobjects.size() == 0)
			{
				return null;
			}
			else
			{
				String[] idarray = new String[returnobjects.size()];
			
				for(int getIds = 0; getIds < returnobjects.size();getIds++)
				{
					TypeValues tvObject = new TypeValues();   
					tvObject = (TypeValues)returnobjects.elementAt(getIds);
					if(tvObject != null)
					{	   				  
						 Vector nowObject = new Vector();
						 nowObject = tvObject.getmwdtObjects(); //get the object vector						
				 
						 MWDTTypeValue ido$ = new MWDTTypeValue();
						 try
						 {
						 	ido$ = (MWDTTypeValue)nowObject.elementAt(0);
						 }
						 catch(ArrayIndexOutOfBoundsException arrayCatch)
						 {
							continue;
						 }
						 idarray[getIds] = ido$.getValue()[0];
					}
	
				}
				return idarray;	
			}
		}
	}

	/**
	 * Same walk as getStringsFromTypeValues, but each id is parsed as an int. Skipped slots read
	 * 0, and a non-numeric id throws NumberFormatException.
	 */
	public static int[] getIntsFromTypeValues(Vector returnobjects)
	{
		if(returnobjects == null)
		{
			return null;
		}
		else
		{
			if(returnobjects.size() == 0)
			{
				return null;
			}
			else
			{
				int[] idarray = new int[returnobjects.size()];			
				for(int getIds = 0; getIds < returnobjects.size();getIds++)
				{
					TypeValues tvObject = new TypeValues();   
					tvObject = (TypeValues)returnobjects.elementAt(getIds);
					if(tvObject != null)
					{	   				  
						 Vector nowObject = new Vector();
						 nowObject = tvObject.getmwdtObjects(); //get the object vector						
				 
						 MWDTTypeValue ido$ = new MWDTTypeValue();
						 try
						 {
						 	ido$ = (MWDTTypeValue)nowObject.elementAt(0);
						 }
						 catch(ArrayIndexOutOfBoundsException arrayCatch)
						 {
							continue;
						 }
						 idarray[getIds] = (new Integer(ido$.getValue()[0])).intValue();
					}
	
				}
				return idarray;	
			}
		}
	}
}
