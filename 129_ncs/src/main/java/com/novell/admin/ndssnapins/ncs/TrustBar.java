/*
 * Backs up and restores NetWare file-system trustee assignments from the command line. main reads
 * the options in one pass, logs in if an identity was built, then runs either a backup or a
 * restore. Backup walks the directory tree depth first through traverse and trustees and writes
 * each trustee as a four-line XML block. Restore reads that file line by line, so it depends on
 * the one-tag-per-line layout that trustees writes.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.java.io.DataAccessable;
import com.novell.java.io.NOutputStream;
import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.service.file.nw.NetwareDirectory;
import com.novell.service.file.nw.NetwareFile;
import com.novell.service.file.nw.Trustee;
import com.novell.service.file.nw.TrusteeEnumerator;
import com.novell.service.security.BinderyIdentity;
import com.novell.service.security.BinderyIdentityScope;
import com.novell.service.security.BinderyPasswordIdentity;
import com.novell.service.security.NdsIdentity;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.NdsServiceIdentity;
import com.novell.service.security.Password;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class TrustBar {

	public static void main(String [] a)
	{
        // Options may come in any order; if several identity options are given, the last one that
        // builds without an exception wins, because id is reassigned each time.
        String backupPath = null, restorePath = null;
        boolean rmTrustees = false;
        Identity id = null;

        for (int i = 0; i < a.length; i++)
        {
           if (a[i].equals("-backup") && i+1 < a.length)
           {
              backupPath = a[++i];
           }

           if (a[i].equals("-restore") && i+1 < a.length)
              restorePath = a[++i];

           if (a[i].equals("-remove"))
              rmTrustees = true;

           if (a[i].equalsIgnoreCase(NdsIdentityScope.ADMINISTRATIVE_DOMAIN_NAME))
           {
              try
              {
                 id = buildNdsIdentity(null, i, a);
              } catch (Exception e) { System.err.println(e); }
           }

           if (a[i].equalsIgnoreCase(BinderyIdentityScope.ADMINISTRATIVE_DOMAIN_NAME))
           {
              try
              {
                 id = buildBinderyIdentity(null, i, a);
              } catch (Exception e) { System.err.println(e); }
           }

           if (a[i].equals("-service") && i+1 < a.length)
           {
              String servicePath = a[++i];
              try
              {
                 id = NdsServiceIdentity.parse(servicePath);
              } catch (Exception e)
              {
                 System.err.println(e);
              }
           }
        }

        // The login happens before the backup or restore, so their lookups run under this
        // identity.
        if (id != null)
           Authenticator.login(id);

        // Backup wins when both -backup and -restore are given. With neither, usage prints help
        // and exits with -1, so the exit below is not reached.
        if (backupPath != null)
           try
           {
              trusteeBackup(backupPath, rmTrustees);
           } catch (Exception e) { System.err.println(e); }
        else if (restorePath != null)
        {
           trusteeRestore(restorePath);
        } else
           usage();

        System.exit(0);
     }

     /**
      * Builds a password identity recursively. Each argument from index up to the third-from-last
      * becomes a scope nested in the previous one; the last two arguments are the user name and
      * the password. For example, with four arguments and index 0, args[0] and args[1] become
      * scopes, args[2] the name and args[3] the password.
      */
     static Identity buildNdsIdentity(IdentityScope scope, int index, String[] args)
        throws KeyManagementException
     {
        NdsIdentity id;
        if (args.length == 0)
        {
           return new NdsIdentity("");
        } else if (index < args.length-2)
        {
           return buildNdsIdentity
              (new NdsIdentityScope(args[index], scope), ++index, args);
        }
        id = new NdsPasswordIdentity(args[index], scope);
        ((NdsPasswordIdentity)id).setPassword(new Password(args[index+1]));
        return id;
     }

     /**
      * Splits the arguments the same way as buildNdsIdentity, but yields bindery scopes and a
      * bindery password identity.
      */
     static Identity buildBinderyIdentity(IdentityScope scope, int index, String[] args)
        throws KeyManagementException
     {
        BinderyIdentity id;

        if (args.length == 0)
        {
           return new BinderyIdentity("");
        } else if (index < args.length-2)
        {
           return buildBinderyIdentity
              (new BinderyIdentityScope(args[index], scope), ++index, args);
        }
        id = new BinderyPasswordIdentity(args[index], scope);
        ((BinderyPasswordIdentity)id).setPassword(new Password(args[index+1]));
        return id;
     }

     /**
      * Writes the backup only when path resolves to a NetWare directory, to trustees.xml on a
      * stream opened against that directory. The root attribute records path so that
      * trusteeRestore can look the directory up again.
      */
     public static void trusteeBackup(String path, boolean performRemove)
        throws NamingException, IOException
     {
        Context ctx;
        Object tree;

        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY,
           "com.novell.service.nw.NetWareInitialContextFactory");
        ctx = new InitialContext(env);

        System.err.println("Backing up trustees on: " + path);

        tree = ctx.lookup(path);
        if (tree instanceof NetwareDirectory)
        {
           NOutputStream nos = new NOutputStream("trustees.xml",
              (DataAccessable)tree);
           PrintWriter pw = new PrintWriter(nos);
           pw.println("<trustees root=\""+path+"\">");
           // An empty relative path stands for the root itself, so the root's own trustees are
           // written with path="".
           traverse("", tree, performRemove, pw);
           pw.println("</trustees>");
           pw.close();
        } else
           throw new IOException("Error: not a NetWare file system");
     }

     /**
      * Writes f's trustees, then visits each child: directories recurse, other entries get only
      * their trustees written. sett is the path relative to the root, for example "" then "apps"
      * then "apps/bin". After each directory the writer's error flag is checked, and an
      * IOException carrying sett stops the walk.
      */
     private static void traverse(
        String sett, Object f, boolean rm, PrintWriter pw)
           throws NamingException, IOException
     {
        trustees(sett, f, rm, pw);
        NamingEnumeration entries = ((Context)f).list("");
        while (entries.hasMore())
        {
           NameClassPair p = (NameClassPair)entries.next();
           Object obj = ((Context)f).lookup(p.getName());
           String s;
           if (sett.equals(""))
              s = sett;
           else
              s = sett + "/";
           if (obj instanceof NetwareDirectory)
              traverse(s + p.getName(), obj, rm, pw);
           else
           {
              trustees(s + p.getName(), obj, rm, pw);
           }
        }
        if (pw.checkError())
           throw new IOException(sett);
     }

     /**
      * Writes one block per trustee, with rights as the integer that restore parses back. With
      * removeFlag set, each trustee goes to setTrustee with mode 3 just after its block is
      * written.
      */
     private static void trustees(String sett, Object file,
        boolean removeFlag, PrintWriter pw)
     {
        TrusteeEnumerator te = ((NetwareFile)file).getTrusteeEnumerator();
        while (te.hasMore())
        {
           Trustee t = te.next();
           pw.println("  <trustee path=\""+sett+"\">");
           pw.println("    <name>"+t.getName()+"</name>");
           pw.println("    <rights>"+t.getRights()+"</rights>");
           pw.println("  </trustee>");
           if (removeFlag)
              ((NetwareFile)file).setTrustee(t, 3);
        }
     }

     /**
      * Keeps state across lines: tree is the root from the trustees line, file is the entry from
      * the latest trustee line, and name and rights are the latest values seen. A closing trustee
      * tag applies them with setTrustee mode 1 and clears file, so an unmatched closing tag goes
      * to badXML. Any exception, such as a failed lookup or non-numeric rights, ends the whole
      * restore.
      */
     public static void trusteeRestore(String xml)
     {
        String line, tag;
        Hashtable env;

        Object tree = null, file = null;
        String path = null, name = null, rights = null;
        Context ctx;
        Trustee trust;
        int index, lineno = 1;

        env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY,
           "com.novell.service.nw.NetWareInitialContextFactory");

        try
        {
           ctx = new InitialContext(env);

           BufferedReader br = new BufferedReader(new FileReader(xml));

           for (line = br.readLine(); line != null; line = br.readLine(), lineno++)
           {
               if ((index = line.indexOf(tag = "<trustees root=\"")) != -1)
               {
                  // The root path ends at the last quote-bracket pair on the line.
                  path = line.substring(index+tag.length(),
                     line.lastIndexOf("\">"));
                  System.err.println("Restoring trustees on: " + path);
                  tree = ctx.lookup(path);
                  if (!(tree instanceof NetwareDirectory))
                     System.err.println("Error: not a NetWare file system");
                  continue;
               }
               if ((index = line.indexOf(tag = "<trustee path=\"")) != -1)
               {
                  if (tree != null)
                  {
                     path = line.substring(index+tag.length(),
                        line.indexOf("\">"));
                     // The lookup is relative to the root. An empty path, as written for the
                     // root's own trustees, resolves to the root context under the JNDI empty-name
                     // rule.
                     file = ((Context)tree).lookup(path);
                     continue;
                  } else
                     badXML("missing <trustees> tag", lineno);
               }
               if ((index = line.indexOf(tag = "<name>")) != -1)
                  name = line.substring(index+tag.length(), line.indexOf("</name>"));
               if ((index = line.indexOf(tag = "<rights>")) != -1)
                  rights = line.substring(index+tag.length(), line.indexOf("</rights>"));
               if (line.indexOf("</trustee>") != -1)
               {
                  if (file != null)
                  {
                     // name and rights are never cleared, so a block that lacks one of them reuses
                     // the value from the previous block.
                     trust = new Trustee(name, Integer.parseInt(rights));
                     ((NetwareFile)file).setTrustee(trust, 1);
                     file = null;
                  } else
                     badXML("missing <trustee> tag", lineno);
               }
           }

        } catch (Exception e)
        {
           System.err.println(e);
           e.printStackTrace();
        }
     }

     private static void badXML(String msg, int lineno)
     {
        System.err.println("Error: bad XML (line "+lineno+"): " + msg);
     }

     private static void usage()
     {
        System.err.println();
        System.err.println("  Trustee backup and restore utility:\n");
        System.err.println
           ("    java TrustBar [ -backup <url> {-remove} | -restore <xml> ]\n");
        System.err.println
           ("      -backup <url>   NetWare file system to backup, for example:");
        System.err.println
           ("                      Servers/my_server/FileSystem/my_volume");
        System.err.println
           ("                      Trees/my_tree/my_tree_volume.my_context/");
        System.err.println
           ("      -restore <xml>  name of XML trustees file to restore");
        System.err.println
           ("      -remove         remove trustees from NetWare file system");
        System.exit(-1);
     }
}
