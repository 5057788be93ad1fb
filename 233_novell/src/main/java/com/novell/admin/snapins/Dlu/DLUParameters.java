/*
 * Converts a Windows dynamic local user attribute, or a custom groups attribute, between the raw
 * octet-string values held by an AttributeWrapper and editable DluParam records. The constructor
 * picks the mode from the attribute name and calls readDS. In dynamic user mode readDS parses the
 * first value into dluParam; in custom groups mode it parses every value into its own DluParam in
 * cgData. rewrite reverses the path: createDluStream or createCustomGroupStream serializes a
 * record into the shared baos field, and those bytes become new octet-string components. Text
 * fields are fixed-width little-endian UTF-16 padded with zeros, and integer fields go through
 * ByteStreamReader.
 */
package com.novell.admin.snapins.Dlu;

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
import java.util.Vector;

class DLUParameters implements InputStreamFactory
{

	protected OutputStreamWriter osw;
    /**
     * Holds the bytes of the most recently serialized record. Each create method replaces it, so
     * its contents must be read before the next record is built.
     */
    protected ByteArrayOutputStream baos;
	protected DluParam dluParam;
    private boolean isDlu;
    /**
     * One DluParam per custom group, in attribute value order. It is created only in custom groups
     * mode, and rewrite writes one value per entry.
     */
    protected Vector cgData;
    public static final String WCHAR = "WCHAR";
    public static final String WCHARMULTISTRING = "WCHARMULTISTRING";
    public static final String DWORD = "DWord";
    public static final String BOOLEAN = "BOOLEAN";
    public static final int iBOOLEAN = 1, iDWORD = 4, iWCHAR=260, iWCHARMULTISTRING=580;
    /**
     * Column indices into each row of the two layout tables: type name, field name, and field
     * width as a decimal string.
     */
    public static final int DATA_TYPE = 0;
    public static final int DATA_KEY_NAME = 1;
    public static final int DATA_LENGTH = 2;
    /**
     * Parameter ids 0 to 7 index WmDynamicUser rows directly, and ids 8 to 12 index WmCustomGroup
     * rows after subtracting 8. DluParam uses the same split.
     */
    public static final int BENABLE = 0;
    public static final int BUSENDSCRED = 1;
    public static final int BMANAGEEXISTINGACCT = 2;
    public static final int BVOLATILEACCT = 3;
    public static final int DWWELLKNOWNGROUPS = 4;
    public static final int SZLOCALNAME = 5;
    public static final int SZFULLNAME = 6;
    public static final int SZDESCRIPTION = 7;
    public static final int BMEMBER = 8;
    public static final int DWPRIVELEGE1 = 9;
    public static final int DWPRIVELEGE2 = 10;
    public static final int SZGROUPNAME = 11;
    public static final int SZGROUPDESC = 12;

    /**
     * Widths in the WCHAR rows are character counts that match the reads in parseDluData; for
     * example, szLocalName is 21 characters, which is 42 bytes in the value.
     */
    private static String[][] WmDynamicUser = {
		{BOOLEAN, "bEnable", new Integer(iBOOLEAN).toString()}, {BOOLEAN, "bUseNDSCred", new Integer(iBOOLEAN).toString()},
		 {BOOLEAN, "bManageExistingAcct", new Integer(iBOOLEAN).toString()}, {BOOLEAN, "bVolatileAcct", new Integer(iBOOLEAN).toString()},
		 {DWORD, "dwWellKnownGroups", new Integer(iDWORD).toString()}, {WCHAR, "szLocalName", new Integer(21).toString()},
		 {WCHAR, "szFullName", new Integer(257).toString()}, {WCHAR, "szDescription", new Integer(49).toString()}
    };

    private static String[][] WmCustomGroup = {
		{BOOLEAN, "bMember", new Integer(iBOOLEAN).toString()}, {DWORD, "dwPrivelege1", new Integer(iDWORD).toString()},
		 {DWORD, "dwPrivelege2", new Integer(iDWORD).toString()}, {WCHAR, "szGroupName", new Integer(257).toString()},
		 {WCHAR, "szGroupDesc", new Integer(257).toString()}
    };

