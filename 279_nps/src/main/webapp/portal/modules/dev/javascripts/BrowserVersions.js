// The browser tests of the framework's pages, which the framework's scripts tag (hf:eMFrameScripts) loads. The
// pages here ask for no browser's version, so it holds none.
