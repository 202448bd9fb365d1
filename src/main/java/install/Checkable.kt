package install

/** A check that the main screen runs when it is shown (app.install2.InstallChecker: the in-app update). */
interface Checkable
