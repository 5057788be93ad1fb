/*
 * Supplies the Spanish labels, messages and dialog sizes for the NDS rights snapins. These cover
 * trustee lists, effective and inherited rights, property rights, and the search for rights to
 * other objects. Java's ResourceBundle finds this class for Spanish locales through the _es suffix
 * on the RightsResourceBundle base name. ListResourceBundle turns the pairs returned by
 * getContents into a key map on first lookup. Callers fetch text by exact, case-sensitive key, so
 * EffectiveRightsKey and effectiveRightsTabKey are separate entries, and renaming a key here
 * breaks every reader that asks for the old name.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Keeps no state besides the static table, so one instance can serve any number of lookups.
 */
public class RightsResourceBundle_es extends ListResourceBundle {

	/**
	 * Most values are Strings, but the three KEY_*_DLG_SIZE entries hold Dimension objects. These
	 * are created once at class load and shared by all callers. They must be read with getObject
	 * and cast to Dimension, since getString would throw ClassCastException. Some texts, such as
	 * trusteesPanelLabelKey and rightsToObjectKey, contain {0} and {1} markers that stay literal
	 * unless the caller formats them with arguments. Keys with the same wording, such as okKey and
	 * okButtonKey or helpKey and helpButtonKey, are still separate entries, so changing one leaves
	 * the other as it was. snapinNameKey appears twice with identical text. When
	 * ListResourceBundle builds its map, the later pair replaces the earlier one, so an edit to
	 * only the first occurrence would never be seen.
	 */
	static private final Object[][]  contents =
	{
		{"okKey", "Aceptar"},
		{"cancelKey", "Cancelar"},
		{"closeKey", "Cerrar"},
		{"contextKey", "Contexto:"},
		{"helpKey", "Ay&uda"},
		{"fileMenuKey", "Archivo"},
		{"trusteesMenuSanpinNameKey", "Integrable del menú de Trustees"},
		{"trusteesMenuSnapinDescKey", "Integrable del menú de Trustees"},
		{"trusteesPageSnapinNameKey", "Integrable de la página de Trustees"},
		{"trusteesPageSnapinDescKey", "Integrable de la página de Trustees"},
		{"effectiveRightsPageSnapinNameKey", "Integrable de la página de derechos efectivos"},
		{"effectiveRightsPageSnapinDescKey", "Integrable de la página de derechos efectivos"},
		{"inheritedRightsPageSnapinNameKey", "Integrable de página de derechos heredados"},
		{"inheritedRightsPageSnapinDescKey", "Integrable de página de derechos heredados"},
		{"rightsToPageSnapinNameKey", "Integrable de los derechos de página"},
		{"rightsToPageSnapinDescKey", "Integrable de los derechos de página"},
		{"rightsToMenuSnapinNameKey", "Integrable de los derechos de menú"},
		{"rightsToMenuSnapinDescKey", "Integrable de los derechos de menú"},
		{"addKey", "Añadir"},
		{"clearKey", "Borrar"},
		{"supervisorKey", "Supervisión"},
		{"deleteKey", "Suprimir"},
		{"browseKey", "Examinar"},
		{"renameKey", "Renombrar"},
		{"createKey", "Crear"},
		{"rightsToKey", "Derechos:"},
		{"compareKey", "Comparación"},
		{"readKey", "Lectura"},
		{"writeKey", "Escritura"},
		{"addSelfKey", "Autoadición"},
		{"inheritableKey", "&Heredable"},
		{"onObjectKey", "En el objeto: "},
		{"masterTabNameKey", "Derechos NDS"},
		{"trusteesMenuKey", "Trustees de este objeto"},
		{"trusteesMenuSnapinMnemonicKey", "T"},
		{"rightsToMenuKey", "Asignaciones de Trustees"},
		{"effectiveRightsTabKey", "Derechos efectivos"},
		{"effectiveRightsMenuKey", "Derechos efectivos"},
		{"inheritedRightsTabKey", "Filtros de derechos heredados"},
		{"inheritedRightsMenuKey", "Filtros de derechos heredados"},
		{"assignedRightsButtonKey", "&Derechos asignados..."},
		{"effectiveRightsButtonKey", "D&erechos efectivos..."},
		{"addTrusteeButtonKey", "A&ñadir Trustee..."},
		{"deleteTrusteeButtonKey", "&Suprimir Trustee..."},
		{"effectiveRightsToKey", "Derechos efectivos en: "},
		{"forTrusteeLabelKey", "&Para el Trustee: "},
		{"inheritedObjectRightsLabelKey", "Derechos heredados para el objeto: "},
		{"objectTrusteesItemKey", "Trustees de este objeto..."},
		{"deleteTrusteeKey", "Suprimir Trustee"},
		{"deleteTrusteeAssignmentKey", "Suprimir la asignación de Trustee:"},
		{"deleteTrusteeAssignmentsKey", "¿Suprimir las asignaciones de Trustee seleccionadas?"},
		{"accessDeniedKey", "Acceso denegado"},
		{"accessDeniedMsgKey", "No tiene derechos de lectura de la lista de Trustee del objeto."},
		{"updateRightsKey", "Actualización de derechos"},
		{"updateRightsVetoedKey", "Otro integrable vetó su intento de actualizar los derechos."},
		{"setACLKey", "Configurar ACLK"},
		{"setACLFailedKey", "Falló el intento de configurar un ACL debido a un error inesperado."},
		{"preventOrphaningKey", "Prevenir la orfandad"},
		{"preventOrphaningFromMsgKey", "No puede realizar esta operación porque nadie tendrá los derechos de supervisor sobre este objeto."},
		{"trusteesPanelLabelKey", "Los siguientes son &Trustees asignados de: {0}"},
		{"multipleObjectsLabelKey", "Asignar los siguientes &Trustees a objetos múltiples:"},
		{"propertyRightsKey", "Los derechos están asignados a las siguientes &propiedades:"},
		{"aclRightsToPropertyKey", "Derechos a la propiedad"},
		{"addPropertyKey", "A&ñadir propiedad..."},
		{"deletePropertyKey", "&Suprimir propiedad"},
		{"deletePropertyTitleKey", "Suprimir"},
		{"deletePropertyMsgKey", "¿Seguro que desea suprimir este elemento?"},
		{"addPropertyTitleKey", "Añadir propiedad"},
		{"duplicatePropertyMsgKey", "Ya existen propiedades heredadas y no heredadas de este tipo en la lista"},
		{"duplicateINHPropertyMsgKey", "Ya existe una propiedad de este tipo en la lista"},
		{"duplicatePropertyKey", "Duplicar propiedad"},
		{"aclINHPropertyRightsKey", "Los derechos están filtrados en las siguientes &propiedades:"},
		{"addFilterKey", "Aña&dir filtro"},
		{"deleteFilterKey", "S&uprimir filtro"},
		{"duplicateTrusteeMsgKey", "Este objeto ya es un Trustee: "},
		{"duplicateTrusteeKey", "Duplicar Trustee"},
		{"rightsAssignedToMultipleTrusteeKey", "Derechos asignados a los objetos seleccionados"},
		{"rightsAssignedToTrusteeKey", "Derechos asignados a: "},
		{"showOnlySpecificPropertiesKey", "Mo&strar todas las propiedades"},
		{"propertyKey", "P&ropiedad:"},
		{"KEY_NEW_TRUSTEES", "Nuevos Trustees"},

		{"rightsKey", "Derechos"},
		{"EffectiveRightsKey", "Derechos:"},
		{"EffectiveRightsPropertyKey", "P&ropiedad:"},
		{"KEY_ADD_PROP_DLG_SIZE", new Dimension(400,400)},
		{"KEY_EFF_RIGHTS_DLG_SIZE", new Dimension(420, 420)},
		{"KEY_ASSIGN_RIGHTS_DLG_SIZE", new Dimension(450, 450)},

		{"snapinLabelKey", "&Derechos a otros objetos"},
		{"snapinNameKey", "Derechos a otros objetos"},
		{"snapinDescriptionKey", "Comprueba los objetos sobre los que tienen derecho los objetos seleccionados."},

		{"searchTitleNameKey", "Buscando derechos a los otros objetos..."},
		{"titleNameKey", "Derechos a otros objetos"},
		{"noBrowseRightsKey", "El usuario debe tener derecho de Examinación."},
		{"snapinTabNameKey", "Derechos NDS"},
		{"snapinNameKey", "Derechos a otros objetos"},
		{"snapinDescKey", "Este es el integrable Derechos a otros objetos"},
		{"snapinMenuNameKey", "Derechos a otros objetos"},

		{"objectsScanKey", "Objetos explorados:"},
		{"objectsFoundKey", "Objetos encontrados:"},
		{"processCloseCancelKey", "NDS está buscando los objetos sobre los que tienen derecho este objeto. Para detener la búsqueda, haga clic en Cerrar. Para abortar la búsqueda, haga clic en Cancelar."},
		{"okButtonKey", "Aceptar"},
		{"closeButtonKey", "Cerrar"},
		{"cancelButtonKey", "Cancelar"},
		{"helpButtonKey", "Ay&uda"},
		{"addObjectKey", "&Añadir objeto..."},
		{"deleteObjectKey", "&Suprimir objeto..."},
		{"searchSubTreeKey", "&Buscar en todo el subárbol"},
		{"selectedObjectKey", "&Objeto seleccionado:"},
		{"searchDialogTitleKey", "Buscar derechos a otros objetos"},
		{"listNotCompleteKey", "Debido a un error en la búsqueda, es posible que la lista no este completa.  ¿Desea continuar?"},
		{"rightsToObjectKey", "{0}: {1} es un trustee de lo siguiente:"},

		{"beginSearchKey", "&Empezar a buscar en el contexto:"},

	};

	/**
	 * Returns the static table without copying it. ListResourceBundle calls this the first time
	 * any key is requested and keeps the resulting map for later lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
