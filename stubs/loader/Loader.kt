// Stand-in for the push SDK's loader type under the alias package the tree names it by (loader.Loader):
// what loads a value by its key. app.transfer.ServiceWrapper implements it.
package loader

interface Loader {
    suspend fun load(key: String): Result<Any?>
}
