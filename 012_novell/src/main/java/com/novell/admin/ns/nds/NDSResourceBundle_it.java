/*
 * Provides the Italian values for the keys of the base namespace bundle, found through the _it
 * locale suffix of Java resource bundles.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_it extends MessageLinkResourceBundle {
	 /**
	  * Each of the 35 keys mirrors the base bundle; spi11 keeps its two-element String array form
	  * with an empty second string, so callers read it as an array, not as a String.
	  */
	 static final private Object[][] contents = {
		 	    {"s1","IPX"},
		 	    {"s2","IP"},
		 	    {"s3","SDLC"},
		 	    {"s4","Ethernet/Tokenring"},
		 	    {"s5","OSI"},
		 	    {"s6","AppleTalk"},
		 	    {"s7","UDP"},
		 	    {"s8","TCP"},
		 	    {"rs1","unisci"},
		 	    {"rs2","bloccato"},
		 	    {"rs3","sposta"},
		 	    {"rs4","attivo"},
		 	    {"rs5","Nuovo"},
		 	    {"rs6","dividi"},
		 	    {"rs14","avvio master"},
		 	    {"rs15","master eseguito"},
		 	    {"rs16","federato"},
		 	    {"rs7","transizione attiva"},
		 	    {"rs8","cessato"},
		 	    {"rs9","inizio aggiunta"},
		 	    {"rs10","cessazione in corso"},
		 	    {"rs11","cambia tipo"},
		 	    {"rs12","totale"},
		 	    {"rs13","sconosciuto"},
		 	    {"rt1","Master"},
		 	    {"rt2","Lettura-Scrittura"},
		 	    {"rt3","Sola lettura"},
		 	    {"rt4","Riferimento subordinato"},
		 	    {"rt5","Filtra Lettura-Scrittura"},
		 	    {"rt6","Filtra Sola lettura"},
		 	    {"rt7","Sconosciuto"},
		 	    {"em1", "L'handle del contesto non \u00e8 un'istanza del contesto atteso."},
		 	    {"em2", "Impossibile trovare la radice della partizione."},
		 	    {"em3", "Il container non \u00e8 una partizione."},
	
		 	    {"spi11",new String[]{"Creazione dei token annullata.",""}},
	 };

	    /**
	     * Gives back the shared static array rather than a copy.
	     */
	    public Object[][] getContents() {
	        return contents;
	    }
	    /**
	     * Joins a fixed prefix, the argument and a fixed suffix; a null argument becomes the text
	     * null.
	     */
	    public String getUnknownErrorMessage( String s )
	    {
	        return "Significato dell'errore numero " + s + " sconosciuto. Contattare il supporto tecnico Novell.";
	    }
	    
	    /**
	     * Matches the help set name of the other locale bundles.
	     */
	    public String getHelpSet() {
	        /*
	           The name of the help set for this namespace.
	         */
	    	return "NOVELL_AUTHERRORS";
	    }
}
