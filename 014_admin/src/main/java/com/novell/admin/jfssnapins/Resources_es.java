package com.novell.admin.jfssnapins;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * The Spanish localized strings used by the Java File System snapins.
 */
public final class Resources_es extends ListResourceBundle
{

  /**
   * The Spanish localized strings used by the Java File System snapins.
   */
  static private final Object[][] contents =
  {
    // LOCALIZE THIS
    {"NAMING_FAILURE", "Fallo de nombrado"},
    {"INVALID_PATTERN", "{0} es un carácter no válido.\n\nIntente de nuevo la operación con un nombre de archivo válido."},

    // LOCALIZE THIS
    {"CANT_MOVE_SAME_PLACE", "No puede mover un archivo al mismo lugar donde se encuentra."},

    // LOCALIZE THIS
    {"NEW_FAILURE_VETO_MSG", "Falló la creación de una nueva carpeta ya que otro integrable lo está utilizando."},

    // LOCALIZE THIS
    {"FILE_SNAPIN_LOCATION", "Archivo"},

    // LOCALIZE THIS
    {"NEW_SNAPIN_LOCATION", "Archivo"},

    // LOCALIZE THIS
    {"NEW_SNAPIN_SUB_LOCATION", "Nuevo"},

    // LOCALIZE THIS
    {"EDIT_SNAPIN_LOCATION", "Edit."},

    // LOCALIZE THIS
    {"VIEW_SNAPIN_LOCATION", "Ver"},

    // LOCALIZE THIS
    {"CANCEL", "Cancelar"},

    // LOCALIZE THIS
    {"OK", "Aceptar"},

    // LOCALIZE THIS
    {"HELP", "Ayuda"},

    // LOCALIZE THIS
    {"DISPLAY_DESC", "Integrables del menú para el Contenedor de nombres de archivos Java"},

    // LOCALIZE THIS
    {"EXTEND_DESC", "Federa el LocalVolumesNamespace en el Contenedor de nombres del sistema Java"},

    // LOCALIZE THIS
    {"DISPLAY_NAME", "Integrable de muestra del sistema de archivo Java"},

    // LOCALIZE THIS
    {"EXTEND_NAME", "Integrable hijo extenso del sistema de archivo Java"},

    // LOCALIZE THIS
    {"FILE_MENU_SNAPIN_NAME", "Integrable del menú de archivo del sistema Java"},

    // LOCALIZE THIS
    {"NEW_MENU_SNAPIN_NAME", "Integrable del menú de archivo de carpeta nueva"},

    // LOCALIZE THIS
    {"EDIT_MENU_SNAPIN_NAME", "Integrable del menú de edición del sistema Java"},

    // LOCALIZE THIS
    {"VIEW_MENU_SNAPIN_NAME", "Integrable del menú Ver del sistema de archivo Java"},

    // LOCALIZE THIS
    {"POPUP_MENU_SNAPIN_NAME", "Integrable del menú emergente del sistema Java"},

    // LOCALIZE THIS
    {"FILE_MENU_SNAPIN_DESC", "Elementos del menú de archivo del sistema Java"},

    // LOCALIZE THIS
    {"NEW_MENU_SNAPIN_DESC", "Elementos del menú Carpeta nueva del sistema Java"},

    // LOCALIZE THIS
    {"EDIT_MENU_SNAPIN_DESC", "Elementos del menú Edición del sistema Java"},

    // LOCALIZE THIS
    {"VIEW_MENU_SNAPIN_DESC", "Elementos del menú Ver del sistema Java"},

    // LOCALIZE THIS
    {"POPUP_MENU_SNAPIN_DESC", "Elementos del menú Emergente del sistema Java"},

    // LOCALIZE THIS
    {"RENAME_TITLE", "Renombrar"},

    // LOCALIZE THIS
    {"RENAME_LABEL", "Nombre nuevo:"},

    // LOCALIZE THIS
    {"STOP_OPERATION", "Detener la operación"},

    // LOCALIZE THIS
    {"ARE_YOU_SURE_MSG", "¿Está seguro que desea detener esta operación?"},

    // LOCALIZE THIS
    {"RENAME_FAILURE", "Fallo en el renombrado"},

    // LOCALIZE THIS
    {"RENAME_FAILURE_UNKNOWN_FILE_MSG", "Falló el renombrado por causas desconocidas.\n\nQuizá no tenga los derechos para cambiar el nombre de un archivo o lo está accediendo desde otra aplicación."},

    // LOCALIZE THIS
    {"RENAME_FAILURE_UNKNOWN_FOLDER_MSG", "Falló el renombrado por causas desconocidas.\n\nQuizá no tenga los derechos para cambiar el nombre de un archivo o lo está accediendo desde otra aplicación."},

    // LOCALIZE THIS
    {"RENAME_FAILURE_VETO_FILE_MSG", "Error al renombrar porque otro integrable está utilizando este archivo."},

    // LOCALIZE THIS
    {"RENAME_FAILURE_VETO_FOLDER_MSG", "Falló el renombrado porque otro integrable está utilizando esta carpeta."},

    // LOCALIZE THIS
    {"RENAME_FAILURE_ALREADY_EXISTS", "Falló el renombrado porque ya existe un objeto con este nombre en esta ubicación. (Nota: Lo nombres no hacen diferencias entre minúsculas/mayúsculas)"},

    // LOCALIZE THIS
    {"NAME_FAILURE", "Fallo de la carpeta nueva"},

    // LOCALIZE THIS
    {"NEW_FAILURE_UNKNOWN_MSG", "Falló la creación de la nueva carpeta por razones desconocidas.\n\nQuizá no tenga derechos para crear una nueva carpeta."},

    // LOCALIZE THIS
    {"NEW_FAILURE_ALREADY_EXISTS", "Falló la creación de una nueva carpeta porque ya existe un objeto con el mismo nombre en esta ubicación. (Nota: Lo nombres no hacen diferencias entre minúsculas/mayúsculas)"},

    // LOCALIZE THIS
    // 0: Source file name {1}: destination full path
    {"CANT_MOVE_FILE", "Está tratando de mover el archivo denominado  \"{0}\"  a una carpeta en  \"{1}\" que tiene el mismo nombre.\n\nEl archivo no se trasladará."},

    // LOCALIZE THIS
    // 0: Source folder name {1}: destination full path
    {"CANT_MOVE_FOLDER", "Está tratando de mover una carpeta denominada \"{0}\" a un archivo en  \"{1}\"  que tiene el mismo nombre.\n\nLa carpeta no se trasladará."},

    // LOCALIZE THIS
    // 0: Source file name {1}: destination full path
    {"CANT_COPY_FILE", "Está tratando de copiar el archivo denominado   \"{0}\"  a una carpeta en  \"{1}\" que tiene el mismo nombre.\n\nEl archivo no se copiará."},

    // LOCALIZE THIS
    // 0: Source folder name {1}: destination full path
    {"CANT_COPY_FOLDER", "Está tratando de copiar una carpeta denominada \"{0}\"  a un archivo en  \"{1}\" que tiene el mismo nombre.\n\nEsta carpeta no se copiará."},

    // LOCALIZE THIS
    {"CUT", "Cortar"},

    // LOCALIZE THIS
    {"COPY", "Copiar"},

    // LOCALIZE THIS
    {"PASTE", "Pegar"},

    // LOCALIZE THIS
    {"JFS_EDITMENU_SNAPIN", "Integrable del menú edición del sistema Java"},

    // LOCALIZE THIS
    {"EDIT", "Editar..."},

    // LOCALIZE THIS
    {"REFRESH", "Act."},

    // LOCALIZE THIS
    {"DELETE", "Suprimir"},

    // LOCALIZE THIS
    {"RENAME", "Renombrar..."},

    // LOCALIZE THIS
    {"NEW_FOLDER", "Carpeta..."},

    // LOCALIZE THIS
    {"POPUP_NEW_FOLDER", "Nueva carpeta..."},

    // LOCALIZE THIS
    {"DELETE_READONLY_QRY", "Suprimir la petición de sólo lectura"},

    // LOCALIZE THIS
    {"READONLY_MSG_PATTERN", "{0} es de sólo lectura - no se puede suprimir."},

    // LOCALIZE THIS
    {"TRANSACTIONAL_MSG_PATTERN", "{0} está marcado como Transaccional - no se puede suprimir."},

    // LOCALIZE THIS
    {"TRANSACTIONAL_RENAME_MSG_PATTERN", "{0} está marcado como Transaccional - no se puede renombrar."},

    // LOCALIZE THIS
    {"TRANSACTIONAL_MOVE_MSG_PATTERN", "{0} está marcado como Transaccional - no se puede mover."},

    // LOCALIZE THIS
    // 0: name of pre-existing target file
    {"COPYOVER_FILE_MSG_PATTERN", "Ya hay un archivo denominado  \"{0}\".\n\n¿Desea sobrescribirlo?"},

    // LOCALIZE THIS
    // 0: name of pre-existing target folder
    {"MOVEOVER_FOLDER_MSG_PATTERN", "Ya hay una carpeta denominada \"{0}\".\n\n¿Desea sobreescribir todos los archivos que tienen el mismo nombre que los que está trasladando?"},

    // LOCALIZE THIS
    // 0: name of pre-existing target folder
    {"COPYOVER_FOLDER_MSG_PATTERN", "Ya hay una carpeta denominada  \"{0}\".\n\n¿Desea sobreescribir todos los archivos que tienen el mismo nombre que los que está copiando?"},

    // LOCALIZE THIS
    {"DUPLICATE_FILE", "Duplicar archivo"},

    // LOCALIZE THIS
    {"DUPLICATE_FOLDER", "Duplicar carpeta"},

    // LOCALIZE THIS
    {"IMAGE_PATH", "/com/novell/admin/jfssnapins/images/"},

    // LOCALIZE THIS
    {"COPYING", "Copiando..."},

    // LOCALIZE THIS
    {"MOVING", "Trasladando..."},

    // LOCALIZE THIS
    {"DELETING", "Suprimiendo..."},

    // LOCALIZE THIS
    {"DELETE_IMAGE", "Delete.gif"},

    // LOCALIZE THIS
    {"MOVE_IMAGE", "Move.gif"},

    // LOCALIZE THIS
    {"COPY_IMAGE", "Copy.gif"},

    // LOCALIZE THIS
    // 0: full path to copied destination
    {"TO_PATTERN", "A: {0}"},

    // LOCALIZE THIS
    // 0: full path from which source was removed
    {"DELETE_FROM_PATTERN", "De: {0}"},

    // LOCALIZE THIS
    {"NEW_TITLE", "Carpeta nueva"},

    // LOCALIZE THIS
    {"NEW_LABEL", "Nueva carpeta:"},

    // LOCALIZE THIS
    {"SELECTION_FAILED", "Falló la recuperación de la selección"},

    // LOCALIZE THIS
    {"DELETION_FAILURES", "Fallos de la supresión"},

    // LOCALIZE THIS
    {"DELETION_FAILURE", "Fallo de la supresión"},

    // LOCALIZE THIS
    {"MOVE_FAILURES", "Fallos del traslado"},

    // LOCALIZE THIS
    {"MOVE_FAILURE", "Fallo del traslado"},

    // LOCALIZE THIS
    {"COPY_FAILURES", "Fallos de la copia"},

    // LOCALIZE THIS
    {"COPY_FAILURE", "Fallo al copiar"},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_VETO_DELETE_ERR_PATTERN", "{0} archivos no pudieron suprimirse porque otro integrable los está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_VETO_DELETE_ERR_PATTERN", "{0} archivo no pudo suprimirse porque otro integrable lo está utilizando."},

    // LOCALIZE THIS
    // 0: "file"
    {"FILE_SOLE_VETO_DELETE_ERR_PATTERN", "No se pudo suprimir este archivo porque otro integrable lo está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_VETO_DELETE_ERR_PATTERN", "{0} carpetas no se pudieron suprimir porque otro integrable las está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN", "{0} carpeta no se pudo suprimir porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "folder"
    {"FOLDER_SOLE_VETO_DELETE_ERR_PATTERN", "No se pudo suprimir esta carpeta porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "{0} archivos no se pudieron suprimir por causas desconocidas.\n\nQuizá no tenga derechos de supresión o está accediendo a ellos desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "{0} archivos no se pudieron suprimir por causas desconocidas.\n\nQuizá no tenga derechos de supresión o está accediendo a ellos desde otra aplicación."},

    // LOCALIZE THIS
    // 0: ignored
    {"FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "No se pudo suprimir el archivo por razones desconocidas.\n\nQuizá no tenga derechos de supresión o está accediendo a ellos desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "{0} carpetas no se pudieron suprimir por razones desconocidas.\n\nQuizá no tenga derechos de supresión o está accediendo a ellas desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "No se pudo suprimir la carpeta {0} por razones desconocidas.\n\nQuizá no tenga derechos de supresión o está accediendo a ella desde otra aplicación."},

    // LOCALIZE THIS
    // 0: ignored
    {"FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "No se pudo suprimir esta carpeta por razones desconocidas.\n\nQuizá no tenga derecho de supresión o está accediendo a ella desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_VETO_MOVE_ERR_PATTERN", "{0} archivos no se pudieron suprimir porque otro integrable los está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_VETO_MOVE_ERR_PATTERN", "No se pudo suprimir la carpeta {0} porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "file"
    {"FILE_SOLE_VETO_MOVE_ERR_PATTERN", "No se pudo mover el archivo porque otro integrable lo está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_VETO_MOVE_ERR_PATTERN", "No se pudieron suprimir las carpetas {0} porque otro integrable las está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN", "No se pudo suprimir la carpeta {0} porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "folder"
    {"FOLDER_SOLE_VETO_MOVE_ERR_PATTERN", "No se pudo mover esta carpeta porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "No se pudieron mover los archivos {0} por razones desconocidas.\n\nQuizá no tenga derechos de supresión en el origen o de escritura en el destino, o está accediendo a ellos desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "No se pudo mover este archivo {0} por razones desconocidas.\n\nQuizá no tenga derechos de supresión en el origen o de escritura en el destino, o está accediendo a ellos desde otra aplicación."},

    // LOCALIZE THIS
    // 0: ignored
    {"FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "No se pudo mover este archivo por razones desconocidas.\n\nQuizá no tenga derechos de supresión desde el origen o de escribir en el destino o está accediendo a ellos desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "No se pudieron mover estas carpetas {0} por razones desconocidas.\n\nQuizá no tenga derechos de supresión en el origen o de escritura en el destino, o está accediendo a ellas desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "No se pudo mover esta carpeta {0} por razones desconocidas.\n\nQuizá no tenga derechos de supresión en el origen o de escritura en el destino, o está accediendo a ella desde otra aplicación."},

    // LOCALIZE THIS
    // 0: ignored
    {"FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "No se pudo mover esta carpeta por razones desconocidas.\n\nQuizá no tenga derechos de supresión en el origen o de escritura en el destino, o está accediendo a ella desde otra aplicación."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN", "No se pudieron mover los archivos {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "No se pudo mover el archivo {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: ignored
    {"FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN", "No se pudo mover este archivo por las razones visualizadas."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN", "No se pudieron mover las carpetas {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "No se pudo mover la carpeta {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: ignored
    {"FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN", "No se pudo mover esta carpeta por las razones visualizadas."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_VETO_COPY_ERR_PATTERN", "No se pudieron copiar los archivos {0} porque no se pudieron sobreescribir los archivos con el mismo nombre porque otro integrable los está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_VETO_COPY_ERR_PATTERN", "No se pudo copiar el archivo {0} porque no se pudo sobreescribir un archivo con mismo nombre o porque otro integrable lo está utilizando."},

    // LOCALIZE THIS
    // 0: ignored
    {"FILE_SOLE_VETO_COPY_ERR_PATTERN", "No se pudo copiar el archivo porque no se pudo sobreescribir un archivo con el mismo nombre o porque otro integrable lo está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_VETO_COPY_ERR_PATTERN", "No se pudo copiar la carpeta {0} porque no se pudo sobreescribir una carpeta con el mismo nombre o porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_VETO_COPY_ERR_PATTERN", "No se pudo copiar la carpeta {0} porque no se pudo sobreescribir una carpeta con el mismo nombre o porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: ignored
    {"FOLDER_SOLE_VETO_COPY_ERR_PATTERN", "No se pudo copiar la carpeta porque no se pudo sobreescribir una carpeta con el mismo nombre o porque otro integrable la está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN", "No se pudieron copiar los archivos {0} por razones desconocidas.\n\nQuizá no tenga derechos de escritura en el destino u otra aplicación los está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "No se pudo copiar el archivo {0} por razones desconocidas.\n\nQuizá no tenga derechos de escritura en el destino u otra aplicación lo está utilizando."},

    // LOCALIZE THIS
    // 0: ignored
    {"FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN", "No se pudo copiar el archivo por razones desconocidas.\n\nQuizá no tenga derechos de escritura en el destino u otra aplicación lo está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN", "No se pudieron copiar estas carpetas {0} por razones desconocidas.\n\nQuizá no tenga derechos de escritura en el destino u otra aplicación las está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "No se pudo copiar esta carpeta {0} por razones desoconocidas.\n\nQuizá no tenga derechos de escritura en el destino u otra aplicación la está utilizando."},

    // LOCALIZE THIS
    // 0: ignored
    {"FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN", "No se pudo copiar esta carpeta por razones desconocidas.\n\nQuizá no tenga derechos de escritura sobre el destino u otra aplicación la está utilizando."},

    // LOCALIZE THIS
    // 0: "{0} files"
    {"FILE_MULTI_DISPLAY_COPY_ERR_PATTERN", "No se pudieron copiar los archivos {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: "{0} file"
    {"FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN", "No se pudo copiar el archivo {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: ignored
    {"FILE_SOLE_DISPLAY_COPY_ERR_PATTERN", "No se pudo copiar este archivo por la razón visualizada."},

    // LOCALIZE THIS
    // 0: "{0} folders"
    {"FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN", "No se pudieron copiar las carpetas {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: "{0} folder"
    {"FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN", "No se pudo copiar la carpeta {0} por el motivo que se especifica en la pantalla."},

    // LOCALIZE THIS
    // 0: ignored
    {"FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN", "No se pudo copiar esta carpeta por la razón visualizada."},

    // LOCALIZE THIS
    {"CONFIRM_DELETE", "¿Está seguro de que desea suprimir este objeto?"},

    // LOCALIZE THIS
    {"CONFIRM_MULTI_DELETE", "¿Está seguro de que desea suprimir estos objetos?"},

    // Dialog and image layout sizes
    {"BORDER_GAP", new Integer (10)},
    {"NAME_DLG_SIZE", new Dimension(350, 145)},
    {"COPY_DLG_SIZE", new Dimension(500, 185)},
    {"DELETE_DLG_SIZE", new Dimension(500, 185)},
    {"DELETE_IMAGE_SIZE", new Dimension(70, 35)},
    {"MOVE_IMAGE_SIZE", new Dimension(70, 35)},
    {"MOVE_DLG_SIZE", new Dimension(500, 185)},
    {"COPY_IMAGE_SIZE", new Dimension(70, 35)},
};


  /**
   * ListResourceBundle calls this method when a key is first looked up and copies each pair into
   * its own lookup table. Every row must therefore be a two-element array whose first element is a
   * String key and whose second element is non-null; a null key or value makes the bundle throw a
   * NullPointerException on that first lookup instead of failing on a single key. If a key appears
   * twice, the later row is kept. Keys not listed here are looked up in the parent bundle that
   * ResourceBundle.getBundle links for this Spanish locale, so a key can be left out without a
   * lookup error as long as the parent provides it. Values are not all strings: BORDER_GAP is an
   * Integer and the size entries are Dimension objects, so callers must read them with getObject
   * and a cast, because getString throws a ClassCastException on those keys.
   */
  public Object[][] getContents()
  {
      // This returns the static array itself rather than a copy, so every bundle instance shares
      // the same rows and the same Dimension objects. Dimension is mutable, so a caller that
      // changes the width or height of a size it reads from the bundle changes it for every later
      // reader of that key. Callers should copy a Dimension before adjusting it, for example new
      // Dimension(size) for NAME_DLG_SIZE, which yields a separate 350 by 145 object.
      return contents;
  }

}
