/*
 * Provides the French values for the keys of the base namespace bundle, selected through the _fr
 * locale suffix of Java resource bundles.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_fr extends MessageLinkResourceBundle {
    /**
     * Entries follow the base bundle's order, with rs14 to rs16 placed before rs7; each key must
     * match the base key exactly, and spi11 must stay a String array.
     */
    static final private Object[][] contents = {
    		{"s1","IPX"},
    		{"s2","IP"},
    		{"s3","SDLC"},
    		{"s4", "Ethernet/Token Ring"},
    		{"s5","OSI"},
    		{"s6","Appletalk"},
    		{"s7","UDP"},
    		{"s8","TCP"},
    		{"rs1", "fusion"},
    		{"rs2", "verrouill\u00e9"},
    		{"rs3", "d\u00e9placer"},
    		{"rs4", "actif"},
    		{"rs5", "nouveau"},
    		{"rs6", "division"},
    		{"rs14", "ma\u00eetresse - d\u00e9marrage"},
    		{"rs15", "ma\u00eetresse - fin"},
    		{"rs16", "f\u00e9d\u00e9r\u00e9"},
    		{"rs7", "retour \u00e0 l'\u00e9tat actif"},
    		{"rs8", "suppression termin\u00e9e"},
    		{"rs9", "d\u00e9but de l'ajout"},
    		{"rs10", "suppression en cours"},
    		{"rs11", "changement de type"},
    		{"rs12", "nombre"},
    		{"rs13", "inconnu"},
    		{"rt1", "Ma\u00eetresse"},
    		{"rt2", "Lecture-\u00c9criture"},
    		{"rt3","Lecture seule"},
    		{"rt4", "Sous-r\u00e9f\u00e9rence"},
    		{"rt5","Filtrer lecture-\u00e9criture"},
    		{"rt6","Filtrer les fichiers en lecture seule"},
    		{"rt7", "Inconnu"},
    		{"em1","L'identificateur de contexte n'est pas une instance du contexte attendu."},
    		{"em2","Impossible de trouver la racine de la partition."},
    		{"em3","Le conteneur n'est pas une partition."},
    		{"spi11",new String[]{"Cr\u00e9ation des jetons annul\u00e9e.",""}},
    		};

    /**
     * Returns the static array itself, shared across instances and not copied.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Builds the text by concatenation, so the argument appears unchanged, for example "-601"
     * stays "-601", and null prints as null.
     */
    public String getUnknownErrorMessage( String s )
    {
        return "Signification inconnue du n\u00b0 d'erreur " + s + ". Contactez un centre de support Novell";
    }
    
    /**
     * Returns the same help set name as every other locale bundle here.
     */
    public String getHelpSet() {
        /*
           The name of the help set for this namespace.
         */
    	return "NOVELL_AUTHERRORS";
    }
}
