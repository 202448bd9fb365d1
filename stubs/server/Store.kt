// Part of the wallet server stand-in (see WalletServer.kt): the in-memory state the routes read and change.
package stubs.server

import java.io.File

/**
 * The server's state: named collections of JSON values (maps, lists, strings, numbers, booleans). It starts from
 * the seed files (the .json files in stubs/server/seed, each a JSON object whose keys become the collections; a later file's
 * key replaces an earlier one) and lives as long as the server.
 */
class Store(val data: MutableMap<String, Any?> = mutableMapOf()) {
    private var lastId = 1000L

    /** The named list, created empty when missing. */
    @Suppress("UNCHECKED_CAST")
    fun list(name: String): MutableList<MutableMap<String, Any?>> =
        data.getOrPut(name) { mutableListOf<MutableMap<String, Any?>>() } as MutableList<MutableMap<String, Any?>>

    /** The named object, created empty when missing. */
    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): MutableMap<String, Any?> =
        data.getOrPut(name) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>

    /** The item of a named list whose "id" equals the given one (compared as text). */
    fun find(name: String, id: Any?): MutableMap<String, Any?>? =
        list(name).firstOrNull { Json.text(it["id"]) == Json.text(id) }

    /** A new id, above every id seen so far. */
    fun nextId(): Long = ++lastId

    companion object {
        /** Seed directory: system property "wallet.server.seed", else stubs/server/seed under the working directory. */
        fun seedDir(): File = File(System.getProperty("wallet.server.seed") ?: "stubs/server/seed")

        fun seeded(dir: File = seedDir()): Store {
            val store = Store()
            dir.listFiles { f -> f.name.endsWith(".json") }?.sortedBy { it.name }?.forEach { file ->
                val seed = Json.parse(file.readText()) as? Map<*, *>
                    ?: throw IllegalArgumentException("${file.name}: a seed file holds one JSON object")
                seed.forEach { (key, value) -> store.data[key.toString()] = value }
            }
            return store
        }
    }
}
