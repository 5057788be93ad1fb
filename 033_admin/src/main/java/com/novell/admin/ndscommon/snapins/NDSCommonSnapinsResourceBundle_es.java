/*
 * Supplies the Spanish text for the NDS snapins as a ListResourceBundle: a static table of
 * key/value pairs that the inherited ResourceBundle machinery reads through getContents and then
 * answers lookups from by key. The _es suffix is what lets ResourceBundle.getBundle choose this
 * class for Spanish locales under the bundle's base name. Most keys are opaque codes such as s1 to
 * s80, plus a few descriptive install keys, so a caller must pass exactly the same key string. A
 * key absent here is looked for in any parent bundle in the chain, and if none has it getString
 * throws MissingResourceException.
 */
package com.novell.admin.ndscommon.snapins;

import java.util.ListResourceBundle;

/**
 * This class contains the string constants used in this package.
 *
 * Spanish resource bundle.
 */
public class NDSCommonSnapinsResourceBundle_es extends ListResourceBundle {
    /**
     * Each row is a two-element array, key first and value second. Row order does not affect
     * lookup, because ListResourceBundle copies the rows into a map keyed by the first element.
     * When a key repeats, the later row replaces the earlier one. s20 and s21 each appear twice
     * with identical text, so either row gives the same result. A \n in a value is an embedded
     * line break; s49, for example, spans four lines, one of them blank. Several different keys
     * share the same text, such as s2 and s19, and each must still be present for its own lookups.
     */
    static private final Object[][] contents = {
        // Format is <key), <value)

        {"s1", "Error"},
        {"s8", "Información"},

        {"s15", "&Propiedades..."},

        {"s28", "Usuario..."},
        {"s29", "Grupo..."},
        {"s30", "Organización"},
        {"s31", "Unidad administrativa..."},
        {"s32", "Autenticar"},
        {"s44", "Suprimir obj&eto NDS"},
        {"s45", "&Renombrar..."},
        {"s58", "&Mover..."},
        {"s33", "&Trustees de este objeto..."},
        {"s70", "E&xtensiones de este objeto..."},
        {"s71", "&Extensiones de múltiples objetos..."},
        {"s72", "&Derechos sobre otros objetos..."},
        {"s34", "U"},
        {"s35", "G"},
        {"s38", "O"},
        {"s39", "Z"},
        {"s36", "A"},
        {"s43", "N"},

        {"s40", "Nuevo"},

        {"s2", "Archivo"},

        {"s3", "No puede obtener las ACL del objeto seleccionado."},
        {"s4", "No puede obtener los detalles del objeto seleccionado.\nQuizás no se disponga de algunas páginas."},
        {"s5", "No se pueden leer los derechos efectivos del objeto seleccionado."},
        {"s6", "No se pueden leer sus derechos sobre el objeto seleccionado.\nQuizás no se dispongan de algunas páginas."},

        {"s17", "Error al escribir los cambios en NDS.\nQuizás algunos datos no se escribieron."},
        {"s18", "Algunos integrables vetaron los cambios efectuados.\nQuizá no se escribió parte o toda la información en NDS."},

        {"s7", "No tiene derechos de lectura de los ACL de este objeto.\nPor lo que se mostrarán las páginas de derechos heredados y las de Trustees de este objeto."},
        {"s14", "Integrable del menú Contenedor de nombres NDS"},
        {"s13", "Muestra un menú emergente cuando se seleccionan los elementos del contenedor de nombres NDS y al hacer clic en el botón derecho del ratón."},

        {"s20", "Módulo integrable del menú emergente Autenticación NDS"},
        {"s21", "Menú emergente Autenticación del Espacio de nombres NDS"},
        {"s60", "Integrable del menú emergente Selección múltiple de Espacio de nombres NDS"},
        {"s61", "Muestra un menú emergente cuando se seleccionan los elementos del contenedor de nombres NDS y al hacer clic en el botón derecho del ratón."},

        {"s9", "Integrables del Contenedor de nombres NDS"},
        {"s10", "Contiene los integrables del nombre, imagen y menú del vídeo para el contenedor de nombres NDS."},

        {"s11", "PageEventListenerSnapin"},
        {"s12", "Recepciona por páginas los elementos generados y los gestiona apropiadamente"},

        {"s19", "Archivo"},

        {"s22", "Integrable del menú de la autenticación NDS"},
        {"s23", "Autenticar al usuario a los árboles NDS"},
        {"s73", "Autenti&car"},
        {"s74", "Autenticar NDS"},
        {"s75", "Elemento del menú Autenticación y de la barra de herramientas para entrar en un árbol NDS"},
        {"s76", "Elemento del menú Autenticación y de la barra de herramientas para entrar en un árbol NDS"},

        {"s77", "An&ular autenticación"},
        {"s78", "Anular autenticación NDS"},
        {"s79", "Elemento de la barra de menús - herramientas de Anular autenticación de NDS"},
        {"s80", "Elemento de la barra de menús - herramientas de Anular autenticación para salir de un árbol NDS"},

        {"s20", "Módulo integrable del menú emergente Autenticación NDS"},
        {"s21", "Menú emergente Autenticación del Espacio de nombres NDS"},

        {"s24", "Barra de estado NDS"},
        {"s25", "Barra de estado para el contenedor de nombres NDS"},

        {"s62", "&Ir a..."},
        {"s63", "Integrable del recuadro de diálogo Ir a objeto"},
        {"s64", "Permite la selección de un objeto escrito en el Espacio de nombres NDS"},

        {"s67", "&Definir contexto"},
        {"s68", "Integrable del recuadro de diálogo del menú SetContext"},
        {"s69", "Establecer el contexto desde el que se debe examinar"},

        {"s47", "Propiedades de o&bjetos múltiples..."},
        {"s49", "Aplicar los cambios que ha hecho a todos los objetos\nseleccionados puede llevar mucho tiempo.\n\n¿Desea continuar?"},
        {"s50", "No se encontraron miembros"},
        {"s51", "La plantilla seleccionada debe tener miembros para obtener propiedades de objetos múltiples."},
        {"s52", "No se encontraron miembros de grupo"},
        {"s53", "El grupo seleccionado debe tener miembros para obtener las propiedades de objetos múltiples."},
        {"s54", "No se halló ningún objeto."},
        {"s55", "El contenedor seleccionado debe tener hijos para obtener propiedades de objetos múltiples."},
        {"s56", "No es posible mostrar detalles del objeto seleccionado."},
        {"s57", "No hay páginas registradas del tipo de clase seleccionada que ejecute Propiedades de objetos múltiples."},

        {"installMenuKey", "I&nstalar..."},
        {"installSnapinNameKey", "Instalar asistente"},
        {"installSnapinDescriptionKey", "Asistente para instalar servicios en Árboles NDS"},
        {"installWizardCaptionKey", "Asistente de instalación"},

        {"s26", "Falló la autenticación"},
        {"s27", "Falló el intento de autenticarse."},

        {"s66", "No se pudo crear un objeto. Debe contar con derechos de adición sobre este lugar."},
        {"s65", "Crear un objeto"}

    };

    /**
     * Hands the shared static table to ListResourceBundle, which calls this lazily the first time
     * a key is looked up or the keys are listed, and builds its lookup map from the result. The
     * same array is returned on every call rather than a copy, so a change made through it would
     * alter the table later calls see.
     */
    public Object[][] getContents () {
        return contents;
    }
}
