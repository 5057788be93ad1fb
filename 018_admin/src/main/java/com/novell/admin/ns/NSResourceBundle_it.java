/*
 * Italian message table for error keys spi1 through spi19, plus a fallback message for codes the
 * table lacks. Each entry pairs a key with a two-string array: the user-facing text first, then a
 * second string that is empty except for spi1, whose second element is "naming_exception". The
 * bundle holds no state beyond the static table, so calls may come in any order.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * The subclass only supplies data and the fallback text; any lookup of a key against the table is
 * left to the inherited class.
 */
public class NSResourceBundle_it extends MessageLinkResourceBundle {
      /** Error number to help string map */
    private static final Object[][] contents = {
        {"spi1", new String[] { "Il provider di servizi di directory usato da ConsoleOne ha restituito un errore sconosciuto. Riprovare l'operazione o contattare l'assistenza Novell.", "naming_exception" }},
        {"spi2", new String[] { "Il sistema non riesce ad autenticare l'utente all'albero. Verificare che il nome utente, il contesto e la parola d'ordine siano corretti e riprovare. Se il problema persiste, rivolgersi all'amministratore di rete.", "" }},
        {"spi3", new String[] { "Logout non riuscito. \u00c8 possibile che i server nell'albero siano disattivati o che non sia pi\u00f9 disponibile la connessione a un server nell'albero.", "" }},
        {"spi4", new String[] { "Il sistema non riesce a modificare il segreto di autenticazione. Verificare che il nome utente, il contesto, la parola d'ordine precedente e quella nuova siano corretti, quindi riprovare. Se il problema persiste, rivolgersi all'amministratore di rete.", "" }},
        {"spi5", new String[] { "Il sistema non riesce a creare il segreto di autenticazione. Verificare che il nome utente, il contesto e la parola d'ordine siano corretti, quindi riprovare. Se il problema persiste, rivolgersi all'amministratore di rete.", "" }},
        {"spi6", new String[] { "Si \u00e8 verificato un errore sconosciuto. Riprovare l'operazione o contattare l'assistenza Novell.", "" }},
        {"spi7", new String[] { "Login annullato.", "" }},
        {"spi8", new String[] { "Logout annullato.", "" }},
        {"spi9", new String[] { "Modifica dei segreti di autenticazione annullata.", "" }},
        {"spi10", new String[] { "Creazione dei segreti di autenticazione annullata.", "" }},
        {"spi11", new String[] { "Server non trovato.", "" }},
        {"spi12", new String[] { "Utente non trovato.", "" }},
        {"spi13", new String[] { "Questo oggetto non \u00e8 un container.", "" }},
        {"spi14", new String[] { "Non esiste alcun oggetto di questo tipo.", "" }},
        {"spi15", new String[] { "Il sistema non riesce ad autenticare l'utente a questo indirizzo. Verificare che il nome utente, il contesto e la parola d'ordine siano corretti, quindi riprovare. \nPer specificare in modo completo l'indirizzo, \u00e8 possibile usare il formato \"albero/xxx.xxx.xxx.xxx\" o \"server/xxx.xxx.xxx.xxx\". Se il problema persiste, rivolgersi all'amministratore di rete.", "" }},
        {"spi16", new String[] {
            "Password modification failed.  The required dependencies were not found.  Please reinstall this software from the original distribution to ensure the components are available.  Refer to Novell documentation for the required prerequisites.", "" } },
        {"spi17", new String[] {
            "Login failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.", "" } },
        {"spi18", new String[] {
            "Password modification failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.", "" } },
        {"spi19", new String[] {
            "Impostazione della parola d'ordine non riuscita. Vedere i dettagli seguenti.\nL'utente \u00e8 stato creato ma non pu\u00f2 eseguire un login fino a quando non viene impostata una parola d'ordine valida o vuota.\nA tale scopo, utilizzare la funzionalit\u00e0 Imposta parola d'ordine.\n\n",
            "" } }
        };
    
        /** Returns the error number to help string map
  *
  * @return the message list
  */
    public Object[][] getContents() {
        // Hands back the same static array on every call, not a copy, so all instances share one
        // table. A caller reading entry i gets the key at contents[i][0] and the String array at
        // contents[i][1].
        return contents;
    }

        /**
         * Generate an unknown error message
         */
    public String getUnknownErrorMessage( String ccode ) {
        // The code is joined into the text unchanged, so ccode "-601" gives "Significato
        // dell'errore numero -601 sconosciuto. Contattare l'assistenza Novell."; a null ccode
        // prints as "null" through string concatenation. Because the StringBuffer wraps an already
        // finished string, toString yields that same text.
        return new StringBuffer( "Significato dell'errore numero " + ccode + " sconosciuto. Contattare l'assistenza Novell." ).toString();
    }

    /**
     * Provide the help set file name
     */
    public String getHelpSet() {
        // An empty name means this bundle names no help set file, matching the empty second
        // strings in most table entries.
        return "";
    }
}
