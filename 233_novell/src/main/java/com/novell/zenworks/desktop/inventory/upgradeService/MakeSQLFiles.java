/*
 * Turns SQL text files into serialized String arrays and reads them back. buildSQL loads a whole
 * file into one string. getAllSQLs splits one file into statements, while buildProcedures keeps
 * each listed file's text as one element, and both write a String[] with Java object
 * serialization. readAllSQLs loads such an array from a classpath resource. main builds a file
 * from its arguments, then reads it back by the same name from the classpath root.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is used to make the binary SQL files 
 * from the text and store them as a String array
 * object.
 */
public class MakeSQLFiles
{
    
    /**
     * Returns the whole file as one string, or null when the file length is not below
     * Integer.MAX_VALUE. The length has to fit an int because the char buffer is sized by casting
     * it; for example, a 120-byte file gives a 120-char buffer.
     */
    public static String buildSQL(File fileinput) throws IOException 
    {
            String  returnval = new String();
            if(fileinput.length() < Integer.MAX_VALUE) 
            {
                FileReader streamreader = new FileReader (fileinput);
                BufferedReader br = new BufferedReader(streamreader);
                char[] stringBuf  = new char[(int)fileinput.length()];
                br.read(stringBuf,0,stringBuf.length);
                br.close();
                streamreader.close();
                returnval = new String(stringBuf);

            }
            else
            return null;

            return returnval;

     }

    public static void getAllSQLs(File dstfile,File infile) throws IOException{
		String contents = buildSQL(infile);
		// Both ';' and '\n' are delimiters, and empty tokens between adjacent delimiters are
		// dropped, so "a;\nb;" yields "a" and "b". A statement written over several lines becomes
		// one token per line.
		StringTokenizer tok = new StringTokenizer(contents,";\n");
		// The array is sized by the full token count before filtering, so the slot of each trimmed
		// token starting with "--" stays null and is still serialized.
		String[] allstmtemnts = new String[tok.countTokens()];
		String stmt;
		for(int i =0;i < allstmtemnts.length;i++){
			stmt = tok.nextToken().trim();
			if(!stmt.startsWith("--")){
				allstmtemnts[i] = stmt;
				System.out.println(stmt);
			}
		}
		// The object stream is closed after writing, which flushes the data and closes the file.
		FileOutputStream fos = new FileOutputStream(dstfile);
		ObjectOutputStream ooss = new ObjectOutputStream (fos);
		// The whole array is written as a single object, so a reader must cast it back to
		// String[], as readAllSQLs does.
		ooss.writeObject(allstmtemnts);
		ooss.close();

	}




    /**
     * filenames[0] names the output and each later entry is an input file. Every file that
     * buildSQL accepts adds one element holding its whole text; rejected files are reported and
     * left out.
     */
    public static void buildProcedures(String[] filenames) 
    {
            Vector  allsqls = new Vector();
            
            Object  returnobject = null;
            try 
            {
                    for(int i = 1; i < filenames.length; i++) 
                    {
                            File f = null;
                            try {
                                    // Constructing a File fails only for a null name; such an
                                    // entry is logged and skipped.
                                    f =  new File(filenames[i]);
                            }
                            catch (Exception e)
                            {
                                    e.printStackTrace();
                                    continue;
                            }
                            
                            String temp = buildSQL(f);
                            if(temp != null)
                            {
                                    allsqls.addElement(temp);
                                    System.out.println(f.getName()+" is put");
                            }
                            else
                            {
                                    System.out.println(f.getName()+" could not be put");
                            }

                    } 
                    System.out.println("creating data file");
                    // The output name is a fixed directory prefix joined with filenames[0]. main
                    // later reads that same name as a resource from the classpath root.
                    FileOutputStream fos = new FileOutputStream("d:\\storer\\classes\\"+filenames[0]);
                    ObjectOutputStream ooss = new ObjectOutputStream (fos);
                    // The Vector is copied into a String[] so the serialized object has the type
                    // that readAllSQLs casts to.
                    String[] temp = new String[allsqls.size()];
                    allsqls.copyInto(temp);
                    ooss.writeObject(temp);
                    ooss.close();
                    fos.close();

            }
            catch(IOException ie) 
            {
                    // Any I/O failure, including one on an input file, ends the whole run here,
                    // and nothing is written if it happens before the output stream opens.
                    System.out.println(ie);
            }

     }

     
    /**
     * The name is resolved relative to this class, so a leading "/" (as main adds) starts from the
     * classpath root. Returns the array after printing it, or null when the resource is missing or
     * reading or casting fails.
     */
    public String [] readAllSQLs(  String filename )
    {
		Object returnObject = null;
	    try
	    {
	        InputStream is =null;
			is=this.getClass().getResourceAsStream(filename);
			
			if (is != null)
			{
			    BufferedInputStream bis = new BufferedInputStream (is);
			    ObjectInputStream ois = new ObjectInputStream (bis);
			
			    String[] ss = ( String[]) ois.readObject();
					System.out.println("My data->length = "+ss.length);
			    for(int i =0;i < ss.length;i++)
			    {
					System.out.println("My data->"+ss[i]);
			    }
			    return ss;

			}
			else
			{
				 System.out.println("could not read/locate the file");
				 return null;
			}

	    }
	    catch ( Exception e )
	    {
			e.printStackTrace();
	    }
		return null;
    }


	public static void main(String[] args) throws IOException
	{
		MakeSQLFiles m = new MakeSQLFiles();
		
		// args[0] is used both for writing and for reading back, so at least one argument must be
		// given.
		buildProcedures(args);
		m.readAllSQLs("/"+args[0]);
	}
}
