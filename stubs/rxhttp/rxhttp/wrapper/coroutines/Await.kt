// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
