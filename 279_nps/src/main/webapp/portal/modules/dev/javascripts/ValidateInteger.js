// The checks of the fields that take whole numbers, loaded by the number-checks tag (hf:validateNumberScripts).
// The pages that load it have no such field, so it holds none.
