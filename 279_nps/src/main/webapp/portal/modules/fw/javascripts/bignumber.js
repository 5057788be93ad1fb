// The arithmetic on numbers of any size that the number fields' checks (ValidateInteger.js) use, loaded by the
// number-checks tag (hf:validateNumberScripts). The pages that load it have no number field, so it holds none.
