/*
 * Supplies Spanish display text for this package through Java's ListResourceBundle mechanism. A
 * static table pairs lookup keys such as "CN" or "Surname" with translated labels, and getContents
 * hands that table to the base class, which builds its lookup map from it.
 * ResourceBundle.getBundle picks this class for Spanish locales because of the _es suffix.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundles chosen by ResourceBundle.getBundle;
 * getString throws MissingResourceException if none of them has it.
 */
public class JClientResourceBundle_es extends ListResourceBundle
{
    /**
     * Each row is a {key, text} pair, and every key and text must be non-null.
     */
    private static final Object[][] contents = new Object[][]
      {
        { "s1", "NDS" },
        { "s2", "Espacio de nombres NDS" },

        { "ACL"                                     , "Información de control de acceso" },
        { "CA Private Key"                          , "Clave privada de la Autoridad de certificación" },
        { "CA Public Key"                           , "Clave pública de la Autoridad de certificación" },
        { "CN"                                      , "Nombre común" },
        { "C"                                       , "País" },
        { "GID"                                     , "ID del grupo" },
        { "Inherited ACL"                           , "Información de control de acceso heredada" },
        { "L"                                       , "Localidad" },
        { "O"                                       , "Organización" },
        { "OU"                                      , "U. administrativa" },
        { "SAP Name"                                , "Protocolo de anuncio de servicios de NetWare" },
        { "S"                                       , "Estado o provincia" },
        { "SA"                                      , "Calle" },
        { "Database Volume Name"                    , "Volumen de la base de datos" },
        { "T"                                       , "Árbol" },
        { "UID"                                     , "ID del usuario:" },
        { "GUID"                                    , "Identificador exclusivo global" },
        { "Login Tree Label"                        , "Á&rbol:" },
        { "Surname"                                 , "Apellido" },
       };

    /**
     * The base class calls this on the first lookup and keeps the map it builds from the result.
     */
    public Object[][] getContents()
    {
        // The shared array itself is returned, so changing its rows would change the table for
        // every caller.
        return contents;
    }
}