	private AttributeWrapper attr;

	public DLUParameters(AttributeWrapper attr) {

		this.attr = attr;
        // The mode decides both how readDS parses the values and how rewrite writes them back.
        // cgData is only created for custom groups.
        if(attr.attributeName == "WM:DLU Custom Groups")
        {
            isDlu = false;
            cgData= new Vector();
        }
        else if(attr.attributeName == "WM:Windows Dynamic User")
        {
            isDlu = true;
        }

		dluParam = new DluParam();
        readDS();
	}

    /**
     * Cuts the decoded text at its first NUL character, because fixed-width fields are
     * zero-padded. For "Bob" followed by zeros the result is "Bob", and text with no NUL is
     * returned whole.
     */
    private String GetString(String text)
    {
        StringBuffer sBuff = new StringBuffer(text);
        int x;

        for (x=0 ; x<text.length(); x++)
        {
            if (sBuff.charAt(x) == 0)
                break;
        }
        sBuff.setLength(x);

        return sBuff.toString();
    }

    /**
     * Writes the string as little-endian UTF-16 followed by zero bytes, so the field fills bufLen
     * characters. For example, "abc" with bufLen 21 gives 6 text bytes plus (21-3)*2 = 36 zero
     * bytes, 42 in all. A string of bufLen characters or more gets no padding.
     */
    private void WriteString(DataOutputStream outStream, String string, int bufLen) throws IOException
    {
        ByteArrayOutputStream baOut = new ByteArrayOutputStream();
        OutputStreamWriter oStream = new OutputStreamWriter(baOut, "UnicodeLittle");
        if (!string.equals(""))
        {
            oStream.write(string);
            oStream.flush();
            byte[] b = baOut.toByteArray();
            // The UnicodeLittle encoder starts its output with a two-byte byte-order mark, so
            // skipping the first two bytes leaves only the character data.
            outStream.write(b, 2, b.length - 2);
        }
        bufLen = (bufLen-string.length())*2;
        if(bufLen > 0)
        {
           byte[] buffer = new byte[bufLen];
           outStream.write(buffer);
        }
        outStream.flush();
    }

    private void createCustomGroupStream(int index)
    {
        try
        {
            baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            OutputStreamWriter oStream = new OutputStreamWriter(dos, "UnicodeLittle");
            DluParam param = new DluParam();
            param = (DluParam)cgData.elementAt(index);

            int b = 0;
            // Any member value other than "1" is written as 0.
            if(param.getStringValue(BMEMBER).equals("1"))
            {
                b = 1;
            }
            else
            {
                b = 0;
            }
            ByteStreamReader.Writenuint32( dos, b );
            ByteStreamReader.Writenuint32( dos, param.getIntValue(DWPRIVELEGE1) );
            ByteStreamReader.Writenuint32( dos, param.getIntValue(DWPRIVELEGE2) );
            // The layout mirrors parseCustomGroupData: three 32-bit fields, the group name in 257
            // characters (514 bytes), 8 zero bytes, then the description in 257 characters and 8
            // more zero bytes. SZGROUPNAME-8 = 3 selects the szGroupName row.
            WriteString(dos, (param.getStringValue(SZGROUPNAME)), new Integer(WmCustomGroup[SZGROUPNAME-8][2]).intValue());
            byte[] buffer = new byte[8];
            dos.write(buffer);
            WriteString(dos, (param.getStringValue(SZGROUPDESC)), new Integer(WmCustomGroup[SZGROUPDESC-8][2]).intValue());
            dos.write(buffer);


            // Closing the writer also closes dos and baos. Closing a ByteArrayOutputStream has no
            // effect, so baos can still be read afterwards.
            oStream.close();
        }
        catch (Exception e)
        {
            // Errors are only printed. baos then holds whatever was written before the failure,
            // and rewrite still stores it.
            e.printStackTrace();
        }
    }

