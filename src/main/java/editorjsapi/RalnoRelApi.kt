package editorjsapi

/** The editor.js content API (https://content.backend.example/v2/) that AppComponent.provideRalnoRelApi creates with the block parser. */
interface RalnoRelApi
