/*
 * Italian message table for a Java file-system namespace. It supplies display strings, per-code
 * error messages, a help-set name and a fallback text for codes with no entry, all through
 * overrides of the base bundle's methods.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public final class JFSResourceBundle_it extends MessageLinkResourceBundle{
    static final String HELP_DIR = "Novell_Mach1"; //$NON-NLS-1$
    /**
     * Returns the same constant on every call; no per-locale lookup happens here.
     */
    public String getHelpSet()
    {
        return HELP_DIR;
    }

    /**
     * Builds the fallback sentence around the caller's code, so code "42" gives "...numero 42
     * sconosciuto...", and a null code is appended as the text "null".
     */
    public String getUnknownErrorMessage(String code)
    {
        return new StringBuffer().append("Significato dell'errore numero ").append(code).append(" sconosciuto. Contattare l'assistenza tecnica.").toString(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Plain keys map to single strings. Error keys map to String arrays whose second element is
     * empty, except "cmtdt", which has only one element.
     */
    private static final Object[][] contents =
    {
        {"jfs1", "Spazio dei nomi del file system Java"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"jfs2", "Spazio dei nomi basato su Java.io.File."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"lv1", "Spazio dei nomi dei volumi locali"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"lv2", "Enumera i volumi locali."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"nso", new String[]{"Impossibile individuare l'oggetto specificato.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"oae", new String[]{"Oggetto già esistente.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"cmv", new String[]{"Impossibile spostare volumi.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"cmtf", new String[]{"Impossibile spostare su file.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"mf", new String[]{"Lo spostamento non è riuscito.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"df", new String[]{"La cancellazione non è riuscita.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"mkf", new String[]{"Operazione di creazione della directory non riuscita.", //$NON-NLS-1$ //$NON-NLS-2$
                                        ""}}, //$NON-NLS-1$
        {"cmtdt", new String[]{"Impossibile spostarlo in un tipo differente."}}, //$NON-NLS-1$ //$NON-NLS-2$

    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents()
   {
      return contents;
   }




}
