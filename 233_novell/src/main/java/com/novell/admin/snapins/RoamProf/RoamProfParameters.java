package com.novell.admin.snapins.RoamProf;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

/**
 * Converts between the binary roaming-profile attribute value and the RoamProfParam fields. The
 * record layout, in order, is: two 1-byte booleans, 2 padding bytes, a 4-byte dwLocation, a fixed
 * UTF-16LE path area, and a 2-byte override flag.
 */
class RoamProfParameters implements InputStreamFactory
{

	private AttributeWrapper attr;

	protected OutputStreamWriter osw ;
	protected ByteArrayOutputStream baos;

	protected RoamProfParam rpParam;

	public static final String WCHAR                = "WCHAR";
	public static final String WCHARMULTISTRING     = "WCHARMULTISTRING";
	public static final String DWORD                = "DWord";
	public static final String BOOLEAN              = "BOOLEAN";

	public static final int iBOOLEAN                = 1;
	public static final int iDWORD                  = 4;
	public static final int iWCHAR                  = 260;
	public static final int iWCHARMULTISTRING       = 580;

	public static final int DATA_TYPE   = 0;
	public static final int DATA_KEY_NAME  = 1;
	public static final int DATA_LENGTH  = 2;

	public static final int BUSEROAMPROFILE                  = 0;
	public static final int BENABLEROAM                      = 1;
	public static final int DWLOCATION                       = 2;
	public static final int SZPROFILEPATH                    = 3;
	public static final int BOVERRIDETERMINAL                = 4 ;

    /**
     * Rows are indexed by the BUSEROAMPROFILE..BOVERRIDETERMINAL constants and columns by
     * DATA_TYPE, DATA_KEY_NAME and DATA_LENGTH. The path length is 261 characters, so its area is
     * 522 bytes and the whole record is 532 bytes.
     */
    private static String[][] RoamingProfiles = {
		{BOOLEAN,"bUseRoamProfile",iBOOLEAN+""},
		{BOOLEAN,"bEnableRoaming",iBOOLEAN+""},
		{DWORD,"dwLocation",iDWORD+""},
		{WCHAR,"szProfilePath",(iWCHAR+1)+""},
		{BOOLEAN,"bOverrideTerminal",iBOOLEAN+""},
     };


	/**
	 * Parsing happens immediately, so rpParam holds stored values, or its defaults if the
	 * attribute is empty or unreadable.
	 */
	public RoamProfParameters( AttributeWrapper attr )
	{
		this.attr = attr;
		rpParam = new RoamProfParam();
		readDS(); //read info from NDS

	}

	/**
	 * Truncates at the first NUL character, because the fixed-size path area is zero-padded. A
	 * string without a NUL is returned whole.
	 */
	private String GetString( String Str )
	{
		StringBuffer sBuff = new StringBuffer( Str );
		int x;

		for ( x=0; ((x < Str.length()) && (sBuff.charAt(x) != '\0')); x++ );
		sBuff.setLength( x );
		return sBuff.toString();
	}

	/**
	 * Writes the string as UTF-16LE and then zero-pads it to bufLen characters. For example,
	 * "C:\p" takes 8 bytes plus (261-4)*2 = 514 zero bytes. A string longer than bufLen gets no
	 * padding and makes the record longer.
	 */
	private void WriteString( DataOutputStream outStream, String string, int bufLen ) throws IOException
	{
	   ByteArrayOutputStream baOut = new ByteArrayOutputStream();
	   OutputStreamWriter oStream = new OutputStreamWriter(baOut,"UnicodeLittle");
	   //write the data
	   if (!string.equals(""))
	   {
	   	  oStream.write(string);
          oStream.flush();
	   	  //do this to remove the first 2 bytes of the byte array
	   	  byte[] b = baOut.toByteArray();
	   	  // The encoder emits a 2-byte byte-order mark first, and the stored format has none.
	   	  outStream.write(b,2,b.length-2);
	   }
	   //adjust for the string so we can pad the rest of it with bytes
       bufLen = (bufLen - string.length())*2;
	   if(bufLen > 0) {
	       //generate a byte array of bufLen 0's and write that out as well
	       byte[] buffer = new byte[bufLen];
	       outStream.write(buffer);
	   }
       outStream.flush();
	}

