/*
 * Builds an install descriptor in XML from a ModuleClassObject as a list of text lines, then
 * either joins those lines into one string or prints them to a file. getXLMFormattedData is the
 * hub: it wraps the outputs of the module, role, task, page and book section builders, in that
 * order, inside an install element. Each builder returns a String[] with one element per output
 * line, and it leaves out any child element whose source string is empty. getString concatenates
 * the lines, while writeFile and writeTempFile print each one with println. The class holds no
 * state apart from the NEW_LINE constant, so its methods can be called in any order and on any
 * instance.
 */
package com.novell.emframe.fw.xmlinfos;

import com.novell.emframe.dev.XmlUtils;
import com.novell.rbs.RBSRights;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

public class XMLFileWriter
{
    /**
     * Appended to the end of every single-line child element the section builders create; in
     * written files the actual line breaks come from println, not from this constant.
     */
    public static final String NEW_LINE = "";

    public XMLFileWriter()
    {
    }

    /**
     * Joins the lines from getXLMFormattedData in order without adding any separator between them,
     * unlike the two file writers, which end each line through println.
     */
    public String getString(ModuleClassObject module)
    {
      StringBuffer buff = new StringBuffer();
      Vector v = getXLMFormattedData(module);
      for(int i = 0; i < v.size(); i++)
      {
          buff.append( (String) v.elementAt(i));
      }
      return buff.toString();
    }

