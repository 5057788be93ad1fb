package com.novell.admin.snapins.WmPolicies;

/**
 * The <CODE>RegistryValue</CODE> object simply represents a <B>value</B>
 * that is stored in the <B>name=value</B> pair format that is used in
 * Windows registry/policy files.  For simplicity this interface only 
 * represents values of three different types and their equivalent name
 * representations: <CODE>String</CODE>, <CODE>Int</CODE>, and <CODE>Delete</CODE>
 */

//*****************************************************************************************
interface RegistryValue 
//*****************************************************************************************
{

		//Value types
		public static final int REG_NONE		= 0;
		/**
		 * Type codes returned by getType; REG_NONE (0) marks a value with no type set.
		 */
		public static final int REG_STRING 		= 1;
		public static final int REG_INT			= 2;
		/**
		 * A value of this type stands for removing the named entry rather than storing data.
		 */
		public static final int REG_DELETE = 3;

		//This returns the type of the value
		public int getType();
		//This is used to set a string value
		public void setValue(String tvalue);
		//This is used to set an int value
		public void setValue(long tvalue);
		//Common method to get the name of the value
		public String getValueName();
		//Common method to set the name of the value
		public void setValueName( String tname);
		//This returns the value as a string
		public String getValueAsString();
		//This returns the value as a long
		public long getValueAsLong();
		//This returns the value as an int
		public int getValueAsInt(); 
		
}// end RegistryValue
