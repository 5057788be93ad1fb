// The multi-valued editor's scripts of its list mode (mvie), loaded by the editor's script tag (hf:mvedHeader).
// The editor is a text field of one value a line in every mode (MVStringEditor_inc.jsp), whose scripts are the
// shared ones (MVStringEditorShared.js), so it holds none.