    /**
     * writeFile
     *
     * @param filePath String
     * @param module ModuleClassObject
     * @return boolean
     * @throws IOException
     */
    public boolean writeFile(String filePath, ModuleClassObject module) throws
        IOException
    {
        // The XML is built before the file is touched, so if a getter throws while the data is
        // being built, an existing file at filePath is neither deleted nor truncated.
        Vector v = getXLMFormattedData(module);
        File f = new File(filePath);
        if (f.exists())
        {
            // The result of delete is ignored; the FileOutputStream below creates the file, or
            // truncates it if it is still there.
            f.delete();
        }

        FileOutputStream fos = new FileOutputStream(f);
        DataOutputStream dos = new DataOutputStream(fos);
        // PrintWriter never throws IOException on write and only records an error flag, which is
        // why checkError is used below; autoflush pushes each println through the BufferedWriter,
        // and OutputStreamWriter encodes with the platform default charset.
        PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(dos)), true);

        for (int i = 0; i < v.size(); i++)
        {
            pw.println( (String) v.elementAt(i));
        }
        // checkError flushes the whole writer chain and reports whether any earlier write failed,
        // so all text reaches dos before dos is closed below.
        boolean failed = pw.checkError();

        // Closing dos closes the underlying FileOutputStream, and it runs before the failure
        // check, so the file handle is released even when the method then throws.
        dos.close();
        if (failed)
        {
            throw new IOException("Could not write " + filePath);
        }

        // The method only ever returns true; a write failure is reported by the IOException above
        // rather than by a false result.
        return true;
    }

    /**
     * writeTempFile
     *
     * @param file File
     * @param module ModuleClassObject
     * @throws IOException
     */
    public void writeTempFile(File file, ModuleClassObject module) throws
        IOException
    {
        // Same sequence as writeFile, except the caller supplies the File and nothing is deleted
        // first; FileOutputStream overwrites any existing content.
        Vector v = getXLMFormattedData(module);

        FileOutputStream fos = new FileOutputStream(file);
        DataOutputStream dos = new DataOutputStream(fos);
        PrintWriter pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(dos)), true);

        for (int i = 0; i < v.size(); i++)
        {
            pw.println( (String) v.elementAt(i));
        }
        boolean failed = pw.checkError();

        dos.close();
        if (failed)
        {
            throw new IOException("Could not write " + file);
        }

        return;
    }
    
    /**
     * getXLMFormattedData
     *
     * @param module ModuleClassObject
     * @return Vector
     */
    public Vector getXLMFormattedData(ModuleClassObject module)
        {

        // The lines are collected in the fixed order module, roles, tasks, pages, books. For
        // example, a module with one role and no tasks, pages or books yields "<install>", the
        // module block, the role block and "</install>".
        Vector data = new Vector();
        String[] moduleSectionData;
        String[] taskSectionData;
        String[] roleSectionData;
        String[] bookSectionData;

        data.addElement("<install>");
        moduleSectionData = this.getModuleXMLFormattedData(module);
        for (int i = 0; i < moduleSectionData.length; i++){
          data.addElement(moduleSectionData[i]);
        }

        roleSectionData = this.getRoleXMLFormattedData(module);
        for (int i = 0; i < roleSectionData.length; i++){
          data.addElement(roleSectionData[i]);
        }

        taskSectionData = this.getTaskXMLFormattedData(module);
        for (int i = 0; i < taskSectionData.length; i++){
          data.addElement(taskSectionData[i]);
        }

        String[] pageSectionData = this.getPageXMLFormattedData(module);
        for (int i = 0; i < pageSectionData.length; i++){
          data.addElement(pageSectionData[i]);
        }

        bookSectionData = this.getBookXMLFormattedData(module);
        for (int i = 0; i < bookSectionData.length; i++){
          data.addElement(bookSectionData[i]);
        }

        data.addElement("</install>");

        return data;
    }


    /**
     * getModuleXMLFormattedData
     *
     * @param module ModuleClassObject
     * @return String[]
     */
    public String[] getModuleXMLFormattedData(ModuleClassObject module)
    {
        // The module open and close tags are always emitted, even when every field is empty; each
        // child is added only when its string is non-empty, and a getter that returns null would
        // throw NullPointerException on length().
        Vector v = new Vector();

        v.addElement("    <module>");

        if (module.getModuleName().length() > 0)
        {
            // The id and the description go through XmlUtils.xmlEncode; version and
            // resource-properties-file are inserted exactly as returned.
            v.addElement("        <id>" +
                         XmlUtils.xmlEncode(module.getModuleName()) + "</id>" +
                         NEW_LINE);
        }

        if (module.getVersion().length() > 0)
        {
            v.addElement("        <version>" +
                         module.getVersion() + "</version>" +
                         NEW_LINE);
        }

        if (module.getResourceBundle().length() > 0)
        {
            v.addElement("        <resource-properties-file>" +
                         module.getResourceBundle() +
                         "</resource-properties-file>" +
                         NEW_LINE);
        }

        if (module.getDescData().length() > 0)
        {
            v.addElement("        <description>" +
                         XmlUtils.xmlEncode(module.getDescData()) + "</description>" +
                         NEW_LINE);

        }

        v.addElement("    </module>");

        String[] out = new String[v.size()];
        v.copyInto(out);

        return out;

    }

    /**
     * getTaskXMLFormattedData
     *
     * @param module ModuleClassObject
     * @return String[]
     */
    public String[] getTaskXMLFormattedData(ModuleClassObject module)
    {
        Vector v = new Vector();
        TaskClassObject task;

        // Produces one task or url-task block per task, for indexes 0 up to getTaskCount() - 1, in
        // index order; a module with no tasks contributes no lines.
        for (int i = 0; i < module.getTaskCount(); i++)
        {
            task = module.getTask(i);

            String taskType = task.getType();


            // Only the exact type string "urlTask" selects the url-task element. Any other value,
            // including an empty type, gives a plain task element, and the same taskType test at
            // the end of the loop chooses the matching closing tag.
            if (taskType.equals("urlTask"))
            {
              v.addElement("    <url-task>");
            }
            else
            {
              v.addElement("    <task>");
            }

            if (task.getName().length() > 0)
            {
                v.addElement("        <id>" +
                             XmlUtils.xmlEncode(task.getName()) + "</id>" +
                             NEW_LINE);
            }


            if (task.getVersion().length() > 0)
            {
                v.addElement("        <version>" +
                             task.getVersion() +
                             "</version>" + NEW_LINE);
            }


            if (task.getRequiredVersion().length() > 0)
            {
                v.addElement("        <required-version>" +
                             task.getRequiredVersion() +
                             "</required-version>"
                             + NEW_LINE);
            }


            if (task.getExpiredVersion().length() > 0)
            {
                v.addElement("        <expired-version>" +
                             task.getExpiredVersion() +
                             "</expired-version>" + NEW_LINE);
            }



            // The type element repeats the type string that chose the element name above, so a url
            // task also gets "<type>urlTask</type>".
            if (task.getType().length() > 0)
            {
                v.addElement("        <type>" +
                             task.getType() + "</type>" +
                             NEW_LINE);
            }


            // For url tasks the class path is written as a url element with a "url:" prefix and is
            // XML-encoded; for example, a class path "a/b.jsp" becomes "<url>url:a/b.jsp</url>".
            // For other tasks it goes unencoded into class-name.
            if (taskType.equals("urlTask"))
            {

              if (task.getClassPath().length() > 0)
              {
                  v.addElement("        <url>" + "url:" +
                               XmlUtils.xmlEncode(task.getClassPath()) +
                               "</url>" + NEW_LINE);
              }
            }
            else
            {

              if (task.getClassPath().length() > 0)
              {
                  v.addElement("        <class-name>" +
                               task.getClassPath() +
                               "</class-name>" +
                               NEW_LINE);
              }
            }


            if (task.getMergeTemplateName().length() > 0)
            {
                v.addElement("        <merge-template>" +
                             task.getMergeTemplateName() +
                             "</merge-template>" +
                             NEW_LINE);
            }


            if (task.getErrorTemplateName().length() > 0)
            {
                v.addElement("        <error-template>" +
                             task.getErrorTemplateName() +
                             "</error-template>" +
                             NEW_LINE);
            }


            if (task.getOrder().length() > 0)
            {
                v.addElement("        <order>" +
                             task.getOrder() + "</order>" +
                             NEW_LINE);
            }


                // Misc data holds key=value pairs separated by ';'
                if (task.getMiscData().length() > 0)
                {
                    // Splits the misc data on ';' and then each piece on '='. For
                    // "k1=v1;bad;k2=a=b;k3=v3" the pieces are "k1=v1", "bad", "k2=a=b" and
                    // "k3=v3"; only k1 and k3 split into exactly two tokens, so only they produce
                    // url-param blocks, and the other pieces are dropped without notice.
                    StringTokenizer parser = new StringTokenizer(task.getMiscData(),
                        ";");

                    // StringTokenizer skips empty tokens, so a misc string made only of ';'
                    // characters counts zero tokens and adds nothing.
                    if (parser.countTokens() > 0)
                    {
                        // The array is sized from countTokens before any token is consumed;
                        // afterwards the count would shrink as tokens are read.
                        String[] vars = new String[parser.countTokens()];
                        int count = 0;

                        while (parser.hasMoreTokens())
                        {
                            vars[count] = parser.nextToken();
                            count++;
                        }

                        for (int j = 0; j < vars.length; j++)
                        {

                            StringTokenizer parser2 = new StringTokenizer(vars[j],
                                "=");

                            // Because empty tokens are skipped, "k=" and "=v" each give a single
                            // token and are dropped, and a value containing '=' gives three or
                            // more tokens and is dropped too.
                            if (parser2.countTokens() == 2)
                            {
                                String[] vars2 = new String[2];
                                int count2 = 0;

                                while (parser2.hasMoreTokens())
                                {
                                    vars2[count2] = parser2.nextToken();
                                    count2++;
                                }
                                // Each accepted pair becomes a four-line url-param block, with
                                // both key and value XML-encoded.
                                v.addElement("        <url-param>");
                                v.addElement("            <param-key>" +
                                             XmlUtils.xmlEncode(vars2[0]) +
                                             "</param-key>" +
                                             NEW_LINE);

                                v.addElement("            <param-value>"
                                             + XmlUtils.xmlEncode(vars2[1]) +
                                             "</param-value>"
                                             + NEW_LINE);

                                v.addElement("        </url-param>");

                            }
                        }


                    }
                }

            if (task.getDescData().length() > 0)
            {
                v.addElement("        <description>" +
                             XmlUtils.xmlEncode(task.getDescData()) +
                             "</description>" + NEW_LINE);
            }



            if (task.getDescKeyData().length() > 0)
            {
                v.addElement("        <description-key>" +
                             task.getDescKeyData() +
                             "</description-key>" + NEW_LINE);
            }


            if (task.getResourceBundle().length() > 0)
            {
                v.addElement("        <resource-properties-file>" +
                             task.getResourceBundle() +
                             "</resource-properties-file>" +
                             NEW_LINE);
            }



            if (task.getDisplayNameKey().length() > 0)
            {
                v.addElement("        <display-name-key>" +
                             task.getDisplayNameKey() +
                             "</display-name-key>" +
                             NEW_LINE);
            }


            //Do rights here
            RBSRights[] rights = task.getRights();

            // A null rights array adds no rights-assignment elements; each right otherwise gets
            // its own block, with the protected attribute name inserted unencoded.
            if (rights != null)
            {
                for (int j = 0; j < rights.length; j++)
                {

                    v.addElement("        <rights-assignment>");

                v.addElement("            <attribute-name>" +
                             rights[j].getProtectedAttrName() +
                             "</attribute-name>" + NEW_LINE);

                    // A null privilege array leaves a rights-assignment that contains only the
                    // attribute-name line; otherwise there is one privilege line per string, in
                    // array order.
                    String[] privileges = rights[j].convertLongToPrivilegeStrings();

                    if (privileges != null)
                    {
                        for (int k = 0; k < privileges.length; k++)
                        {

                            v.addElement("            <privilege>" +
                                         privileges[k] +
                                         "</privilege>"
                                         + NEW_LINE);
                        }
                    }


                    v.addElement("        </rights-assignment>");


                }
            }


            //Do Roles here
            String[] roles = task.getRoleList();

            // A null role list adds nothing; each role name becomes one XML-encoded
            // role-assignment line, in list order.
            if (roles != null)
            {
                for (int j = 0; j < roles.length; j++)
                {
                    v.addElement("        <role-assignment>" +
                                 XmlUtils.xmlEncode(roles[j]) +
                                 "</role-assignment>" +
                                 NEW_LINE);
                }
            }



            if (taskType.equals("urlTask"))
            {
              v.addElement("    </url-task>");
            }
            else
            {
              v.addElement("    </task>");
            }

        }

        // copyInto fills an array sized exactly to the vector, so the caller gets one array
        // element per output line.
        String[] out = new String[v.size()];
        v.copyInto(out);

        return out;
    }

    /**
     * getPageXMLFormattedData
     *
     * @param module ModuleClassObject
     * @return String[]
     */
    public String[] getPageXMLFormattedData(ModuleClassObject module)
    {
        Vector v = new Vector();
        PageClassObject page;

        // Each page contributes only its open and close tags plus an id when the name is
        // non-empty; a page with an empty name yields just "    <page>" and "    </page>".
        for (int i = 0; i < module.getPageCount(); i++)
        {
            page = module.getPage(i);

            v.addElement("    <page>");

            if (page.getName().length() > 0)
            {
                v.addElement("        <id>" +
                             XmlUtils.xmlEncode(page.getName()) + "</id>" +
                             NEW_LINE);
            }



            v.addElement("    </page>");

        }

        String[] out = new String[v.size()];
        v.copyInto(out);

        return out;
    }

    /**
     * getRoleXMLFormattedData
     *
     * @param module ModuleClassObject
     * @return String[]
     */
    public String[] getRoleXMLFormattedData(ModuleClassObject module)
    {
        Vector v = new Vector();
        RoleClassObject role;

        // Roles follow the same pattern as tasks but always use the role element and have no type,
        // class-name, rights or role assignments.
        for (int i = 0; i < module.getRoleCount(); i++)
        {
            role = module.getRole(i);

            v.addElement("    <role>");

            if (role.getName().length() > 0)
            {
                v.addElement("        <id>" +
                             XmlUtils.xmlEncode(role.getName()) + "</id>" +
                             NEW_LINE);
            }


            if (role.getVersion().length() > 0)
            {
                v.addElement("        <version>" +
                             role.getVersion() + "</version>" +
                             NEW_LINE);
            }



            if (role.getExpiredVersion().length() > 0)
            {
                v.addElement("        <expired-version>" +
                             role.getExpiredVersion() +
                             "</expired-version>" + NEW_LINE);
            }



            if (role.getDisplayNameKey().length() > 0)
            {
                v.addElement("        <display-name-key>" +
                             role.getDisplayNameKey() +
                             "</display-name-key>"
                             + NEW_LINE);
            }


            if (role.getDescData().length() > 0)
            {
                v.addElement("        <description>" +
                             XmlUtils.xmlEncode(role.getDescData()) +
                             "</description>" + NEW_LINE);
            }



            if (role.getDescKeyData().length() > 0)
            {
                v.addElement("        <description-key>" +
                             role.getDescKeyData() +
                             "</description-key>" + NEW_LINE);
            }


            if (role.getOrder().length() > 0)
            {
                v.addElement("        <order>" +
                             role.getOrder() + "</order>" +
                             NEW_LINE);
            }


                // Misc data holds key=value pairs separated by ';'
                if (role.getMiscData().length() > 0)
                {
                    // Role misc data is parsed with the same ';' then '=' rules as task misc data
                    // and is emitted as url-param blocks; only pieces that split into exactly two
                    // non-empty tokens appear.
                    StringTokenizer parser = new StringTokenizer(role.getMiscData(),
                        ";");

                    if (parser.countTokens() > 0)
                    {
                        String[] vars = new String[parser.countTokens()];
                        int count = 0;

                        while (parser.hasMoreTokens())
                        {
                            vars[count] = parser.nextToken();
                            count++;
                        }

                        for (int j = 0; j < vars.length; j++)
                        {

                            StringTokenizer parser2 = new StringTokenizer(vars[j],
                                "=");

                            if (parser2.countTokens() == 2)
                            {
                                String[] vars2 = new String[2];
                                int count2 = 0;

                                while (parser2.hasMoreTokens())
                                {
                                    vars2[count2] = parser2.nextToken();
                                    count2++;
                                }
                                v.addElement("        <url-param>");
                                v.addElement("            <param-key>" +
                                             XmlUtils.xmlEncode(vars2[0]) +
                                             "</param-key>" +
                                             NEW_LINE);

                                v.addElement("            <param-value>"
                                             + XmlUtils.xmlEncode(vars2[1]) +
                                             "</param-value>"
                                             + NEW_LINE);

                                v.addElement("        </url-param>");

                            }
                        }


                    }
                }



            // The resource-properties-file element comes after the url-param blocks in a role,
            // whereas in a task it comes after the description elements.
            if (role.getResourceBundle().length() > 0)
            {
                v.addElement("        <resource-properties-file>" +
                             role.getResourceBundle() +
                             "</resource-properties-file>" +
                             NEW_LINE);
            }



            v.addElement("    </role>");

        }

        String[] out = new String[v.size()];
        v.copyInto(out);

        return out;
    }

    /**
     * getBookXMLFormattedData
     *
     * @param module ModuleClassObject
     * @return String[]
     */
    public String[] getBookXMLFormattedData(ModuleClassObject module)
    {
        Vector v = new Vector();
        BookClassObject book;

        // Builds one book block per book index; inside a book, the misc data url-params come
        // before the description, resource file, display name key and order elements.
        for (int i = 0; i < module.getBookCount(); i++)
        {
            book = module.getBook(i);

            v.addElement("    <book>");

            if (book.getName().length() > 0)
            {
                v.addElement("        <id>" +
                             XmlUtils.xmlEncode(book.getName()) + "</id>" +
                             NEW_LINE);
            }


            if (book.getVersion().length() > 0)
            {
                v.addElement("        <version>" +
                             book.getVersion() + "</version>" +
                             NEW_LINE);
            }


            if (book.getClassPath().length() > 0)
            {
                v.addElement("        <class-name>" +
                             book.getClassPath() +
                             "</class-name>" +
                             NEW_LINE);
            }


            // Misc data holds key=value pairs separated by ';'
            if (book.getMiscData().length() > 0)
            {
                // Book misc data uses the same ';' then '=' parsing as tasks and roles; for
                // example, "view=list;x" yields one url-param with key "view" and value "list",
                // and "x" is dropped.
                StringTokenizer parser = new StringTokenizer(book.
                    getMiscData(), ";");

                if (parser.countTokens() > 0)
                {
                    String[] vars = new String[parser.countTokens()];
                    int count = 0;

                    while (parser.hasMoreTokens())
                    {
                        vars[count] = parser.nextToken();
                        count++;
                    }

                    for (int j = 0; j < vars.length; j++)
                    {

                        StringTokenizer parser2 = new StringTokenizer(vars[j],
                            "=");

                        if (parser2.countTokens() == 2)
                        {
                            String[] vars2 = new String[2];
                            int count2 = 0;

                            while (parser2.hasMoreTokens())
                            {
                                vars2[count2] = parser2.nextToken();
                                count2++;
                            }
                            v.addElement("        <url-param>");
                            v.addElement("            <param-key>" +
                                         XmlUtils.xmlEncode(vars2[0]) +
                                         "</param-key>" +
                                         NEW_LINE);

                            v.addElement("            <param-value>" +
                                         XmlUtils.xmlEncode(vars2[1]) +
                                         "</param-value>" +
                                         NEW_LINE);

                            v.addElement("        </url-param>");

                        }
                    }


                }
            }


            if (book.getDescData().length() > 0)
            {
                v.addElement("        <description>" +
                             XmlUtils.xmlEncode(book.getDescData()) +
                             "</description>" + NEW_LINE);
            }



            if (book.getDescKeyData().length() > 0)
            {
                v.addElement("        <description-key>" +
                             book.getDescKeyData() +
                             "</description-key>" + NEW_LINE);
            }


            if (book.getResourceBundle().length() > 0)
            {
                v.addElement("        <resource-properties-file>" +
                             book.getResourceBundle() +
                             "</resource-properties-file>" +
                             NEW_LINE);
            }



            if (book.getDisplayNameKey().length() > 0)
            {
                v.addElement("        <display-name-key>" +
                             book.getDisplayNameKey() +
                             "</display-name-key>" +
                             NEW_LINE);
            }


            if (book.getOrder().length() > 0)
            {
                v.addElement("        <order>" +
                             book.getOrder() + "</order>" +
                             NEW_LINE);
            }


            // Each object class type becomes one object-type-name line, inserted unencoded; an
            // empty array adds none.
            String[] classTypes = book.getObjectClassType();

            if (classTypes.length > 0)
            {
                for (int j = 0; j < classTypes.length; j++)
                {
                    v.addElement("        <object-type-name>" +
                                 classTypes[j] +
                                 "</object-type-name>" +
                                 NEW_LINE);
                }
            }



            String[] pages = book.getPageList();

            // The page assignments come first and the role assignments after them; either list may
            // be null, in which case it adds nothing, and each entry is XML-encoded.
            if (pages != null)
            {
                for (int j = 0; j < pages.length; j++)
                {
                    v.addElement("        <page-assignment>" +
                                 XmlUtils.xmlEncode(pages[j]) +
                                 "</page-assignment>" +
                                 NEW_LINE);
                }
            }



            String[] roles = book.getRoleList();

            if (roles != null)
            {
                for (int j = 0; j < roles.length; j++)
                {
                    v.addElement("        <role-assignment>" +
                                 XmlUtils.xmlEncode(roles[j]) +
                                 "</role-assignment>" +
                                 NEW_LINE);
                }
            }


            v.addElement("    </book>");

        }

        // The book lines are returned as an array sized to the vector, matching the other section
        // builders so that getXLMFormattedData can append them uniformly.
        String[] out = new String[v.size()];
        v.copyInto(out);

        return out;
    }

}
