/*
 * Provides the Spanish values for the keys of the base namespace bundle; the _es suffix is the
 * locale naming used by Java resource bundles.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_es extends MessageLinkResourceBundle {
	/**
	 * Protocol names s1 to s8 stay mostly unchanged across locales, while the rs and rt labels and
	 * em messages are translated; spi11 keeps the two-entry String array form, with an empty
	 * second entry.
	 */
	static final private Object[][] contents = { 
		{ "s1", "IPX" }, 
		{ "s2", "IP" },
		{ "s3", "SDLC" }, 
		{ "s4", "Ethernet/Token Ring" }, 
		{ "s5", "OSI" }, 
		{ "s6", "AppleTalk" },
		{ "s7", "UDP" }, 
		{ "s8", "TCP" }, 
		{ "rs1", "unir" }, 
		{ "rs2", "bloqueado" },
		{ "rs3", "mover" }, 
		{ "rs4", "en" }, 
		{ "rs5", "Nuevo" }, 
		{ "rs6", "dividir" },
		{ "rs14", "inicio del principal" },
		{ "rs15", "principal finalizado" },
		{ "rs16", "federado" },
		{ "rs7", "transici\u00f3n activa" }, 
		{ "rs8", "muerta" },
		{ "rs9", "empezar adici\u00f3n" }, 
		{ "rs10", "expirando" },
		{ "rs11", "cambiar el tipo" }, 
		{ "rs12", "total" },
		{ "rs13", "desconocido" }, 
		{ "rt1", "Principal" }, 
		{ "rt2", "Lectura-Escritura" }, 
		{ "rt3", "S\u00f3lo lectura" }, 
		{ "rt4", "Subreferencia" }, 
		{ "rt5", "Filtro Lectura-Escritura" }, 
		{ "rt6", "Filtro S\u00f3lo lectura" }, 
		{ "rt7", "Desconocido" }, 

		{ "em1", "La referencia del contexto no es una instancia del contexto esperado." }, 
		{ "em2", "No se puede encontrar la ra\u00edz de la partici\u00f3n." }, 
		{ "em3","El contenedor no es una partici\u00f3n." }, 

		{ "spi11", new String[] { "Se cancel\u00f3 la creaci\u00f3n de testigos.", "" } }, };

	/**
	 * Hands out the single static array shared by every instance, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Inserts the error number between two fixed phrases by concatenation, so an argument of 42
	 * appears unchanged right after the first phrase.
	 */
	public String getUnknownErrorMessage(String s) {
		return "Significado desconocido para el n\u00famero de error " + s + "; llame la asistencia t\u00e9cnica de Novell";
	}

	public String getHelpSet() {
		/*
		 * The name of the help set for this namespace.
		 */
		return "NOVELL_AUTHERRORS";
	}
}
