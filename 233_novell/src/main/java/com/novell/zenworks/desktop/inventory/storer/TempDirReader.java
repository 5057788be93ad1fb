/*
 * Reads one storer work directory. getListOfFiles loads the first .prp file found there into the
 * site and schedule fields and returns the names of the .str files to store; the getters report
 * what that call read, so they belong after it. deletepropfile removes the first .prp file listed.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class TempDirReader
{
	/**
	 * Directory being read; it is never changed after construction.
	 */
	private File file;
        /**
         * Is 0 before getListOfFiles runs and becomes -1 when SiteID is missing or not a number.
         */
        private int siteId;
        private String servicedn;
        private String siteName;
        private String scheduletime;
        private Properties prop;
        private File prop_file;

	public TempDirReader(File file)
	{
		this.file = file;
	}

/** Reads the properties from the .prp file and returns the list of .str files to be stored,
  * or null when no .prp file is present.
  */

	public String[] getListOfFiles()
	{

                //get the properties for the .str file from here .prp
                //open the file .prp file.

                String propfiles[] = file.list (new FilenameFilter()
                        {
                            public boolean accept(File dir, String filename)
                            {
				if (filename.endsWith(".prp"))
				{
					return true;
				}
				return false;
                            }
                        });

                // No .prp file, or a directory that cannot be listed, returns null and skips the
                // .str listing entirely.
                if( propfiles == null || propfiles.length == 0)
                {
                    return null;
                }
                prop = new Properties();
                // Only the first name File.list returns is read; File.list gives no order, so with
                // several .prp files which one is used is not fixed.
                prop_file = new File(file,propfiles[0]);

                // A missing or unreadable .prp is ignored; the fields keep their earlier values
                // and the .str files are still listed.
                try
                {
                    InputStream is = new FileInputStream(prop_file);
                    prop.load(is);
                    is.close();
                    servicedn = prop.getProperty("ServiceDN");
                    try
                    {
                        siteId = Integer.parseInt(prop.getProperty("SiteID"));
                    }
                    catch( NumberFormatException e)
                    {
                        siteId = -1;
                    }
                    siteName = prop.getProperty("SiteName");
                    scheduletime = prop.getProperty("ScheduleTime");
                }
                catch( FileNotFoundException f)
                {
                }
                catch(IOException ioe)
                {
                }

		//get the list of the files form the TempDir to be stored.
		String[] files =  file.list( new FilenameFilter()
                {
			public boolean accept(File f, String name)
			{
				// Only the exact suffixes .str and .STR match, so a name such as scan.Str is left
				// out.
				if(name.endsWith(".str")  || name.endsWith(".STR") )
				{
					return true;
				}
				return false;
			}
		});
		return files;
	}

        public int getSiteId()
        {
            return siteId;
        }

        public String getSiteName()
        {
            return siteName;
        }

        public String getServiceDN()
        {
            return servicedn;
        }

        /**
         * Parses on each call; "1234" gives 1234L, while a missing or non-numeric ScheduleTime
         * throws NumberFormatException.
         */
        public long getScheduleTime()
        {
            return Long.parseLong(scheduletime);
        }

        // delete prop file.
        public void deletepropfile()
        {

            String propfiles[] = file.list (new FilenameFilter()
            {
                public boolean accept(File dir, String filename)
                {
                    if (filename.endsWith(".prp"))
                    {
                        return true;
                    }
                    return false;
                }
            });
            // With no .prp file present this returns without deleting anything; the result of
            // delete is not checked.
            if( propfiles == null || propfiles.length == 0)
            {
                return ;
            }
            prop_file = new File(file,propfiles[0]);
            prop_file.delete();
        }

}
