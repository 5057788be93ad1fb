/*
 * Keeps a table of client-configuration registry parameters and a matching array of lazily built
 * CCParam objects, and converts them to and from an "AOT FILE" byte stream held in a directory
 * attribute. readDS takes the attribute's first stream value, and parseAOTStream walks its
 * records, maps each key path to a table row and creates a CCParam holding the value and a
 * distribution flag. UI pages read and edit values and distribution options through the getters,
 * the setters and the popup menu. rewrite then serializes rows through createAOTStream and
 * installs the bytes as the attribute's stream value. setData must run before any id-based call,
 * because it sizes both arrays.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * Acts as the InputStreamFactory for the stream value component built in rewrite, so that
 * component pulls its bytes from getInputStream, which reads the buffer last built there.
 */
class ClientConfigParameters
   implements com.novell.admin.ns.InputStreamFactory
{
   //registry item table, one row per parameter: key\value, type, default, min, max, distribution option
   private String[][] Data;

   /**
    * One entry per Data row, at the same index, and null until created. setData sizes it to
    * Data.length. Most methods treat a null entry as "still at the table default".
    */
   private CCParam[] Param;

   /**
    * Wraps the attribute whose first value component carries the stream. readDS reads it, and
    * rewrite replaces or adds that component.
    */
   private AttributeWrapper attr;

   /**
    * this stream object contains a byte array that can used for reading/writing the aot stream
    */
   protected ByteArrayOutputStream s;

   //here we also define special constants that will be used to generate our aot stream
   private static final int AE_BASE_STR = 7;

   private static final int AE_BASE_VALUE = 8;

   private static final int AET_BASE_VAL_STR = 9;

   private static final int AET_BASE_DATA = 17;

   /**
    * Record type codes. Each one is the first byte of a record, and parseAOTStream switches on it.
    * Codes 5 and 6 are written by this class. Codes 7 and 8 are only read and skipped over.
    */
   private static final int AE_REG_VALUE = 5;

   private static final int AE_REG_KEY = 6;

   private static final int AES_REG_VALUE_CREATE = 1;

   private static final int AES_REG_KEY_DELETE = 2;

   private static final int AES_BASE_STR_NAME = 1;

   private static final int AES_BASE_STR_CAPTION = 2;

   private static final int AES_BASE_STR_PARAM = 7;

   /**
    * Flag byte written into every key record, whatever distribution flag the caller passes.
    */
   private static final int AOT_FLAG_UPDATE_CREATE = 0x08;

   private static final int AOT_TYPE_STRING = 2;

   private static final int AOT_TYPE_DWORD = 3;

   /**
    * Column count of a Data row, matching the six DATA_ column indexes below.
    */
   protected static final int DATA_PARAM_SIZE = 6;

   private static final int DATA_KEY_VALUE = 0;

   private static final int DATA_TYPE = 1;

   private static final int DATA_DEFAULT = 2;

   private static final int DATA_MIN = 3;

   private static final int DATA_MAX = 4;

   private static final int DATA_DISTOPS = 5;
   
   /**
    * These integers match the numeric strings of the BOOL_ constants further down. A row's type
    * string parsed as an Integer therefore selects the output format in createAOTStream's switch.
    */
   private static final int iBOOL_10_SZ = 2;
   private static final int iBOOL_10 = 3;
   private static final int iBOOL_YESNO = 4;
   private static final int iBOOL_ONOFF = 5;
   private static final int iBOOL_TRUEFALSE = 6;
   private static final int iBOOL_LOWERCASE_ONOFF = 7;
   private static final int iBOOL_LOWERCASE_TRUEFALSE = 8;
   private static final int iBOOL_30 = 9;
   private static final int iBOOL_VERBOSE = 10;
   
   /**
    * Type-column values. Rows are compared against these with ==, so a table must hold these same
    * String objects, or equal literals, which Java interns, for the type checks to match.
    */
   protected static final String STRING = "String";
   protected static final String DWORD = "DWORD";
   protected static final String LIST = "List";
   protected static final String STRINGARRAY = "String Array";
   protected static final String BOOL_10_SZ= "2";
   protected static final String BOOL_10= "3";
   protected static final String BOOL_YESNO = "4";
   protected static final String BOOL_ONOFF = "5";
   protected static final String BOOL_TRUEFALSE = "6";
   protected static final String BOOL_LOWERCASE_ONOFF = "7";
   protected static final String BOOL_LOWERCASE_TRUEFALSE = "8";
   protected static final String BOOL_30 = "9";
   protected static final String BOOL_VERBOSE = "10" ;
   /**
    * DIST_ALWAYS and DIST_REPLACE share "1", so a stored option cannot tell them apart.
    * WRITE_ALWAYS is used in the table's distribution column to force a row into the stream even
    * when its option is never.
    */
   protected static final String DIST_NEVER = "0";
   protected static final String DIST_ALWAYS = "1";
   protected static final String DIST_REPLACE = "1";
   protected static final String DIST_APPEND = "2";
   protected static final String WRITE_ALWAYS = "3";
      
   // constructor
   protected ClientConfigParameters (AttributeWrapper attr){
      // Only stores the wrapper. setData must follow before any method that indexes Data or Param.
      this.attr = attr;
   }

   /**
    * Builds the whole stream: an 8-byte header, then one or more records per eligible row. A row
    * is eligible when its CCParam exists and its key path is non-null. Its option must also differ
    * from never, or its table column must be WRITE_ALWAYS. Any exception is printed and the method
    * returns null.
    */
   private ByteArrayOutputStream createAOTStream(){
      int id;

      try{
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // parseAOTStream requires exactly these eight header bytes.
         String szTmp = new String("AOT FILE");
         stream.write(szTmp.getBytes(), 0, szTmp.length());

         //AE_REG_VALUE
         String szFlags ="0";
         String szKey = new String();
         String szName = new String();
         String szValue = new String();
         String szKeyName = new String();
         int iValueType = AOT_TYPE_STRING; // assume value is string

         // Rows are visited from last to first, so records appear in reverse table order.
         for (id = Data.length-1 ; id > -1; id--){

            if ((Param[id] != null) && (Data[id][DATA_KEY_VALUE] != null)){
               szKeyName = Data[id][DATA_KEY_VALUE];
               // Splits the path at its last backslash. For example, "A\B\C" gives key "A\B" and
               // name "C". A path with no backslash makes substring(0, -1) throw, and the outer
               // catch then returns null.
               int lastSlash = szKeyName.lastIndexOf('\\');

               szKey = szKeyName.substring(0, lastSlash);
               szName = szKeyName.substring(lastSlash + 1, szKeyName.length());

               //add support for checkbox and combo objects
               szValue = createParam(id).getValue();
               // szFlags is the CCParam's current distribution option, not the table column.
               szFlags = createParam(id).getDistOp();
            
               // A row whose option is never is still written when its table column is
               // WRITE_ALWAYS. writeAE_REG_VALUE then records its flag as never.
               if ((szFlags != ClientConfigParameters.DIST_NEVER) || (Data[id][DATA_DISTOPS] == ClientConfigParameters.WRITE_ALWAYS)){               
                  
                  boolean b = false;
                  int     myInt = 0;
                  // Any type other than String, DWORD or List is treated as a boolean. Its type
                  // string is the numeric code that chooses the text to write.
                  if (Data[id][DATA_TYPE] != ClientConfigParameters.STRING && Data[id][DATA_TYPE] != ClientConfigParameters.DWORD && Data[id][DATA_TYPE] != ClientConfigParameters.LIST)
                  {
                     try
                     {
                        // A type string that is not numeric is printed, and myInt stays 0. No case
                        // then matches, and szValue keeps the getValue() result.
                        myInt = new Integer(Data[id][DATA_TYPE]);
                     }
                     catch(Exception e)
                     {
                        System.out.println("   Exception on " + Data[id][DATA_KEY_VALUE]);
                        e.printStackTrace(System.out);
                     }
                     
                     // The boolean is rendered per format. For example, type "4" with true gives
                     // "YES", and type "9" with false gives "0".
                     b = createParam(id).getBoolValue();
                                          
                     switch(myInt)
                     {
                           case iBOOL_10_SZ:
                              szValue = b ? "1":"0";
                              break;
                              
                           case iBOOL_10:
                              szValue = b ? "1":"0";
                              break;
                              
                           case iBOOL_YESNO:
                              szValue = b ? "YES":"NO";
                              break;
                              
                           case iBOOL_ONOFF:
                              szValue = b ? "ON":"OFF";
                              break;
                              
                           case iBOOL_TRUEFALSE:
                              szValue = b ? "TRUE":"FALSE";
                              break;
                              
                           case iBOOL_LOWERCASE_ONOFF:
                              szValue = b ? "on":"off";
                              break;
                              
                           case iBOOL_LOWERCASE_TRUEFALSE:
                              szValue = b ? "true":"false";
                              break;
                              
                           case iBOOL_30:
                              szValue = b ? "3":"0";
                              break;
                              
                           case iBOOL_VERBOSE:
                              // For the verbose format, false writes an empty string value rather
                              // than omitting the record.
                              szValue = b ? "/v":"";  //this needs to be specially handled
                              break;
                     
                     }
                  }
                              
                  // BOOL_10 and BOOL_30 are written as DWORDs, so "1", "0" or "3" become 4-byte
                  // numbers. Every other boolean format, BOOL_10_SZ included, stays a string.
                  if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST || Data[id][DATA_TYPE] == ClientConfigParameters.STRING){	               	
                  iValueType = ClientConfigParameters.AOT_TYPE_STRING;
               	}
                  else if (Data[id][DATA_TYPE] == ClientConfigParameters.DWORD){
                     iValueType = ClientConfigParameters.AOT_TYPE_DWORD;
                  }
                  else if (Data[id][DATA_TYPE] == ClientConfigParameters.BOOL_10 || Data[id][DATA_TYPE] == ClientConfigParameters.BOOL_30){
                     iValueType = ClientConfigParameters.AOT_TYPE_DWORD;
                  }
                  else{
                     iValueType = ClientConfigParameters.AOT_TYPE_STRING;
                  }
               	
                  //add support for list object data
                  if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST){
                     // A list value is a Vector of String[]{name, value} pairs. Each pair becomes
                     // a value record under the row's key. An empty list writes a key record
                     // instead.
                     if (((Vector)Param[id].getObject()).size() > 0){                    		
                        for (int j=0; j < ((Vector)Param[id].getObject()).size(); j++){
                           writeAE_REG_VALUE(stream, iValueType, szFlags, szKey, ((String[])((Vector)Param[id].getObject()).elementAt(j))[0], ((String[])((Vector)Param[id].getObject()).elementAt(j))[1]);
                        }
                     }
                     else{
                        writeAE_REG_KEY(stream, szFlags, szKey, szName);
                     }
                  }
                  else{
                     writeAE_REG_VALUE(stream, iValueType, szFlags, szKey, szName, szValue);
                  }
            
               }
            }
         }

         // Closing a ByteArrayOutputStream has no effect, so the returned stream's bytes stay
         // readable.
         stream.close();
         return stream;   	
      }
      catch (Exception e){
         e.printStackTrace();
      }    
      return null; 
   }

   /**
    * Returns the existing CCParam unchanged. If there is none, it creates one from the row's
    * default and table distribution column and stores it, so later calls see the same object.
    */
   public CCParam createParam(int id){
      if (Param[id] != null){
         return Param[id];
      }
      else{
         Param[id] = new CCParam(Data[id][DATA_DEFAULT], Data[id][DATA_DISTOPS]);       
         return Param[id];
      }
   }
    
   /**
    * For an existing CCParam, it replaces the value and keeps distops only if it is "0", "1" or
    * "2". Anything else becomes "1", so flag byte 3 read from a stream ends up as "1". A new
    * CCParam keeps distops as given, except "8", which becomes "1".
    */
   public void createParam(int id, Object value, String distops){
      if (Param[id] != null){
         Param[id].setObject(value);
         if (distops.equals(ClientConfigParameters.DIST_NEVER) || distops.equals(ClientConfigParameters.DIST_ALWAYS) || distops.equals(ClientConfigParameters.DIST_APPEND)){
            Param[id].setDistOp(distops);     
         }
         else{
            Param[id].setDistOp(ClientConfigParameters.DIST_ALWAYS);
         }
      }
      else{
         Param[id] = new CCParam(value, distops);  
         if (distops.equals(Integer.toString(ClientConfigParameters.AE_BASE_VALUE))){
            Param[id].setDistOp(ClientConfigParameters.DIST_ALWAYS);
         }
      }
   }
    
   /**
    * Maps a checkbox state to an option. false gives never. true gives append for list rows and
    * always for every other row.
    */
   public void createParam(int id, Object value, boolean distops){
      String szDistOps = ClientConfigParameters.DIST_NEVER;
      if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST && distops){
         szDistOps = ClientConfigParameters.DIST_APPEND;
      }
      else if (Data[id][DATA_TYPE] != ClientConfigParameters.LIST && distops){
         szDistOps = ClientConfigParameters.DIST_ALWAYS;
      }   	
      createParam(id, value, szDistOps);
   }
    
   /**
    * Ensures rows that must reach the stream have a CCParam, since createAOTStream skips rows
    * whose entry is null. List rows get an empty Vector with their table option. Non-list rows
    * marked WRITE_ALWAYS get a default CCParam.
    */
   protected void createWriteAlwaysParams(){
      for (int id=0; id<Data.length; id++){
         if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST){
            if (Param[id] == null){
               createParam(id, new Vector(), Data[id][DATA_DISTOPS]);
               // Rows 7 and 9 are seeded with 26 pairs. Each pair is "Drive " plus the first
               // character of a ClientConfig.DRIVES entry, with the value "off". This needs at
               // least 26 non-empty DRIVES entries.
               if ((id==7) || (id==9)){
                  String szName = new String("Drive ");
                  String szValue = new String("off");
                  for (int j=0; j<26; j++){
                     ((Vector)Param[id].getObject()).add(new String[]{szName+ClientConfig.DRIVES[j].substring(0,1), szValue});
                  }
               }
            }
         }
         else{
            if (Data[id][DATA_DISTOPS] == ClientConfigParameters.WRITE_ALWAYS){
               createParam(id);
            }
         }
      }      
   }

   /**
    * Returns a copy of the row's default string from the table.
    */
   public String getDefault(int id){
      return new String(Data[id][DATA_DEFAULT]);
   }

   /**
    * Resolves a key and value name to a row id, or -1. It first tries an exact match on
    * "key\name", and the last matching row wins. It then tries row 0's path as a prefix, and then
    * rows 64 and 65 with their paths' last two characters dropped. A null name looks up "key\0".
    */
   private int getIDfromKeyAndValue(String szKey, String szValue){
      int id = -1;

      //a key without a value name is looked up as value "0"
      if (szValue == null) szValue = new String("0");

      String szKeyValue = new String(szKey + new String("\\") + szValue);
      for (int i=0; i<Data.length; i++){
         if ((Data[i][DATA_KEY_VALUE] != null) && (Data[i][DATA_KEY_VALUE].equals(szKeyValue))){
            id= i;  	
         }
      }
      // Any path beginning with row 0's full path maps to row 0 when no exact match was found.
      if ((id == -1) && (szKeyValue.startsWith(Data[0][DATA_KEY_VALUE]))){
         id = 0;  		
      }
      else if ((id == -1) && (szKeyValue.startsWith(Data[0][DATA_KEY_VALUE]))){
         id = 0;  		  		
      }
      else{
      	//fall back to entries 64 and 65 by prefix, ignoring their last two characters
         String szTemp = new String(Data[64][DATA_KEY_VALUE]);
         if ((id == -1) && (szKeyValue.startsWith(szTemp.substring(0, szTemp.length() - 2)))){
            id = 64;  		  	
         }
         szTemp = new String(Data[65][DATA_KEY_VALUE]);
         if ((id == -1) && (szKeyValue.startsWith(szTemp.substring(0, szTemp.length() - 2)))){
            id = 65;  		  	
         }
      }

      return id;
   }

   /**
    * Wraps a fresh copy of the current buffer on each call, so the value component can read it
    * repeatedly. rewrite must have set s first.
    */
   public InputStream getInputStream(){
      return new ByteArrayInputStream(s.toByteArray());
   }

   /**
    * Reads Param directly, so the row's CCParam must already exist. A value that is not numeric
    * prints the error and yields 0.
    */
   public long getLongValue(int id){
      try{
         return new Long(Param[id].getValue()).longValue(); 
      }
      catch (NumberFormatException ex){
         ex.printStackTrace();
         return 0; 
      }
   }

   /**
    * Parses the table's max column. A non-numeric entry throws NumberFormatException to the
    * caller, and the same holds for getMin.
    */
   public long getMax(int id){
      return new Long(Data[id][DATA_MAX]).longValue();
   }

   public long getMin(int id){
      return new Long(Data[id][DATA_MIN]).longValue();
   }

   /**
    * Every getParam* accessor goes through here, so reading a row creates its default CCParam as a
    * side effect.
    */
   public CCParam getParam(int id){
      return createParam(id);      
   }

   public boolean getParamBoolValue(int id){
      return getParam(id).getBoolValue();
   }

   public String getParamDistOps(int id) {
      return getParam(id).getDistOp();
   }
    
   /**
    * Returns only the value half of each list pair, and only when the first pair's value is
    * non-empty. For example, {("a","x"),("b","y")} gives ["x","y"], and {("a",""),…} gives an
    * empty Vector. Non-list rows always give an empty Vector.
    */
   public Vector getParamListData(int id){
      Vector vData;
      Vector vReturnData = new Vector();
    
      if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST){
         if (Param[id] == null)
            createParam(id);
    
         vData = (Vector) Param[id].getObject();   	
    
         if ((vData.size() > 0) && (!(((String[])vData.elementAt(0))[1]).equals(""))){
            for (int i=0; i<vData.size(); i++){
               vReturnData.addElement(((String[])vData.elementAt(i))[1]);         
            }
            return vReturnData;
         }
      }
    
      return vReturnData;
   }

   public Object getParamObjectValue(int id){
      return getParam(id).getObject();
   }

   public String getParamStringValue(int id){
      return getParam(id).getValue();
   }

   public boolean getParamUserChangedDistOps(int id){
      return getParam(id).userChangedDistOps();
   }

   public String getType(int id){
      return new String(Data[id][DATA_TYPE]);
   }

   /**
    * A row with no CCParam counts as default. String and DWORD rows compare string values. Boolean
    * rows compare getBoolValue with the default read case-insensitively as true for on, 1, true,
    * yes, 3 or /v. A list row with a CCParam is never reported as default.
    */
   public boolean isParamAtDefault(int id) {
      boolean ret = false;
    
      if (Param[id] == null)
         ret = true;
      else{
		if ((Data[id][DATA_TYPE] == ClientConfigParameters.STRING) || (Data[id][DATA_TYPE] == ClientConfigParameters.DWORD))	
		{
         	ret = getParamStringValue(id).equals(Data[id][DATA_DEFAULT]);
		   }	
		   else
		   {
		   	if( Data[id][DATA_TYPE] != ClientConfigParameters.LIST)
		   	{
		   		boolean def_value = false;
		   		String def_str = Data[id][DATA_DEFAULT];
		   		if( ( (def_str.compareToIgnoreCase("on") == 0)||
						(def_str.compareToIgnoreCase("1") == 0)||
						(def_str.compareToIgnoreCase("true") == 0)||
						(def_str.compareToIgnoreCase("yes") == 0)||
						(def_str.compareToIgnoreCase("3") == 0)||
						(def_str.compareToIgnoreCase("/v") == 0) ))
		   		{
		   			def_value = true;
		   		}
		   		ret = (getParamBoolValue(id) == def_value);
		   	}
		  }
      }
    
      return ret;
   }

   /**
    * Creates the CCParam if missing, then returns true for options "1" or "2". Since DIST_REPLACE
    * is also "1", only "0" and any other value count as not distributed.
    */
   public boolean isParamDistributed(int id) {
      boolean bReturn = false;
    
      if (Param[id] == null)
         createParam(id);
    
      if (Param[id].getDistOp().equals(ClientConfigParameters.DIST_ALWAYS) || Param[id].getDistOp().equals(ClientConfigParameters.DIST_APPEND) || Param[id].getDistOp().equals(ClientConfigParameters.DIST_REPLACE)){
         bReturn  = true; 
      }
    
      return bReturn;
   }

   //add support for checkbox objects
   private boolean parseAOTStream(DataInputStream stream){
      try{
         //read the header
         byte[] bTmp = new byte[8];
         // A short read leaves szTmp empty, and the header check then fails.
         int bytesRead  = stream.read(bTmp);
         String szTmp = new String();
         if(bytesRead == 8)
            szTmp = new String(bTmp);
         if (szTmp.compareTo("AOT FILE") != 0){
            System.out.println("AOTFILE keyword not found in AOTStream, return false.");
            return false;
         }

         //read each value
         int iType= 0;                           // first byte - AE_
         int iSubType = 0;                       // first byte - AET_
         int iSize = 0;
         int iFlags = 0;
         int iValueType = 0;

         String szKey = new String();
         String szName = new String();
         String szValue = new String();
         String szListKey = new String();
         int idList = 0;
         boolean bIsList = false;

         // read() returns -1 at end of stream, which ends the loop. An unknown type byte is
         // consumed alone and the next byte is tried as a type.
         iType= stream.read();
         while (iType > -1){
            switch (iType){
               // Value record layout: type, subtype, size, flags, value type, then the key length
               // and key, the name length and name, and the value length and value. Subtype and
               // size are read but not used.
               case AE_REG_VALUE:
                  stream.skipBytes(3);
                  iSubType = stream.read();
                  stream.skipBytes(3);
                  iSize = stream.read();
                  stream.skipBytes(3);
                  iFlags = stream.read();
                  stream.skipBytes(3);
                  iValueType = stream.read();
                  stream.skipBytes(3);

                  int iKeyLength = stream.read();
                  stream.skipBytes(3);
                  byte[] szKeyBytes = new byte[iKeyLength];
                  // If fewer bytes arrive than the length says, szKey keeps its previous value.
                  // The name and value reads below behave the same way.
                  bytesRead = stream.read(szKeyBytes);
                  if(bytesRead == iKeyLength)
                     szKey = new String(szKeyBytes); 

                  int iNameLength = stream.read();
                  stream.skipBytes(3);
                  byte[] szNameBytes = new byte[iNameLength];
                  bytesRead = stream.read(szNameBytes);
                  if(bytesRead == iNameLength)
                     szName = new String(szNameBytes); 

                  int iValueLength = stream.read();
                  stream.skipBytes(3);
                  if (iValueType == AOT_TYPE_STRING){
                     byte[] szValueBytes = new byte[iValueLength];
                     bytesRead = stream.read(szValueBytes);
                     // The stored length counts the zero terminator, which is dropped here. For
                     // example, "abc" is stored with length 4, and substring(0, 3) gives "abc".
                     if(bytesRead == iValueLength)
                        szValue = new String(szValueBytes).substring(0, iValueLength-1); 
                  }
                  else{
                     // A DWORD is four little-endian bytes, and the length byte just read is not
                     // used. For example, bytes 01 02 00 00 give 0x0201, which is 513.
                     long newValue = 0;
                     byte[] value = new byte[4];
                     bytesRead = stream.read(value);
                     newValue |= (value[3] & 0xFF);
                     newValue <<= 8;
                     newValue |= (value[2] & 0xFF);
                     newValue <<= 8;
                     newValue |= (value[1] & 0xFF);
                     newValue <<= 8;
                     newValue |= (value[0] & 0xFF);
                     szValue = String.valueOf(newValue);
                  }

                  // Consecutive value records under the key of the current list row append pairs
                  // to it. The first record with another key ends the grouping and is resolved
                  // normally below.
                  if (bIsList && szKey.compareTo(szListKey) == 0){
                     ((Vector)Param[idList].getObject()).add(new String[]{szName, szValue});
                  }
                  else{
                     bIsList = false;
                  }     		
         
                  if (! bIsList ){
                     int id = getIDfromKeyAndValue(szKey, szName);
                     if (id > -1 && id < Data.length){
                        // A list row starts with a fresh Vector that replaces any earlier one, and
                        // the method remembers its key and id so the following records can append.
                        if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST){
                           Vector vector = new Vector();
                           String szTemp = new String();
                           // The flags byte is passed as its decimal string, for example 2 as "2",
                           // and createParam then applies its option rules.
                           createParam(id, vector, String.valueOf(iFlags));
                           ((Vector)Param[id].getObject()).add(new String[]{szName, szValue});
                           szListKey = szKey;
                           idList = id;
                           bIsList = true;
                        }
                        else{
                           String szTemp = new String();
                           createParam(id, szValue, String.valueOf(iFlags));
                        }
                     }
                  }
                  break;
        
               // Key record layout: type, subtype, size, flags, then the key length and key. There
               // is no name, so the lookup uses "key\0". A list row becomes an empty list. Any
               // other row gets a CCParam whose option is set from the flags.
               case AE_REG_KEY:
                  stream.skipBytes(3);
                  iSubType = stream.read();
                  stream.skipBytes(3);
                  iSize = stream.read();
                  stream.skipBytes(3);
                  iFlags = stream.read();
                  stream.skipBytes(3);

                  int iLength = stream.read();
                  stream.skipBytes(3);
                  byte[] szBytes = new byte[iLength];
                  bytesRead = stream.read(szBytes);
                  if(bytesRead == iLength)
                     szKey = new String(szBytes); 
         
                  int Id = getIDfromKeyAndValue(szKey, null);
                  if (Id > -1 && Id < Data.length){ 
                     if (Data[Id][DATA_TYPE] == ClientConfigParameters.LIST){
                        Vector vector = new Vector();
                        String szTemp = new String();
                        createParam(Id, vector, String.valueOf(iFlags));
                     }
                     else{
                        createParam(Id);
                        String szTemp = new String();
                        setParamDistOptions(Id, String.valueOf(iFlags));
                     }
                  }
                  break;
        
               // Base-string records are parsed and their text lands in szKey, but no parameter is
               // changed. Base-value records only consume their header fields.
               case AE_BASE_STR:
                  stream.skipBytes(3);
                  iSubType = stream.read();
                  stream.skipBytes(3);
                  iSize = stream.read();
                  stream.skipBytes(3);

                  int iString = stream.read();
                  stream.skipBytes(3);
                  byte[] szStringBytes = new byte[iString];
                  bytesRead = stream.read(szStringBytes);
                  if(bytesRead == iString)
                     szKey = new String(szStringBytes); 
                  break;
        
               case AE_BASE_VALUE:
                  stream.skipBytes(3);
                  iSubType = stream.read();
                  stream.skipBytes(3);
                  iSize = stream.read();
                  stream.skipBytes(3);
                  iValueType = stream.read();
                  stream.skipBytes(3);
                  break;
        
               default:
                  break;
            }
            iType = stream.read();
         } //while
      }                  
      catch (Exception e){
         e.printStackTrace();
         return false;
      } 
      return true;   
   }

   /**
    * Loads the attribute's stream into the parameters. If the attribute has no value, a freshly
    * created one is set and read instead. Only the first value component is used. Returns the
    * parse result, or false if an exception occurs.
    */
   protected boolean readDS(){
      Enumeration eVC = attr.getValueComponents();
      try{
         if (!eVC.hasMoreElements()){
         	//if we were passed a non-existant aot data stream, 
         	//seed it with a cleanly initialized value component
            ValueComponent valComp = attr.getSyntax().createValueComponent(); 
            attr.setValue(valComp);
            eVC = attr.getValueComponents();
         } 
         StreamValue strv = (StreamValue) eVC.nextElement();    	    
         InputStream input = strv.getValue();
         DataInputStream stream = new DataInputStream(input);

         if (! parseAOTStream(stream))
            return false;  //if the header on this file is bad we return a false to 
         		              //indicate to the snapin that we were unsuccessful reading the stream
         stream.close();
         return true;
      } 
      catch (Exception e){
         e.printStackTrace();
      }
      return false;
   }

   /**
    * this routine regenerates the output aot stream prior to writing values to the ds.
    */
   public  void rewrite() {
      // s must be rebuilt before the value component is created, because that component reads its
      // bytes from this object's getInputStream.
      s = createAOTStream();
    
      Enumeration eVC = attr.getValueComponents();
      try{
         ValueComponent newvc = NDSSyntax.SYN_STREAM.createValueComponent(this); 
         if (eVC.hasMoreElements()) {
            ValueComponent oldvc = (ValueComponent) eVC.nextElement();
            // The existing first value is replaced only when the new component compares unequal.
            // If the attribute had no value, the new one is added.
            if (!oldvc.equals(newvc)){
               attr.replaceComponent(oldvc,newvc);
            }
         }
         else{
            attr.addComponent(newvc);
         }
      } 
      catch (Exception e){
         e.printStackTrace();
      }
   }

   /**
    * Data and Param belong to this instance, so each open policy keeps its own table. Calling this
    * replaces the table and discards all parameter objects.
    */
   protected void setData(String[][] Data){
      // Replaces the table and resets Param to all nulls of the new length, so every earlier
      // CCParam is discarded.
      this.Data = Data;
      this.Param = new CCParam[Data.length];
   }

   public void setParamDistOps(int id, boolean bDist){
      isParamAtDefault(id);
   }

   /**
    * Returns true only when the option actually changes. The menu listeners rely on this to decide
    * whether to mark the page modified. A list row with no CCParam stays null, because
    * setParamToDefault skips lists, so this returns false.
    */
   public boolean setParamDistOptions(int id, String iDist){
      boolean bReturn = false;
    
      if ( Param[id] == null)
         setParamToDefault(id);
    
      if (Param[id] != null && !Param[id].getDistOp().equals(iDist)){
         Param[id].setDistOp(iDist);
         bReturn = true;
      }
    
      return bReturn;
   }

   /**
    * Resets a non-list row's value to the table default and returns it. An existing CCParam keeps
    * its distribution option. List rows are left untouched, and null is returned.
    */
   public String setParamToDefault(int id){
      String szData = null;
      if (Data[id][DATA_TYPE] != ClientConfigParameters.LIST){
         szData = Data[id][DATA_DEFAULT];
         if (Param[id] != null)
         	Param[id].setValue(szData);
         else
            Param[id] = new CCParam(szData, Data[id][DATA_DISTOPS]); 
      }
      return szData;
   }

   public void setParamUserChangedDistOps(int id, boolean b) {	//do nothing
   }

   /**
    * Only non-list rows accept a string value. A list row returns false and is left unchanged.
    */
   public boolean setParamValue(int id, String szValue){
      boolean bReturn = false;
      if (Data[id][DATA_TYPE] != ClientConfigParameters.LIST){
         bReturn = true;
         if (Param[id] != null)
         	Param[id].setValue(szValue);
         else
            Param[id] = new CCParam(szValue, Data[id][DATA_DISTOPS]); 
      }
      return bReturn;
   }

   /**
    * Only list rows accept a Vector of String[]{name, value} pairs. Any other row returns false.
    */
   public boolean setParamValue(int id, Vector vList){
      boolean bReturn = false;
      if (Data[id][DATA_TYPE] == ClientConfigParameters.LIST){
         bReturn = true;
         if (Param[id] != null)
         	Param[id].setObject(vList);
         else
            Param[id] = new CCParam(vList, Data[id][DATA_DISTOPS]); 
      }
      return bReturn;
   }

   /**
    * A new CCParam is built from "true" or "false". An existing one is set through setBoolValue.
    */
   public boolean setParamValue(int id, boolean bValue){
      boolean bReturn = false;
      if (Data[id][DATA_TYPE] != ClientConfigParameters.LIST){
         bReturn = true;
         if (Param[id] != null)
         	Param[id].setBoolValue(bValue);
         else
            Param[id] = new CCParam(String.valueOf(bValue), Data[id][DATA_DISTOPS]); 
      }
      return bReturn;
   }

   /**
    * Shows a distribution-option menu at (x, y) on invoker. Each option listener applies its value
    * and refreshes and marks the page only when setParamDistOptions reports a change. Reset
    * restores the default value and always refreshes. Param[id] must already exist.
    */
   public void setPopupMenuDistOps(int id, final Component invoker, final int x, final int y, final EnableControlsAccessor snapinPage){
      final int finalID = id;
      final EnableControlsAccessor page = snapinPage;
      JRadioButtonMenuItem neverMI = new JRadioButtonMenuItem();
      Loc.setText( neverMI, ClientConfig.getString("DISTRIBUTE_NEVER"));
      neverMI.addActionListener(
         new ActionListener(){
            public void actionPerformed(ActionEvent e){
               if (setParamDistOptions(finalID, ClientConfigParameters.DIST_NEVER)){
                  setParamUserChangedDistOps(finalID, true);
                  page.enableControls();
                  page.setModified();
               }         
            }
         });
      JRadioButtonMenuItem alwaysMI = new JRadioButtonMenuItem();
      Loc.setText( alwaysMI, ClientConfig.getString("DISTRIBUTE_ALWAYS"));
      alwaysMI.addActionListener(
         new ActionListener(){
            public void actionPerformed(ActionEvent e){
               if (setParamDistOptions(finalID, ClientConfigParameters.DIST_ALWAYS)){
                  setParamUserChangedDistOps(finalID, true);
                  page.enableControls();
                  page.setModified();      
               }            
            }
         });
      JRadioButtonMenuItem replaceMI = new JRadioButtonMenuItem();
      Loc.setText( replaceMI, ClientConfig.getString("DISTRIBUTE_REPLACE"));
      replaceMI.addActionListener(
         new ActionListener(){
            public void actionPerformed(ActionEvent e){
               if (setParamDistOptions(finalID, ClientConfigParameters.DIST_REPLACE)){
                  setParamUserChangedDistOps(finalID, true);
                  page.enableControls();
                  page.setModified();
               }
            }
         });
      JRadioButtonMenuItem appendMI = new JRadioButtonMenuItem();
      Loc.setText( appendMI, ClientConfig.getString("DISTRIBUTE_APPEND"));
      appendMI.addActionListener(
         new ActionListener(){
            public void actionPerformed(ActionEvent e){
               if (setParamDistOptions(finalID, ClientConfigParameters.DIST_APPEND)){
                  setParamUserChangedDistOps(finalID, true);
                  page.enableControls();
                  page.setModified();
               }     
            }
         });
      JMenuItem resetMI = new JMenuItem();
      Loc.setText( resetMI, ClientConfig.getString("RESET"));
      resetMI.addActionListener(
         new ActionListener(){
            public void actionPerformed(ActionEvent e){
               setParamToDefault(finalID);
               page.enableControls();
               page.setModified();
            }
         });

      JPopupMenu distributePopM = new JPopupMenu();
      distributePopM.setLightWeightPopupEnabled(false); //use a heavy weight popup
      // List rows get replace, append and never, unless the invoker is an NCheckBoxList or the row
      // is row 0. Because replace and always share "1", an option of "1" selects replace. Any
      // option other than "0" or "1" is switched to append just by opening the menu.
      if ((Data[id][DATA_TYPE] == ClientConfigParameters.LIST) &&
            (!(invoker instanceof com.novell.application.console.widgets.NCheckBoxList)) &&
            !(id == 0) &&
            !(id == 0)){
         if (Param[id].getDistOp().equals(ClientConfigParameters.DIST_NEVER)){
            neverMI.setSelected(true);
         }
         else if (Param[id].getDistOp().equals(ClientConfigParameters.DIST_REPLACE)){
            replaceMI.setSelected(true);
         }
         else{
            setParamDistOptions(id, ClientConfigParameters.DIST_APPEND);
            appendMI.setSelected(true);
         }
         distributePopM.add(replaceMI);
         distributePopM.add(appendMI);
         distributePopM.add(neverMI);
      }
      else{
         // Every other row offers always and never. Any option other than "0", append included, is
         // switched to always when the menu opens, without marking the page modified.
         if (ClientConfigParameters.DIST_NEVER.equals(Param[id].getDistOp())){
            neverMI.setSelected(true);
         }
         else{
            setParamDistOptions(id, ClientConfigParameters.DIST_ALWAYS);
            alwaysMI.setSelected(true);
         }
         distributePopM.add(alwaysMI);
         distributePopM.add(neverMI);
      }
      distributePopM.show(invoker, x, y);
   }

   /**
    * Writes a key record: type 6, subtype 2, size 24 + key length, flag 0x08, key length, then the
    * key. For example, key "A\B" gives size 27. Each numeric field is written as its low byte
    * followed by three zero bytes, so values above 255 wrap.
    */
   protected void writeAE_REG_KEY(ByteArrayOutputStream stream, String szFlags, String szKey, String szName){
      try{
         //AE_REG_KEY
         int iType = AE_REG_KEY;
         int iSubType = AES_REG_KEY_DELETE;
         int iSize = 0;
         byte[] buf = new byte[3];
     
         iSize = 24 + szKey.length();
              
         stream.write(iType);
         stream.write(buf);          //pad to 4 bytes
         stream.write(iSubType); 
         stream.write(buf);          //pad to 4 bytes
         stream.write(iSize); 
         stream.write(buf);          //pad to 4 bytes
         stream.write(AOT_FLAG_UPDATE_CREATE); 
         stream.write(buf);          //pad to 4 bytes
         stream.write(szKey.length()); 
         stream.write(buf);          //pad to 4 bytes
         stream.write(szKey.getBytes(), 0, szKey.length()); 
         
      }
      catch (Exception e){
         e.printStackTrace();
      }    
   }

   /**
    * Writes one value record in the layout parseAOTStream reads. For example, key "K", name "N"
    * and string value "ab" give size 24+1+4+1+4+2+1 = 37. Each numeric field is its low byte
    * followed by three zero bytes.
    */
   protected void writeAE_REG_VALUE(ByteArrayOutputStream stream, int iValueType, String szFlags, String szKey, String szName, String szValue){
   	
      try{
         int iType = AE_REG_VALUE;
         int iSubType = AES_REG_VALUE_CREATE;
         int iSize = 0;
         byte[] buf = new byte[3];
         iSize = 24 + szKey.length() + 4 + szName.length() + 4 + szValue.length() + 1;
     
         stream.write(iType);
         stream.write(buf);          //pad to 4 bytes
         stream.write(iSubType); 
         stream.write(buf);          //pad to 4 bytes
         stream.write(iSize); 
         stream.write(buf);          //pad to 4 bytes
         if (szFlags.equals(ClientConfigParameters.WRITE_ALWAYS))
            szFlags = ClientConfigParameters.DIST_NEVER;
         
        // szFlags must be a decimal string, and it is written as a single byte. A WRITE_ALWAYS
        // option has already been turned into 0 above.
        stream.write(new Integer(szFlags).intValue());          
        stream.write(buf);          //pad to 4 bytes
        stream.write(iValueType); 
        stream.write(buf);          //pad to 4 bytes
        stream.write(szKey.length()); 
        stream.write(buf);          //pad to 4 bytes
        stream.write(szKey.getBytes(), 0, szKey.length()); 
        stream.write(szName.length()); 
        stream.write(buf);          //pad to 4 bytes
        stream.write(szName.getBytes(), 0, szName.length()); 
        if (iValueType == AOT_TYPE_STRING) {
          // The string length includes the zero terminator written after the bytes, and the reader
          // strips it off.
          stream.write(szValue.length()+1); 
          stream.write(buf);          //pad to 4 bytes
          stream.write(szValue.getBytes(), 0, szValue.length()); 
          stream.write(0);          //since it's a string we need to write a 0 to terminate the string
        }
        else if (iValueType == AOT_TYPE_DWORD) {
          // szValue must parse as a long, and only its low 32 bits are kept. For example, 513
          // gives 01 02 00 00, and a BOOL_30 value "3" gives 03 00 00 00.
          Long writeValue = new Long(szValue);
          byte three = (byte) (writeValue.longValue() & 0xFF);
          byte two = (byte) ((writeValue.longValue() >>> 8) & 0xFF);
          byte one = (byte) ((writeValue.longValue() >>> 16) & 0xFF);
          byte zero = (byte) ((writeValue.longValue() >>> 24) & 0xFF);
          byte[] value = new byte[4];
          value[0]=three;
          value[1]=two;
          value[2]=one;
          value[3]=zero;
          stream.write(4);
          stream.write(buf);          //pad to 4 bytes
          stream.write(value, 0, 4);
          //a dword value is always written as 4 little-endian bytes
        }
      }
      catch (Exception e){
         e.printStackTrace();
      }    
   }

}
