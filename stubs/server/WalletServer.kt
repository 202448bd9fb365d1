// Stand-in for the wallet's backends (wallet-api.example, api.backend.example, api.example/v2, finance-api.example,
// kapi.service.example, content.backend.example and the address-suggestion service): a small HTTP server on
// 127.0.0.1 that keeps its state in memory, seeded from the JSON files in stubs/server/seed/, and that the app's
// calls really change. The app reaches it through one setting, network.RetrofitCreator.serverUrl (every base URL
// keeps its path and takes that server's scheme, host and port), which start() sets and close() clears.
//
// Each part adds its endpoints in its own file, stubs/server/<Part>Routes.kt:
//     object MoneyRoutes : RouteSet {
//         override fun register(router: Router) {
//             router.get("wallet/balances") { req -> Response.ok(req.store.list("balances")) }
//         }
//     }
// Every object in package stubs.server that implements RouteSet is found and registered at start.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.jar.JarFile
import network.RetrofitCreator

/** Endpoints of one part, registered on the server's router at start. */
interface RouteSet {
    fun register(router: Router)
}

class Request(
    val method: String,
    /** Path without the leading slash, e.g. "wallet/push_token". */
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    /** Parsed JSON body (maps, lists, strings, numbers, booleans), or null when there is none. */
    val body: Any?,
    val store: Store,
) {
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    /** A field of the JSON object body. */
    fun field(name: String): Any? = (body as? Map<*, *>)?.get(name)
}

/** [body] is sent as JSON, or as it is when it is a ByteArray (a file), with [headers] beside the JSON type. */
class Response(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun ok(body: Any? = null) = Response(200, body)
        fun created(body: Any? = null) = Response(201, body)
        fun noContent() = Response(204)
        /** A refusal in the app's error shape: {"error": {title, detail, fields, code}} (parser.ApiErrorParser). */
        fun error(status: Int, detail: String) =
            Response(status, mapOf("error" to mapOf("title" to null, "detail" to detail, "fields" to null, "code" to status)))
        fun notFound(detail: String = "Not found") = error(404, detail)
        fun badRequest(detail: String) = error(400, detail)
    }
}

/** Routes by method and path pattern; "{name}" segments match one segment and land in pathParams. */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Request) -> Response)

    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, handler: (Request) -> Response) {
        routes += Route(method.uppercase(), split(pattern), handler)
    }

    fun get(pattern: String, handler: (Request) -> Response) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Request) -> Response) = route("POST", pattern, handler)
    fun put(pattern: String, handler: (Request) -> Response) = route("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Request) -> Response) = route("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Request) -> Response) = route("DELETE", pattern, handler)

    /** The handler and path parameters for a call, or null when no route matches. */
    fun match(method: String, path: String): Pair<(Request) -> Response, Map<String, String>>? {
        val parts = split(path)
        for (route in routes) {
            if (route.method != method.uppercase() || route.segments.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val seg = route.segments[i]
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params[seg.substring(1, seg.length - 1)] = parts[i]
                    true
                } else {
                    seg == parts[i]
                }
            }
            if (matches) return route.handler to params
        }
        return null
    }

    private fun split(path: String) = path.trim('/').split('/').filter { it.isNotEmpty() }
}

class WalletServer(val store: Store = Store.seeded()) : Closeable {
    val router = Router()
    /** Each call taken, as "METHOD path?query", in the order they came. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** "http://127.0.0.1:PORT/", the value given to the setting network.RetrofitCreator.serverUrl. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        routeSets().forEach { it.register(router) }
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    /** Starts listening and points the app's base URLs at this server. */
    fun start(): WalletServer {
        server.start()
        RetrofitCreator.serverUrl = baseUrl
        return this
    }

    override fun close() {
        if (RetrofitCreator.serverUrl == baseUrl) RetrofitCreator.serverUrl = null
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        requests += "${exchange.requestMethod} $uri"
        val path = uri.rawPath.trim('/').let { URLDecoder.decode(it, "UTF-8") }
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            key to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val headers = exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }
        val requestBytes = exchange.requestBody.readBytes()
        val text = requestBytes.toString(Charsets.UTF_8)
        val contentType = headers.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value.orEmpty()
        val response = try {
            val body = if (contentType.startsWith("multipart/form-data")) Multipart.parse(requestBytes, contentType) else if (text.isBlank()) null else Json.parse(text)
            val found = router.match(exchange.requestMethod, path)
            if (found == null) {
                Response.notFound("No route for ${exchange.requestMethod} /$path")
            } else {
                val (handler, params) = found
                synchronized(store) {
                    handler(Request(exchange.requestMethod, path, params, query, headers, body, store))
                }
            }
        } catch (e: Exception) {
            Response.error(500, e.toString())
        }
        val bytes = if (response.body == null) ByteArray(0) else response.body as? ByteArray ?: Json.write(response.body).toByteArray()
        if (bytes.isNotEmpty() && response.body !is ByteArray) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Every object of this package that implements RouteSet. */
        fun routeSets(): List<RouteSet> {
            val loader = WalletServer::class.java.classLoader
            val dir = WalletServer::class.java.`package`.name.replace('.', '/')
            val names = mutableSetOf<String>()
            for (url in loader.getResources(dir)) {
                when (url.protocol) {
                    "file" -> File(url.toURI()).list()?.let { names += it }
                    "jar" -> JarFile(URLDecoder.decode(url.path.substringAfter("file:").substringBefore("!"), "UTF-8")).use { jar ->
                        jar.entries().toList().map { it.name }.filter { it.startsWith("$dir/") }.forEach { names += it.substringAfterLast('/') }
                    }
                }
            }
            return names.filter { it.endsWith(".class") && !it.contains('$') }.sorted().mapNotNull { file ->
                val type = Class.forName("${WalletServer::class.java.`package`.name}.${file.removeSuffix(".class")}", true, loader)
                if (RouteSet::class.java.isAssignableFrom(type) && !type.isInterface) {
                    runCatching { type.getField("INSTANCE").get(null) as RouteSet }.getOrNull()
                } else {
                    null
                }
            }
        }
    }
}
