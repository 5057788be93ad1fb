/*
 * Spanish-locale resource bundle that supplies the common admin UI with its labels, messages,
 * month and weekday names, layout paddings and sizes, fonts and image file names, all keyed by
 * string. ResourceBundle.getBundle picks this class for Spanish locales because of the "_es"
 * suffix on the base name. A key missing here is looked up in the parent bundle instead. Values
 * are of mixed types (Integer, Dimension, Font, String), so callers fetch non-text entries with
 * getObject and cast them; getString on such a key throws ClassCastException.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state of its own besides the static table; ListResourceBundle does the lookup work once
 * getContents has been read.
 */
public class CommonResourceBundle_es extends ListResourceBundle {
	/**
	 * Each row is a two-element pair of key and value, and keys must match the ones the UI code
	 * asks for, or the lookup falls through to the parent bundle. Pixel amounts are boxed
	 * Integers, so the caller unboxes them after casting. Texts with {0}, {1} or {2} carry
	 * placeholders that the caller fills in. Keys such as "updateCountKey" and
	 * "invalidEntryPatternKey" start at {1}, while "vetoOccurredKey" and "unknownOccurredKey" use
	 * {0}, so each string must keep the index its caller supplies. Image entries hold only file
	 * names, which the caller resolves to an image.
	 */
	private static final Object contents[][] = {
		{ "ButtonLeftExternalPadKey", new Integer(5) },
		{ "ButtonRightExternalPadKey", new Integer(5) },
		{ "ButtonTopExternalPadKey",	 new Integer(5) },
		{ "ButtonBottomExternalPadKey", new Integer(5) },
		{ "ButtonXInternalPadKey",	 new Integer(0) },
		{ "ButtonYInternalPadKey",	 new Integer(3) },
		{ "ButtonXGapKey", new Integer(5) },
		{ "HelpFrameHorizSizeKey", new Integer(400) },
		{ "HelpFrameVertSizeKey", new Integer(400) },
		{ "MsgBoxInsetGapKey",	 new Integer(10) },
		{ "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },
		{ "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
		{ "MsgBoxSpaceBelowImageKey", new Integer(20) },
		{ "MsgBoxSpaceAboveButtonsKey", new Integer(20) },
		{ "NumHelpDocsToCacheKey",	 new Integer(3) },
		{ "NListPickerDlgSizeKey", new Dimension(300,300) },
		{ "MsgBoxMsgFontKey", new Font("SansSerif",Font.PLAIN,12) },
		{ "MsgBoxButtonFontKey", new Font("SansSerif",Font.PLAIN,12) },
		{ "NListPickerDlgFontKey", new Font("Diálogo",Font.PLAIN,12) },
		{ "cancelKey", "Cancelar" },
		{ "closeKey", "Cerrar" },
		{ "informationKey", "Información" },
		{ "detailsKey", "Detalles..." },
		{ "helpKey", "Ay&uda" },
		{ "okKey", "Aceptar" },
		{ "yesKey", "Sí" },
		{ "noKey", "No" },
		{ "contextKey", "Contexto:" },
		{ "errorTitleKey", "Error" },
		{ "treeKey", "Arbol:" },
		{ "WidestCharacterKey", "W" },
		{ "WordConnectorDelimeterKey", ".\\/-" },
		{ "addKey", "&Añadir..." },
		{ "removeKey", "&Eliminar" },
		{ "totalKey", "Total:" },
		{ "usedKey", "Usado:" },
		{ "availableKey", "Disponible:" },
		{ "errorImage", "ErrorAnim.gif" },
		{ "warnImage", "WarnAnim.gif" },
		{ "infoImage", "InfoAnim.gif" },
		{ "questionImage", "question.gif" },
		{ "confirmImage", "ConfirmAnim.gif" },
		{"DELETE_OBJECT_TITLE", "Suprimir"},
		{"DELETE_OBJECT_RUSURE", "¿Realmente desea suprimir el objeto?"},
		{ "invalidTreeMsgKey", "Seleccione un árbol NDS válido" },
		{ "setContextCaptionKey", "Definir contexto" },
		{ "selectTreeCaptionKey", "Seleccionar árbol" },
		{ "invalidEntryKey", "Entrada no válida" },
		{ "rangeKey", "Este valor debe estar entre 1 y " },
		{ "invalidEntryPatternKey", "El rango introducido debe ser entre {1} y {2}." },
		{ "invalidStringLengthKey", "La cadena debe tener entre {1} y {2} caracteres de longitud." },
		{ "NDateTimeDlgCaptionKey", "Seleccionar la fecha y la hora" },
		{ "NDateTimeDlgSizeKey", new   Dimension(400,400) },
		{ "JanuaryKey", "enero" },
		{ "FebruaryKey", "febrero" },
		{ "MarchKey", "marzo" },
		{ "AprilKey", "abril" },
		{ "MayKey", "mayo" },
		{ "JuneKey", "junio" },
		{ "JulyKey", "julio" },
		{ "AugustKey", "agosto" },
		{ "SeptemberKey", "septiembre" },
		{ "OctoberKey", "octubre" },
		{ "NovemberKey", "noviembre" },
		{ "DecemberKey", "diciembre" },
		{ "sundayCharKey", "D" },
		{ "mondayCharKey", "L" },
		{ "tuesdayCharKey", "M" },
		{ "wednesdayCharKey", "M" },
		{ "thursdayCharKey", "J" },
		{ "fridayCharKey", "V" },
		{ "saturdayCharKey", "S" },
		{ "monthKey", "Mes:" },
		{ "yearKey", "Año:" },
		{ "dayKey", "Día" },
		{ "timeKey", "Hora" },
		{ "hourUpImageKey", "DoubleRightArrow.gif" },
		{ "hourDownImageKey", "DoubleLeftArrow.gif" },
		{ "minuteUpImageKey", "RightArrow.gif" },
		{ "minuteDownImageKey", "LeftArrow.gif" },
		{ "timeFormatErrorCaptionKey", "Error en el formato horario" },
		{ "timeFormatErrorMessageKey", "Formato horario no válido. Reintrodúzcalo usando el formato correcto tal como se muestra a continuación." },
		{ "timeDateFormatErrorCaptionKey", "Formato incorrecto" },
		{ "timeDateFormatErrorMessageKey", "Formato de fecha y hora no válido. Reintrodúzcalos en el formato correcto tal como aparecen a continuación." },
		{"backKey", "<<Atrás"},
		{"nextKey", "Siguiente>>"},					
		{"finishKey","Finalizar"},
		{"Browse", "Examinar"},
		{"selectObjectDlgCaptionKey","Propiedades de objetos múltiples"},
		{"selectObjectDlgInfoKey","Seleccione la clase de objeto que se va a modificar."},
		{"listHeaderKey","&Clases disponibles:"},
		{"totalObjectsKey","Total de objetos:"},
		{"noMembersForMODKey","Debe tener seleccionado al menos un objeto para ejecutar esta operación."},
		{"changesAppliedToKey","Los &cambios se aplicarán a los siguientes objetos:"},
		{"modProgressDlgTitleKey","Actualizar objetos"},
		{"updatingKey","Actualizando: "},
		{"updateCountKey","Se ha modificado {1} de {2} objetos."},
		{"unableToUpdateAllKey","Los cambios no se aplicaron a todos los objetos."},
		{"changesVetoedKey","Otro integrable ha prohibido los cambios a los objetos."},
		{"errorOccurredKey","Error al actualizar: {1}"},
		{"vetoOccurredKey","Otro integrable ha prohibido el cambio a: {0}"},
		{"unknownOccurredKey","Error desconocido al actualizar: {0}"},
		{ "SPIMsgKey", "Mensaje de error" }	
	};

	// @begin ListResourceBundle methods
	public Object[][] getContents() {
		// ListResourceBundle calls this on its first lookup and copies the pairs into its own key
		// table. That means edits to the array made after the first lookup are not seen by that
		// bundle instance.
		return contents;
	}
	// @end ListResourceBundle methods
};