	/**
	 * Builds baos from rpParam in the same field order that parseData reads. On any exception,
	 * baos is left partial.
	 */
	private void createStream()
	{
		try
		{
			baos = new ByteArrayOutputStream();

			DataOutputStream dos = new DataOutputStream(baos);

			// Only indexes 0 and 1 are booleans. Any value other than "1" is written as 0.
			for (int i=0;i<2;i++)
			{
				//here we write all the boolean values
				short b = 0;
				if(rpParam.getStringValue(i).equals("1"))
				{
					b = 1;//1 means we have a true boolean
				}
				ByteStreamReader.Writenuint8(dos,b);
			}

			//here we write the dwLocation but first
			//we need to add a 2 byte padding value
			ByteStreamReader.Writenuint16(dos,new Integer(0));
			ByteStreamReader.Writenuint32(dos,rpParam.getIntValue(2));

			//now we need to write the szPath to the Stream
			//create a string writer
			OutputStreamWriter oStream = new OutputStreamWriter(dos,"UnicodeLittle");

			//call the routine to write the string to the stream
			WriteString(dos,rpParam.getStringValue(3),new Integer(RoamingProfiles[3][2]).intValue());
            // This also closes dos and baos. Writing afterwards still works only because closing a
            // ByteArrayOutputStream has no effect.
            oStream.close();

			//now we write the override flag as a two byte value
			ByteStreamReader.Writenuint16(dos,rpParam.getStringValue(4).equals("1") ? 1 : 0);
		}
		catch(Exception e){e.printStackTrace();}
	}

	/**
	 * Valid only after createStream has run, which rewrite does; until then baos is null.
	 */
	public InputStream getInputStream() {

		byte []b =  baos.toByteArray();
		return new DataInputStream(new ByteArrayInputStream(b));

	}



	/**
	 * id must be 0 to 4, otherwise the array index throws.
	 */
	public String getType( int id )
	{
	  return (new String( RoamingProfiles[id][DATA_TYPE] ));

	}

	/**
	 * Must read fields in exactly the order createStream writes them.
	 */
	private boolean parseData(DataInputStream stream)
	throws IOException
	{
		//get all the boolean values as a short
		rpParam.setValue(BUSEROAMPROFILE,(new Integer(ByteStreamReader.Readnuint8(stream))).toString());
		rpParam.setValue(BENABLEROAM,(new Integer(ByteStreamReader.Readnuint8(stream))).toString());
		//eat two bytes of junk
		ByteStreamReader.Readnuint16(stream);
		//reat the dwLocation 4 bytes
		rpParam.setValue(DWLOCATION,ByteStreamReader.Readnuint32(stream));

		//now reat the string
		InputStreamReader iReader = new InputStreamReader(stream, "UnicodeLittle");
        int len =  new Integer(RoamingProfiles[3][2]).intValue();
        char [] buffer = new char[len];
		iReader.read(buffer,0,len);
		//need to validates the data we have eaten, find the null
		//also, replace / with \
		String s = GetString(new String(buffer));
		// Stored paths always use backslashes.
		s = s.replace('/','\\');
		rpParam.setValue(SZPROFILEPATH,s);
		//consume two more bytes from the stream
		char [] c = new char[2];
		iReader.read(c,0,2);
		iReader.close();
		// Only a first character of value 1 counts as true; anything else becomes "0".
		if((c[0]) == (char)1)
		{
			s = new String("1");
		}
	    else
	    {
	       s = new String("0");
		}
		rpParam.setValue(BOVERRIDETERMINAL,s);

		return true;

	}

	/**
	 * Only the first value of the attribute is parsed. Parse errors are printed and leave
	 * earlier-set fields in place.
	 */
	protected void readDS()
	{
		byte[] attributeByte;

		Enumeration eVC = attr.getValueComponents();

		if (eVC.hasMoreElements())
		{
			try
			{
				//get the octet string bytes from the attribute
				attributeByte =  ((HexValue) eVC.nextElement()).getValue();
				DataInputStream stream = new DataInputStream(new ByteArrayInputStream(attributeByte));
				parseData(stream);
				stream.close();
			}
			catch (Exception e){e.printStackTrace();}
		}

	}



	/**
	 * Replaces the existing value only when the new bytes differ, and adds a value if none exists.
	 * Creation failures are silently ignored.
	 */
	public void rewrite()
	{
		// get values and rewrite them to the attribute

		createStream();

		Enumeration eVC = attr.getValueComponents();
		try
		{
			ValueComponent newvc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
			if (eVC.hasMoreElements())
			{
				ValueComponent oldvc = (ValueComponent)eVC.nextElement();

				if( ! oldvc.equals( newvc ) )
				{
					attr.replaceComponent(oldvc,newvc);
				}
			}
			else
			{
				attr.addComponent(newvc);  // add the new one!
			}
		}catch( ComponentCreationException cce ){}
	}
}