    private void createDluStream()
    {
        try
        {
            baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            int b = 0;
            // Ids 0 to 3 are the four BOOLEAN flags. Each is written as 1 when its stored string
            // is "1", otherwise as 0.
            for(int i=0; i<4; i++)
            {
                if(dluParam.getStringValue(i).equals("1"))
                {
                    b = 1;
                }
                else
                {
                    b = 0;
                }
                ByteStreamReader.Writenuint32( dos, b );
            }
            ByteStreamReader.Writenuint32( dos, dluParam.getIntValue(DWWELLKNOWNGROUPS) );

            OutputStreamWriter oStream = new OutputStreamWriter(dos, "UnicodeLittle");
            // The widths 21, 257 and 49 come from WmDynamicUser and match the character counts
            // parseDluData reads back. The three text fields follow each other with no gap.
            WriteString(dos, (dluParam.getStringValue(SZLOCALNAME)), new Integer(WmDynamicUser[SZLOCALNAME][2]).intValue());
            WriteString(dos, (dluParam.getStringValue(SZFULLNAME)), new Integer(WmDynamicUser[SZFULLNAME][2]).intValue());
            WriteString(dos, (dluParam.getStringValue(SZDESCRIPTION)), new Integer(WmDynamicUser[SZDESCRIPTION][2]).intValue());

            oStream.close();

            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
	 * baos must first have been filled by rewrite or a create method, since before that it is
	 * null. Each call wraps a fresh copy of the bytes.
	 */
	public InputStream getInputStream() {

        byte[] b = baos.toByteArray();
	    return (new DataInputStream(new ByteArrayInputStream(b)));
	}

    /**
     * Maps a parameter id to its type name. For example, SZGROUPNAME (11) becomes row 3 of
     * WmCustomGroup, giving WCHAR; ids below 0 or above 12 fall outside both tables.
     */
    public String getType(int id)
    {
        if(id < 8)
            return new String(WmDynamicUser[id][0]);
        else {
            id = id-8;
            return new String(WmCustomGroup[id][0]);
        }

    }

    /**
     * This is the ordering used by quickSort: lexicographic String.compareTo.
     */
    public static boolean lt(String left, String right)
    {
	    return left.compareTo(right) < 0;
    }

    /**
     * Reads one group value: three 32-bit fields, then 261 characters for each text field, which
     * covers the 257-character field plus its 8 zero bytes (522 bytes). The filled record is
     * appended to cgData and dluParam is replaced, so the next value starts empty.
     */
    private boolean parseCustomGroupData(DataInputStream stream) throws IOException
    {
            dluParam.setValue( BMEMBER, new Integer(ByteStreamReader.Readnuint32(stream)).toString() );
            dluParam.setValue( DWPRIVELEGE1, ByteStreamReader.Readnuint32(stream) );
            dluParam.setValue( DWPRIVELEGE2, ByteStreamReader.Readnuint32(stream) );

            InputStreamReader iReader = new InputStreamReader(stream, "UnicodeLittle");
            char[] buffer = new char[261];

            int read = iReader.read(buffer, 0, 261);
            dluParam.setValue( SZGROUPNAME, GetString(new String(buffer)) );

            read = iReader.read(buffer, 0, 261);
            dluParam.setValue( SZGROUPDESC, GetString(new String(buffer)) );
            cgData.addElement(dluParam);
            dluParam = new DluParam();

        return true;
    }

  	private boolean parseDluData(DataInputStream stream) throws IOException
	{
		// The four flags are stored as decimal strings, so the "1" checks in createDluStream and
		// DluParam.getBooleanValue can read them.
		dluParam.setValue( BENABLE, new Integer(ByteStreamReader.Readnuint32(stream)).toString() );
		dluParam.setValue( BUSENDSCRED, new Integer(ByteStreamReader.Readnuint32(stream)).toString() );
		dluParam.setValue( BMANAGEEXISTINGACCT, new Integer(ByteStreamReader.Readnuint32(stream)).toString() );
		dluParam.setValue( BVOLATILEACCT, new Integer(ByteStreamReader.Readnuint32(stream)).toString() );

		dluParam.setValue( DWWELLKNOWNGROUPS, ByteStreamReader.Readnuint32(stream) );

        InputStreamReader iReader = new InputStreamReader(stream, "UnicodeLittle");
        // One 257-character buffer is reused for all three fields, and the read counts 21, 257 and
        // 49 match the field widths.
        char[] buffer = new char[257];

        int read = iReader.read(buffer, 0, 21);
        dluParam.setValue( SZLOCALNAME, GetString(new String(buffer)) );

        read = iReader.read(buffer, 0, 257);
        dluParam.setValue( SZFULLNAME, GetString(new String(buffer)) );

        read = iReader.read(buffer, 0, 49);
        dluParam.setValue( SZDESCRIPTION, GetString(new String(buffer)) );

		return true;
    }


    /**
     * Sorts the Strings at indices lo0 to hi0 inclusive in place. It uses the middle element as
     * pivot and swaps pairs from both ends until they cross, then recurses into each side. A range
     * of one element or less is left as it is, and every element in the range must be a String.
     */
    public static void quickSort(Vector v, int lo0, int hi0)
    {
        int lo = lo0;
        int hi = hi0;
        String mid;
        if ( hi0 > lo0)
        {
            mid = ((String)(v.elementAt( (lo0 + hi0) / 2 )));
            while (lo <= hi)
            {
                while((lo < hi0) && lt(((String)v.elementAt(lo)), mid))
                    ++lo;
                while((hi > lo0) && lt(mid, ((String)v.elementAt(hi))))
                    --hi;
                if(lo <= hi)
                {
                    swap(v, lo, hi);
                    ++lo;
                    --hi;
                }
            }
            if(lo0 < hi)
                quickSort(v, lo0, hi);
            if(lo < hi0)
                quickSort(v, lo, hi0);
        }
    }

    public static void swap(Vector v, int i, int j)
    {
        Object temp = v.elementAt(i);
        v.setElementAt(v.elementAt(j), i);
        v.setElementAt(temp, j);
    }

	protected void readDS() {

		// Each value component is cast to HexValue to get its raw bytes.
		Enumeration eVC = attr.getValueComponents();

        if( !isDlu )
        {
            // loop thru the attribute for each custom group info
            while( eVC.hasMoreElements() )
            {
                // Each value is parsed in its own try, so a bad value is printed and skipped while
                // the rest still load.
                try
                {
                    byte[] attributeByte = ((HexValue)eVC.nextElement()).getValue();
                    DataInputStream stream = new DataInputStream(new ByteArrayInputStream(attributeByte));
                    parseCustomGroupData(stream);
                    stream.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
		    }
            return; // custom group info
        }

        // Only the first value is read, because the dynamic user setting is a single record.
        if( eVC.hasMoreElements() )
        {
            try
            {
                byte[] attributeByte = ((HexValue)eVC.nextElement()).getValue();
                DataInputStream stream = new DataInputStream(new ByteArrayInputStream( attributeByte) );
                parseDluData(stream);
                stream.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return; // dluParam

	}

	/**
	 * Writes the in-memory data back into the attribute. For a dynamic user, the first value is
	 * replaced only when the new bytes differ, or added when there is none. For custom groups, all
	 * values are removed and one is added per cgData entry. A ComponentCreationException leaves
	 * that value unwritten.
	 */
	public void rewrite() {

        if( isDlu )
        {
            createDluStream();
            Enumeration eVC = attr.getValueComponents();
            try
            {
                ValueComponent newvc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
	         	if(eVC.hasMoreElements())
	          	{
                    ValueComponent oldvc = (ValueComponent)eVC.nextElement();
                    if(!oldvc.equals(newvc))
                       	attr.replaceComponent(oldvc, newvc);
                }
	           	else
              		attr.addComponent(newvc);
            }
            catch(ComponentCreationException e)
            {
            }
        }
        else
        {
            // Removing everything first means deleted groups disappear and the remaining ones are
            // written in cgData order.
            attr.removeAllComponents();
            for(int i=0; i<cgData.size(); i++)
            {
                // createCustomGroupStream replaces baos, so its bytes are taken right after each
                // call.
                createCustomGroupStream(i);
                try
                {
                    ValueComponent newvc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
                    attr.addComponent(newvc);
                }
                catch(ComponentCreationException e)
                {
                }
            }
        }
    }
}
