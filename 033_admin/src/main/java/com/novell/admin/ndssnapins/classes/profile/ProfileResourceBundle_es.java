/*
 * Supplies Spanish user-facing text and a few layout values for the profile snap-ins through
 * Java's ResourceBundle lookup. The class name ends in _es and extends ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for a Spanish locale. That lookup then calls getContents
 * for the key/value rows and builds its lookup table from them on first use. Most entries are
 * Strings, but the last four are three Integers and a Font, so callers read those through
 * getObject and cast the result. A key not found here is looked up in the parent bundle chain.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish resources for the profile snap-ins.
 */
public class ProfileResourceBundle_es extends ListResourceBundle {
    /**
     * Each row is a two-element pair: a String key, then its value. ListResourceBundle copies the
     * rows into a hash map, so a null key or value throws NullPointerException when the bundle
     * loads, and a key that appears twice keeps only its later row. INVALID_OCCUPANT_DN carries a
     * {0} placeholder in java.text.MessageFormat syntax. If such a string is passed through
     * MessageFormat, a plain apostrophe starts a quoted section and has to be doubled to show
     * literally. The & inside labels such as LOCATION is stored as part of the string. The Integer
     * and Font values are created once, when the class initializes.
     */
    static private final Object[][] contents = {
            {
                "CANCEL", "Cancelar"
            },

            {
                "CLOSE", "Cerrar"
            },

            {
                "CREATE", "Crear"
            },

            {
                "ERROR", "Error"
            },

            {
                "DEFINE_ADDITIONAL_P", "Definir propiedades adicionales"
            },

            {
                "HELP", "Ayuda"
            },

            {
                "OK", "Aceptar"
            },

            {
                "EDIT", "Edit."
            },

            {
                "DELETE", "Suprimir"
            },

            {
                "ADD", "Añadir"
            },

            {
                "INFORMATION", "Información"
            },

            {
                "OP_SUCCESS", "Operación satisfactoria."
            },

            {
                "DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."
            },

            {
                "LOGIN_FAILED", "Falló el inicio de sesión"
            },

            {
                "CRT_SNAPIN_LABEL", "Grupo"
            },

            {
                "CRT_SNAPIN_TOOLTIP", "Crear objeto Perfil"
            },

            {
                "CRT_SNAPIN_NAME", "Crear objeto Perfil"
            },

            {
                "CRT_SNAPIN_DESC", "Crea el guión de entrada para un objeto de perfil."
            },

            {
                "CRT_SNAPIN_MNEMONIC", "G"
            },

            {
                "CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto."
            },

            {
                "CREATE_GROUP_TITLE", "Grupo nuevo"
            },

            {
                "GROUP_NAME", "Nombre del grupo:"
            },

            {
                "CREATE_ANOTHER_GROUP", "Crear otro grupo"
            },

            {
                "INVALID_CON_FOR_GROUP", "Solamente se puede crear un objeto Grupo en un contenedor Organización o Unidad administrativa."
            },

            {
                "CRT_GROUP_FAIL", "Falló la creación del objeto grupo."
            },

            {
                "CRT_GROUP_DLG_FAIL", "La aplicación no puede lanzar el diálogo Nuevo grupo."
            },

            {
                "CREATE_GROUP_HELP", "Crear una ayuda de grupo"
            },

            {
                "CREATE_NSOBJ_VETOED", "Se vetó la creación del objeto."
            },

            {
                "CREATE_COMP_FAILED", "Falló la creación del valor del componente."
            },

            {
                "OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre."
            },

            {
                "DESCRIPTION", "&Descripción:"
            },

            {
                "OTHER_NAME", "Otros &nombres:"
            },

            {
                "OCCUPANT", "Ocupante:"
            },

            {
                "LOCATION", "U&bicación:"
            },

            {
                "DEPARTMENT", "Depar&tamento:"
            },

            {
                "ORGANIZATION", "&Organización:"
            },

            {
                "TELEPHONE", "Teléfono:"
            },

            {
                "FAX", "Fax:"
            },

            {
                "ID_PAGE_TAB", "General"
            },

            {
                "ID_PAGE_MENU", "Identificación"
            },

            {
                "ID_PAGE_NAME", "Página de Identificación de perfil"
            },

            {
                "ID_PAGE_DESCRIPTION", "Muestra la descripción y otra identificación de un perfil"
            },

            {
                "ADD_SELF", "Solamente tiene derechos para añadirse a sí mismo.\n¿Desearía añadirse a la lista?"
            },

            {
                "SELF_EXISTS", "Sólo tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."
            },

            {
                "INVALID_OCCUPANT_DN", "\"{0}\" no es un elemento válido de Titular de la función.\nEl objeto no existe o no es del tipo \"Titular de la función\"."
            },

            {
                "DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripción"
            },

            {
                "VOLUMES", "Volúmenes"
            },

            {
                "FIND", "Busc."
            },

            {
                "SHOW", "Show"
            },

            {
                "HIDE", "Ocultar"
            },

            {
                "FILES_AND_DIR", "Archivos y directorios"
            },

            {
                "TYPE", "Tipo"
            },

            {
                "VOLUME_NAME", "Volumen"
            },

            {
                "FILE_OR_DIR", "Nombre del archivo o directorio"
            },

            {
                "PATH", "Vía"
            },

            {
                "RIGHTS", "Derechos"
            },

            {
                "SUPERVISOR", "Supervisión"
            },

            {
                "FILE_SCAN", "Exploración de archivos"
            },

            {
                "READ", "Lectura"
            },

            {
                "ERASE", "Borrado"
            },

            {
                "ACCESS_CONTROL", "Control de acceso"
            },

            {
                "WRITE", "Escritura"
            },

            {
                "MODIFY", "Modificar"
            },

            {
                "EFFECTIVE_RIGHTS", "Derechos efectivos"
            },

            {
                "RIGHTS_PAGE_TAB", "Derechos de archivo"
            },

            {
                "RIGHTS_PAGE_MENU", "Derechos de archivo"
            },

            {
                "RIGHTS_PAGE_NAME", "Página de derechos de grupo"
            },

            {
                "RIGHTS_PAGE_DESCRIPTION", "Mostrar los derechos de un grupo"
            },

            // Layout sizes and the dialog font, stored as non-string resources.
            {
                "RIGHT_PANEL_WIDTH", Integer.valueOf(350)
            },
            {
                "RIGHT_PANEL_HEIGHT", Integer.valueOf(20)
            },
            {
                "DESCRIPTION_HEIGHT", Integer.valueOf(50)
            },
            {
                /* dialog display font */
                "DIALOG_FONT", new java.awt.Font("Diálogo", Font.BOLD, 12)
            }
    };

    /** Returns the contents of this ResourceBundle. */
    public Object[][] getContents() {
        // Returns the same array on every call rather than a copy. ListResourceBundle reads it
        // once, on the first lookup, and answers later lookups from its own map, so edits made to
        // the array after that do not show through getObject. For example,
        // getObject("RIGHT_PANEL_WIDTH") yields Integer 350 and getObject("DIALOG_FONT") yields a
        // bold 12-point Font. Calling getString on either key throws ClassCastException, because
        // getString casts the stored value to String.
        return contents;
    }
}
