/*
 * Reads the records of an AOT stream, taken either from a file path or from the App:Macros
 * attribute of a directory object, and keeps six strings from them: name, caption, path,
 * description and the SOURCE_PATH and TARGET_PATH macro values. Both loading constructors wrap
 * their source in a DataInputStream and pass it to getFileHeaderInfo. That method reads one record
 * header at a time and hands each known type to a typed entry that reads the body. Failures are
 * printed, not thrown, so any field not reached keeps its empty string.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribReader;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  The class used to retrieve the information from an AOT file.
 */
public final class AOTFile
{
	private String	m_Name		= "";
	private String	m_Caption	= "";		//Display Name
	private String	m_Path		= "";
	private String	m_Description	= "";		//Description
	private String	m_SOURCE_PATH = "";
	private String	m_TARGET_PATH = "";
	
	public AOTFile()
	{
		m_Name = "";
		m_Caption = "";
		m_Path = "";
		m_Description = "";
		m_SOURCE_PATH = "";
		m_TARGET_PATH = "";		
	}
	
	/**
		@param AOTFilePath The full path to the AOT file
	*/
	public AOTFile(String AOTFilePath)
	{
		try
		{
			DataInputStream AOTFileInputStream = new DataInputStream(new FileInputStream(AOTFilePath));
			getFileHeaderInfo(AOTFileInputStream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
		@param obj The ObjectEntry representing this Application object
	*/
	public AOTFile(ObjectEntry obj)
	{
		try
		{
			// The cast assumes the object's namespace is an NDS one; a failed cast or lookup is
			// printed by the catch below, like any other failure.
			NDSObjectAttribute obj_Macros = (NDSObjectAttribute)((NDSNamespace)obj.getNamespace()).getDetails(obj).getAttribute("App:Macros");
			InputStream AOTByteInputStream = CAttribReader.readSTREAM(obj_Macros, null);
			// A null stream ends construction with every field still empty.
			if(AOTByteInputStream == null) {
				// There was an error opening this stream
				return;
			}
			getFileHeaderInfo(new DataInputStream(AOTByteInputStream));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
		@param AOTInputStream The stream holding the AOT data
	*/
	public void getFileHeaderInfo(DataInputStream AOTInputStream)
	{
		try
		{
			Entry nceEntry = new Entry();
			
			try 
			{
				Entry.VerifyStream(AOTInputStream);
				
				// The loop has no exit condition and ends only when a read throws; an EOFException
				// counts as the normal end of the record list.
				while (true)
				{
					// One Entry is reused for every header. Each typed entry below is built from
					// it and reads that record's body, which leaves the stream at the next header.
					nceEntry.Read(AOTInputStream);
					
					switch(nceEntry.GetType())
					{
						case AotConstants.AET_BASE_STR:
						{
							BaseStrEntry bse = new BaseStrEntry(nceEntry);
							bse.Read(AOTInputStream);
							
							switch(bse.GetSubType())
							{
								case AotConstants.AES_BASE_STR_CAPTION:
								{
									m_Caption = bse.m_Value;
								} break;
								case AotConstants.AES_BASE_STR_DESCRIPTION:
								{
									m_Description = bse.m_Value;
								} break;
								case AotConstants.AES_BASE_STR_PATH:
								{
									m_Path = bse.m_Value;
								} break;
								case AotConstants.AES_BASE_STR_NAME:
								{
									m_Name = bse.m_Value;
								} break;
								default:
								{
									// Other strings are not kept
								} break;
							}
							// debug code
							bse.toPrintStream(System.out);
						} break;
						// The value is read and dropped; the read is still needed so the next
						// header starts at the right byte.
						case AotConstants.AET_BASE_VAL:
						{
							BaseValEntry bve = new BaseValEntry(nceEntry);
							bve.Read(AOTInputStream);
						} break;
						case AotConstants.AET_MACRO:
						{
							MacroEntry me = new MacroEntry(nceEntry);
							me.Read(AOTInputStream);
							// Names compare case-sensitively, and a later macro with the same name
							// overwrites an earlier one.
							if(me.m_Name.equals("SOURCE_PATH"))
							{
								m_SOURCE_PATH = me.m_Value;
							}
							else if(me.m_Name.equals("TARGET_PATH"))
							{
								m_TARGET_PATH = me.m_Value;
							}
							// debug code
							me.toPrintStream(System.out);
						} break;
						case AotConstants.AET_MACRO_PROMPTED:
						{
							PromptedMacroEntry pme = new PromptedMacroEntry(nceEntry);
							pme.Read(AOTInputStream);
							// debug code
							pme.toPrintStream(System.out);
							System.out.println(pme.toString());
						} break;
						default:
						{
							// Any type without a case here is passed over with Skip, so the loop
							// stays on record boundaries.
							nceEntry.Skip(AOTInputStream);
						} break;
					}
				}
			}
			catch (EOFException everything_processed_properly)
			{
				// end of stream reached, all entries read
			}
			catch (IOException io_ex)
			{
				// Passed to the outer catch, which prints it; fields set by records read before
				// the failure are kept.
				throw io_ex;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * No ';' is appended between caption and path. With name A, caption B, path C, description D,
	 * source S and target T, the result is A;BC;D;S;T;.
	 */
	public String toString()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(m_Name);
		strBuf.append(";");
		strBuf.append(m_Caption);
		strBuf.append(m_Path);
		strBuf.append(";");
		strBuf.append(m_Description);
		strBuf.append(";");
		strBuf.append(m_SOURCE_PATH);
		strBuf.append(";");
		strBuf.append(m_TARGET_PATH);
		strBuf.append(";");
		
		return new String(strBuf);
	}
	
	public String toDebugString()
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("m_Name = ");
		strBuf.append(m_Name);
		strBuf.append(";");
		strBuf.append("m_Caption = ");
		strBuf.append(m_Caption);
		strBuf.append("m_Path = ");
		strBuf.append(m_Path);
		strBuf.append(";");
		strBuf.append("m_Description = ");
		strBuf.append(m_Description);
		strBuf.append(";");
		strBuf.append("m_SOURCE_PATH = ");
		strBuf.append(m_SOURCE_PATH);
		strBuf.append(";");
		strBuf.append("m_TARGET_PATH = ");
		strBuf.append(m_TARGET_PATH);
		strBuf.append(";");
		
		return new String(strBuf);
	}
	
	public String getName(){return m_Name;}
	public String getCaption(){return m_Caption;}
	public String getPath(){return m_Path;}
	public String getDescription(){return m_Description;}
	public String getSourcePath(){return m_SOURCE_PATH;}
	public String getTargetPath(){return m_TARGET_PATH;}
}
