/*
 * Supplies Italian display strings for directory namespace and attribute keys through Java's
 * ListResourceBundle, which picks this class for the Italian locale by its suffix. The key/value
 * table is built once when the class loads, and getContents hands it to the bundle's lookup.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
 * Class JClientResourceBundle_it.
 * This class provides resource strings for the product.
 */
public class JClientResourceBundle_it extends ListResourceBundle
{
    private static final Object[][] contents;
    static
    {
        // Each row is a key and its Italian text; keys must be unique within the table.
        contents = new Object[][] { { "s1", "NDS" },
{ "s2", "Spazio dei nomi di Novell Directory Services" },
{ "ACL", "Informazioni sul controllo dell'accesso" },
{ "CA Private Key", "Chiave privata autorità di certificazione" },
{ "CA Public Key", "Chiave pubblica autorità di certificazione" },
{ "CN", "Nome comune" },
{ "C", "Nazione" },
{ "GID", "ID gruppo" },
{ "Inherited ACL", "Informazioni sul controllo dell'accesso ereditato" },
{ "L", "Località" },
{ "O", "Organizzazione" },
{ "OU", "Unità organizzativa" },
{ "SAP Name", "Protocollo SAP NetWare (Service Advertising Protocol)" },
{ "S", "Stato o provincia" },
{ "SA", "Indirizzo" },
{ "Database Volume Name", "Volume database" },
{ "T", "Albero" },
{ "UID", "ID utente" },
{ "GUID", "Identificativo univoco globale" },
{ "Login Tree Label", "&Albero:" },
{ "Surname", "Cognome" } };
    }

    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy.
        return contents;
    }
}
