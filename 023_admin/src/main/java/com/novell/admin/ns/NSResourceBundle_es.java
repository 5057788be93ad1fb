/*
 * Spanish-language resource bundle for the ns package that pairs message keys "spi1" to "spi19"
 * with localized text. Each entry maps a key to a two-element string array: the message text, then
 * a second string that is empty for every key except spi1. getContents hands the whole table to
 * the MessageLinkResourceBundle base class. The remaining two methods give a Spanish fallback text
 * for an unrecognized error number and an empty help-set name.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/** 
 * Helps to provide locale specific resource binding.
 */
public class NSResourceBundle_es extends MessageLinkResourceBundle {
	/**
	 * Static and shared by every instance, so the table is built once per class load. Keys must
	 * stay unique, and the layout of each value (text first, second string after) must match the
	 * other locale bundles for the same keys.
	 */
	private static final Object[][] contents = {
	{"spi1", new String [] {"El proveedor de servicios del Directorio que utiliza ConsoleOne ha devuelto un error desconocido. Vuelva a intentar la operación o póngase en contacto con un proveedor de asistencia técnica de Novell.", "naming_exception"}},
	{"spi2", new String [] {"El sistema no puede autenticarle al árbol. Compruebe que el nombre de usuario, el contexto y la contraseña son correctos y, a continuación, vuelva a intentar la operación. Si aún no funciona, póngase en contacto con el administrador de red.", ""}},
	{"spi3", new String [] {"Error al salir. Los servidores del árbol pueden estar desactivados o es posible que haya perdido su conexión al servidor del árbol.", ""}},
	{"spi4", new String [] {"El sistema no puede modificar el secreto de autenticación. Compruebe que el nombre de usuario, el contexto, la contraseña anterior y la actual son correctos y, a continuación, vuelva a intentar la operación. Si aún no funciona, póngase en contacto con el administrador de red.", ""}},
	{"spi5", new String [] {"El sistema no puede crear el secreto de autenticación. Compruebe que el nombre de usuario, el contexto y la contraseña son correctos y, a continuación, vuelva a intentar la operación. Si aún no funciona, póngase en contacto con el administrador de red.", ""}},
	{"spi6", new String [] {"Se ha producido un error desconocido. Vuelva a intentar la operación o póngase en contacto con el proveedor de asistencia técnica de Novell.", ""}},
	{"spi7", new String [] {"Se canceló la entrada.", ""}},
	{"spi8", new String [] {"Se canceló la salida.", ""}},
	{"spi9", new String [] {"Modificar Secretos de autenticación cancelado.", ""}},
	{"spi10", new String [] {"Crear Secretos de autenticación cancelado.", ""}},
	{"spi11", new String [] {"No se halló el servidor.", ""}},
	{"spi12", new String [] {"Usuario no encontrado.", ""}},
	{"spi13", new String [] {"Este objeto no es un contenedor.", ""}},
	{"spi14", new String [] {"No existe el objeto.", ""}},
	{"spi15", new String [] {"El sistema no puede autenticarle a esta dirección. Asegúrese que el nombre del usuario, el contexto y la contraseña son correctos y vuelva a intentar la operación. \nTambién puede intentar la forma \"árbol/xxx.xxx.xxx.xxx\" o \"servidor/xxx.xxx.xxx.xxx\" para especificar más correctamente la dirección. Si aún así no funciona, póngase en contacto con el administrador de red.", ""}},
	{"spi16", new String [] {
		"Password modification failed.  " +
		"The required dependencies were not found. " +
		" Please reinstall this software from the original distribution to ensure the components are available.  " +
		"Refer to Novell documentation for the required prerequisites.", ""}},
	{"spi17", new String [] {
		"Login failed.  " +
		"A newer version of the Novell Client libraries are required.  " +
		"Please refer to Novell documentation for the required prerequisites.", ""}},
	{"spi18", new String [] {
		"Password modification failed.  " +
		"A newer version of the Novell Client libraries are required.  " +
		"Please refer to Novell documentation for the required prerequisites.", ""}},
	{"spi19", new String [] {
		"Fallo al definir la contraseña. Consulte la información que aparece a continuación.\n" +
		"El usuario se ha creado pero no puede entrar hasta que se haya definido una contraseña válida o una contraseña vacía.\n" +
		"Utilice la funcionalidad Definir contraseña para definir la contraseña.\n\n", ""}},
	};


	/** 
	 * Returns an object array containing key/value pairs
	 *
	 * @return key/value pairs
	 */
	public Object [][] getContents(){
		// Returns the field itself, not a copy, so any change a caller makes to the returned array
		// alters the table for all users of this class.
		return contents;
	}


	/**
	 * Builds its text by plain concatenation, so any string is accepted. For example, "1234"
	 * yields "Significado desconocido para el número de error 1234; llame a la asistencia técnica
	 * de Novell". A null argument is rendered as the literal "null" by Java string concatenation.
	 */
	public String getUnknownErrorMessage(String errorNumber)
	{
		return "Significado desconocido para el número de error "+
         	errorNumber +
         	"; llame a la asistencia técnica de Novell";
	}

	/**
	 * Always returns the empty string, so this bundle names no help set.
	 */
	public String getHelpSet()
	{
		return "";
	}

}
