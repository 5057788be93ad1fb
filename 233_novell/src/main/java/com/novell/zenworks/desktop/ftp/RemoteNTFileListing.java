/*
 * Remote listing for servers that report Windows_NT, using backslash paths. parseDirListing reads
 * the detailed listing line by line, taking a date, a time, a size or <DIR>, and then a name. It
 * skips any line missing a field, so nfiles can be smaller than the line count. exists ignores
 * case and compares only the last name component.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class RemoteNTFileListing extends RemoteFileListing
{

    /**
     * Supplies the backslash separator; brief and cancansub go to the base constructor in its own
     * parameter order.
     */
    RemoteNTFileListing(ServerCommunication sc, String dirname, boolean brief, boolean cancansub)
        throws FileTransferException
    {
        super(sc, dirname, "\\", brief, cancansub);
    }

    /**
     * Takes the final name component of filename via File.getName and compares it with each entry
     * name ignoring case, so Readme.TXT matches an entry readme.txt.
     */
    protected boolean exists(String filename)
    {
        File fobj = new File(filename);
        for(int i = 0; i < nfiles; i++)
            if(f[i].getName().equalsIgnoreCase(fobj.getName()))
                return true;

        return false;
    }

    /**
     * Names are used unchanged on this server type.
     */
    protected String getCompatibleName(String filename)
    {
        return filename;
    }

    /**
     * Example: the line "01-15-98  03:45PM   <DIR>   Docs" yields date "01-15-1998", time
     * "03:45PM", size 0, and directory Docs.
     */
    protected void parseDirListing(byte buf[], String remdir)
        throws FtpException
    {
        RemoteFile fl[] = null;
        String line = null;
        BufferedReader dis = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf)));
        int numberoflines = 0;
        do
        {
            try
            {
                line = dis.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(line != null)
                numberoflines++;
        }
        while(line != null);
        // The array has a slot for every line; nfiles is set to the count actually parsed.
        fl = new RemoteFile[numberoflines];
        int nf = 0;
        dis = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf)));
        do
        {
            try
            {
                line = dis.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(line == null)
                continue;
            boolean bIsDir = false;
            String s = null;
            StringTokenizer st = new StringTokenizer(line);
            try
            {
                s = st.nextToken();
            }
            catch(NoSuchElementException e)
            {
                continue;
            }
            // Date token: the two-digit year after the second '-' is expanded to four digits
            char ch[] = s.toCharArray();
            int i;
            for(i = 0; i < ch.length && ch[i] != '-'; i++);
            if(i >= ch.length)
                continue;
            for(i++; i < ch.length && ch[i] != '-'; i++);
            if(i >= ch.length)
                continue;
            String last = new String(ch, i + 1, ch.length - (i + 1));
            // "98" becomes 1998 and "05" becomes 2005, since values below 70 get 2000; a year with
            // more than two digits is kept as written.
            int year = Integer.parseInt(last);
            if(last.length() <= 2)
                year += year < 70 ? 2000 : 1900;
            s = new String(ch, 0, i + 1) + year;
            final String date = s;
            try
            {
                s = st.nextToken();
            }
            catch(NoSuchElementException e)
            {
                continue;
            }
            final String time = s;
            long l = 0L;
            try
            {
                s = st.nextToken();
            }
            catch(NoSuchElementException e)
            {
                continue;
            }
            // "<DIR>" marks a directory with size 0; a size token that is not a number is also
            // stored as 0.
            if(s.equals("<DIR>"))
            {
                s = null;
                bIsDir = true;
            }
            if(s != null)
                try
                {
                    l = Long.parseLong(s);
                }
                catch(NumberFormatException e)
                {
                    l = 0L;
                }
            else
                l = 0L;
            try
            {
                // Switching the delimiters to exclude space keeps the rest of the line, spaces
                // included, as one token; its first character, the separating space, is dropped,
                // and for a directory the padding spaces after "<DIR>" are dropped as well.
                String Name = st.nextToken("\t\n\r\f");
                int start = 1;
                if(bIsDir)
                    while(start < Name.length() && Name.charAt(start) == ' ')
                        start++;
                String shortname = Name.substring(start, Name.length());
                s = shortname;
            }
            catch(NoSuchElementException e)
            {
                continue;
            }
            // Collect the remaining tokens of the name; the end of the tokens completes the entry
            try
            {
                // With only tab and line breaks left as delimiters, any tab-separated pieces are
                // rejoined with single spaces, and running out of tokens stores the entry.
                while(true)
                    s = s.concat(" ".concat(st.nextToken()));
            }
            catch(NoSuchElementException e)
            {
                // A three-character remdir such as "C:\" already ends with the separator, so "C:\"
                // plus "Docs" gives "C:\Docs", while "C:\Work" gets "\" inserted to give
                // "C:\Work\Docs".
                if(remdir.length() == 3)
                    fl[nf++] = new RemoteFile(s, remdir + s, l, bIsDir, date, time, sc, frameRef);
                else
                    fl[nf++] = new RemoteFile(s, remdir + pathSeparator + s, l, bIsDir, date, time, sc, frameRef);
            }
        }
        while(line != null);
        nfiles = nf;
        f = fl;
        path = new String(remdir);
        selected = new boolean[nfiles];
        for(int i = 0; i < nfiles; i++)
            selected[i] = false;
    }
}
