/*
 * Reads the fixed map file through Filer one line at a time, builds a Zen25Migrate tree from it,
 * and stores all of its mappings to the output file named on the command line. The file holds a
 * count of Zen 2.5 classes. Each class has a count of query strings, then the strings, then a
 * count of Zen 5 classes. Each Zen 5 class has a "class;section[;association]" line, an attribute
 * count and that many attribute lines. Every reader and line test works on the shared lineString,
 * and openMapFile must run before parseMapFile. Any parse error clears memoryObjectCreation, and
 * main turns that into exit status 1.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class Mapper implements SourceDebug, Serializable
{
	/**
	 * Taken from the first number in the file and used to size the Zen25Migrate mapping array.
	 */
	private int zen25ClassCount;
	/**
	 * The current line; each read helper overwrites it, and every predicate and getNumber inspect
	 * it.
	 */
	private String lineString;
	/**
	 * Cleared on any parse error; main checks it to pick the exit status.
	 */
	private boolean memoryObjectCreation = true;

	private Filer fr;
	private Zen25Migrate dbm;

	/**
	 * Treats a line as a comment when its first two characters are both slashes; callers rule out
	 * empty lines before asking.
	 */
	private boolean isCommentedLine()
	{
		if ((lineString.charAt(0) == '/') && (lineString.charAt(1) == '/'))
			return true;
		return false;
	}
		
	private boolean isEmptyLine()
	{
		if (lineString.equalsIgnoreCase(""))
			return true;
		return false;		
	}

	private boolean isDataLine() throws IOException
	{
		if (!isEmptyLine() && !isCommentedLine())
			return true;
		return false;
	}

	/**
	 * Parses the current line as it stands, with no skipping and no zero check, so "0" gives 0
	 * here.
	 */
	private int getNumber() throws NumberFormatException
	{
		return (new Integer(lineString)).intValue();
	}
	
	/**
	 * Rejects non-integers and also zero, so a "0" line counts as text, not as a number, for both
	 * read helpers.
	 */
	private boolean isNumber()
	{
		Integer intobj;
		try
		{
			 intobj = new Integer(lineString);
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		if(intobj.intValue() == 0)
			return false;

		return true;
	}

	/**
	 * Skips blank lines, comments and lines that are not a non-zero integer. Given "// note",
	 * "abc", "3", it returns 3. It throws EOFException if the file ends first.
	 */
	private int readNumber() throws NumberFormatException, EOFException, IOException
	{
		int line;

		do
		{
			lineString = fr.readNextLine();
			if (lineString == null)
				throw new EOFException();
			
		} while (isEmptyLine()); // get a non-blank line

		// keep reading until a non-commented line holding a non-zero number is found
		while (isEmptyLine() && isCommentedLine() || !isDataLine() || !isNumber())
		{
			do
			{
				lineString = fr.readNextLine();
				if (lineString == null)
					throw new EOFException();
				
			} while (isEmptyLine()); // get a non-blank line
		}
	
		return (new Integer(lineString)).intValue();
	}

	/**
	 * Returns the next line that is neither blank, a comment nor a non-zero integer, so "0" is
	 * returned as text while "12" is skipped.
	 */
	private String readDataString() throws NumberFormatException, EOFException, IOException
	{
		do
		{
			lineString = fr.readNextLine();
			if (lineString == null)
				throw new EOFException();
			
		} while (isEmptyLine() || isCommentedLine()); // get a non-blank/non-commented line

		while(!isDataLine() || isNumber())
		{
			do
			{
				lineString = fr.readNextLine();
				if (lineString == null)
					throw new EOFException();

			} while (isEmptyLine() || isCommentedLine());
		}
	
		return lineString;
	}
	
	/**
	 * Unlike the two readers above, takes the next non-blank, non-comment line whatever it holds,
	 * leaving it in lineString for getNumber.
	 */
	private String readStringOrNumber() throws EOFException, IOException
	{
		
		do
		{
			lineString = fr.readNextLine();
			if (lineString == null)
				throw new EOFException();
			
		} while (isEmptyLine() || isCommentedLine()); // get a non-blank/non-commented line

	
		return lineString;
	}
	
	public void openMapFile() throws IOException
	{
		fr = new Filer("Zen25Migrate.map");
	}


	/**
	 * Walks the nested counts in file order; on any failure it prints the cause and stores
	 * nothing, because the store step is only reached after every class is parsed.
	 */
	public void parseMapFile(String outputFileName)
	{
		try
		{
			int zen5ClassCount, attributeMappingCount;
			
			zen25ClassCount = readNumber();
			dbm = new Zen25Migrate(zen25ClassCount);
			for (int zen25Index = 0; zen25Index < zen25ClassCount; zen25Index++)
			{
				int zen2QueryStringCount;
				
				zen2QueryStringCount = readNumber();
				String[] queryStrings = new String[zen2QueryStringCount];
				for(int qcount = 0; qcount < zen2QueryStringCount; qcount++)
				{
					queryStrings[qcount] = readDataString();
				}
				zen5ClassCount = readNumber();
				// The mapping must be created before its query strings are set, since
				// set_zen2QueryStrings writes into that current mapping.
				dbm.create_Zen25Mapping(zen5ClassCount);
				dbm.set_zen2QueryStrings(queryStrings);
				for (int zen5Index = 0; zen5Index < zen5ClassCount; zen5Index++)
				{
					// Starts a fresh current Zen 5 class that the class-line and attribute calls
					// below fill in.
					dbm.create_Zen5Class();

					String zen5ClassLine = readDataString();
					processZen5ClassLine(dbm, zen5ClassLine);

					// The attribute count must be the very next data line: a non-integer there
					// raises NumberFormatException, and zero is accepted, giving a class with no
					// attributes.
					readStringOrNumber();
					attributeMappingCount = getNumber();
					dbm.create_AttributeMappings(attributeMappingCount);
					for (int attributeCount = 0; attributeCount < attributeMappingCount; attributeCount++)
					{
						String attributeLine = readDataString();
						processAttributeMappings(dbm, attributeLine);
					}
					// Stores the finished class in the next slot of the current mapping's array.
					dbm.addZen5Class();
				}
				// Puts the mapping into the next slot of the array sized by zen25ClassCount.
				if(memoryObjectCreation == true)
					dbm.registerZen25Mapping();
			}

			Filer.storeAllMappingObjects(dbm.getAllZen25Mappings(), outputFileName);

			System.out.println("Created the mapping file " + outputFileName);
		}
		catch(Zen25MigrationException e)
		{
			// Clears the flag that main reads to exit with status 1; the other catch blocks below
			// do the same.
			memoryObjectCreation = false;
			System.err.println("Error in map file: " + e.getMessage());
		}
		catch (NumberFormatException e)
		{
			memoryObjectCreation = false;
			System.err.println("Invalid number in map file: " + e.getMessage());
		}
		catch (EOFException e)
		{
			memoryObjectCreation = false;
			System.err.println("Unexpected end of map file");
		}
		catch (IOException e)
		{
			memoryObjectCreation = false;
			System.err.println("Error reading map file: " + e.getMessage());
		}
		
	}

	
	/**
	 * Splits on ';'. For "Cls;Sec;a,b,c,d" it sets class Cls and section Sec, then passes
	 * {a,b,c,d} as the association. A line with no section makes nextToken throw, which is
	 * reported below.
	 */
	public void processZen5ClassLine(Zen25Migrate _dbm, String line) throws Zen25MigrationException
	{
		StringTokenizer st = new StringTokenizer(line, ";");

		try
		{
			String firstToken;

			if(st.hasMoreTokens())
			{
				firstToken = st.nextToken();
			}
			else
			{
				throw new Zen25MigrationException("No ';' found Zen5 class line");
			}
			if (firstToken == null)
			{
				throw new Zen25MigrationException("Cannot not find the Zen5 class Name");
			}
			_dbm.set_Zen5ClassName(firstToken);
			
			firstToken = st.nextToken();
			if (firstToken == null)
			{
				throw new Zen25MigrationException("Cannot find the Zen5 section name");
			}
			_dbm.set_Zen5SectionName(firstToken);
	
			firstToken = null; //if we don't get an association
			try
			{
				firstToken = st.nextToken();
			}
			catch(NoSuchElementException e)
			{
				// the association part is optional
			}
			
			if(firstToken != null)
			{
				// Only the first four comma-separated parts are used; fewer than four make
				// nextToken throw NoSuchElementException.
				StringTokenizer st2 = new StringTokenizer(firstToken, ",");
				String[] ast = new String[4];
	
				ast[0] = st2.nextToken();
				if (ast[0] == null)
				{
					throw new Zen25MigrationException("Error in association string");
				}
	
				ast[1] = st2.nextToken();
				if (ast[1] == null)
				{
					throw new Zen25MigrationException("Error in association string");
				}

				ast[2] = st2.nextToken();
				if (ast[2] == null)
				{
					throw new Zen25MigrationException("Error in association string");
				}

				ast[3] = st2.nextToken();
				if (ast[3] == null)
				{
					throw new Zen25MigrationException("Error in association string");
				}

				_dbm.create_zen5Association(ast);
			}

		}
		catch(NoSuchElementException e)
		{
			// Turns a missing token into a migration error that quotes the whole line.
			throw new Zen25MigrationException("Errorneous Zen 5 class line : " + line);
		}

	}

	/**
	 * Splits on ','. For example, "OS:String,osName:VARCHAR:64;3" gives OS/String, osName/VARCHAR,
	 * width 64 and sequence 3. Without the ":64;3" part, width and sequence stay -1.
	 */
	public void processAttributeMappings(Zen25Migrate _dbm, String line) throws Zen25MigrationException
	{
		StringTokenizer st = new StringTokenizer(line, ",");

		String firstToken = null;
		String zen25Name = null, oldType = null;
		String zen5Name = null,  newType = null;
		int colWidth = -1;

		int sequence_no = -1;
		
		try
		{
			// get the Zen 2.5 Attribute Name and its type
			if (st.hasMoreTokens())
			{
				firstToken = st.nextToken();
				if (firstToken == null)
				{
					throw new Zen25MigrationException("Attribute Name and type is null");
				}
				StringTokenizer smallerTokenizer = new StringTokenizer(firstToken, ":");
				if(smallerTokenizer.hasMoreTokens())
				{
					//now we are at tokens : Zen25Name and Zen25Type
					firstToken = smallerTokenizer.nextToken();
					// A Zen 2.5 name of "null", in any case, leaves zen25Name as a real null.
					if(!firstToken.equalsIgnoreCase("null"))
						zen25Name = firstToken;
					// A name with no ":type" part throws NoSuchElementException here.
					oldType = smallerTokenizer.nextToken();
				}

				// get the Zen 5 Attribute Name and its type
				firstToken = st.nextToken();
				smallerTokenizer = new StringTokenizer(firstToken, ":");
				if(smallerTokenizer.hasMoreTokens())
				{
					//now we are at tokens : Zen5Name and Zen5Type
					zen5Name = smallerTokenizer.nextToken();
					newType = smallerTokenizer.nextToken();
				}

				if(smallerTokenizer.hasMoreTokens())
				{
					// optional "columnWidth;sequenceNumber" part
					firstToken = smallerTokenizer.nextToken();
					if (firstToken == null)
					{
						throw new Zen25MigrationException("Error Zen 5 Attribute index " + firstToken);
					}

					StringTokenizer indexTokenizer = new StringTokenizer(firstToken, ";");
					if(indexTokenizer.hasMoreTokens())
					{
						firstToken = indexTokenizer.nextToken();
						// A non-integer width or sequence raises NumberFormatException, which is
						// not caught here and reaches parseMapFile's handler.
						colWidth = (new Integer(firstToken)).intValue();
						firstToken = indexTokenizer.nextToken();
						sequence_no = (new Integer(firstToken)).intValue();
					}
					else
					{
						throw new Zen25MigrationException("Zen 5 Attribute index not found or errorneous");
					}
				}
				
			}

			//now we have obtained both set the attribute
			_dbm.setAttributeMapping(zen25Name, oldType, zen5Name, newType,  colWidth, sequence_no);
		}
		catch(NoSuchElementException e)
		{
			// Any missing token in the attribute line becomes one migration error quoting the
			// whole line.
			throw new Zen25MigrationException("Errorneous attribute line : " + line);
		}

	}

	/**
	 * Expects exactly one argument, the output file name; any other count prints usage and exits
	 * 0.
	 */
	public static void main(String[] args) throws Zen25MigrationException, EOFException, IOException
	{
		if(args.length == 1)
		{
			String outputFileName = args[0];
			
			Mapper sm = new Mapper();
			sm.openMapFile();
			sm.parseMapFile(outputFileName);
			if (!sm.memoryObjectCreation)
				System.exit(1);
		}
		else
		{
			System.out.println("Usage : java Zen25Migrate <output file name>");
			System.exit(0);
		}

	}

}
