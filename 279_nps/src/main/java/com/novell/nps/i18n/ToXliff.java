package com.novell.nps.i18n;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Properties;

public class ToXliff {

    public ToXliff()
    {
    }


    public static void main(String[] args)
    {
        String inputPath  = null;
        String outputPath = null;
        
        
        // ====================================================================
        // PARSE COMMAND LINES ARGUMENTS
        // ====================================================================
        if (args.length < 1) {
            // REPLACE WITH GETTEXT
            System.err.println("Syntax:\n\tToXliff <Java Properties Input File> [Optional Output File]");
            // Exit codes: -1 bad arguments, -2 input failure, -3 output failure.
            System.exit(-1);
        }
        else if (args.length > 1)
            outputPath = args[1];
        
        // args[0] is always the input file. The optional args[1] was read above.
        inputPath = args[0];
        
        // ====================================================================
        // LOAD INPUT FILE
        // ====================================================================
        FileInputStream fin = null;
        Properties      props = new Properties();
        
        try
        {
            fin = new FileInputStream(inputPath);
            // The input stream is never closed. It is left open until the process exits.
            props.load(fin);
        }
        catch (FileNotFoundException fnfe)
        {
            // REPLACE WITH GETTEXT
            System.err.println("Could not open the specified input file \"" + inputPath + "\".");
            System.exit(-2);
        }
        catch (IOException ioe)
        {
            // REPLACE WITH GETTEXT
            System.err.println("Problems building a java.util.Properties object from the input file \"" + inputPath + "\".");
            System.exit(-2);
        }
        
        // ====================================================================
        // WRITE THE XLIFF RESULT
        // ====================================================================
        BufferedWriter bout = null;
        
        if (outputPath != null) 
        {
            try
            {
                FileOutputStream fout = new FileOutputStream(outputPath);
                // This PrintWriter writes UTF-8, the XML default encoding. Output goes through the
                // BufferedWriter and is flushed by toXliff.
                bout = new BufferedWriter(new PrintWriter(new OutputStreamWriter(fout, Charset.forName("UTF-8"))));
            }
            catch (FileNotFoundException fnfe)
            {
                // REPLACE WITH GETTEXT
                System.err.println("Could not create the output file \"" + outputPath + "\".");
                System.exit(-3);
            }
        }
        else
        {
            // With no output path the XLIFF goes to standard out.
            bout = new BufferedWriter(new PrintWriter(System.out));
        }

        try
        {
            toXliff(props, bout);
        }
        catch (Exception e)
        {
            // A failure while writing is only reported. The process still ends normally.
            System.err.println(e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * <tt>toXliff</tt> writes the contents of props to bout in the XML XLIFF format. Each 
     * of the following records are written out in XLIFF as seperate <trans-unit> records too:
     * <pre>
     * "com.example.myapp.text.hound.dog=blue hound dog"
     * "com.example.myapp.text.hound.black=black hound"
     * "com.example.myapp.text.hound.brown=brown hound dog"
     * </pre>
     * 
     * @param props - the properties to write
     * @param bout - the writer receiving the XLIFF records
     * @throws Exception
     */
    public static void toXliff(Properties props, BufferedWriter bout)
        throws Exception
    {
        if (props == null || bout == null)
            throw new IllegalArgumentException("toXliff() was called with a null parameter.");
        
        // Properties keys come back in hash order, so the trans-unit order is not the order of the
        // input file.
        Enumeration myenum = props.keys();
        
        while (myenum.hasMoreElements()) 
        {
            String key = (String) myenum.nextElement();
            bout.write("<trans-unit id=\"");
            // Keys are written with no XML escaping, so a quote or '<' in a key breaks the id
            // attribute.
            bout.write(key);
            bout.write("\">\r\n\t<source><![CDATA[");
            // Values go inside CDATA, so markup characters pass through unescaped. A value
            // containing "]]>" would end the section early.
            bout.write(props.getProperty(key));
            bout.write("]]></source>\r\n</trans-unit>\r\n");
        }

        // Flushed but not closed, so the caller owns the writer and the file stays open.
        bout.flush();
    }
}
