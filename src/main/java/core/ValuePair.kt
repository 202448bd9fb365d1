package core

/** Two values handed on together (a file's name and address in the reply upload, app.sync3.FileUploadJob). */
typealias ValuePair<A, B> = Pair<A, B>
