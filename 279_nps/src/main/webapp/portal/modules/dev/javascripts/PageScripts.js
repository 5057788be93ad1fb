// The task pages' shared scripts, which the page-scripts tag (hf:pageScripts) loads. The page that loads it,
// Create User (base.CrtUserAcct), defines the functions it calls itself, so it holds none.
