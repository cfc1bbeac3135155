package holder

/**
 * Carries one source (a repository or store) that a container hands to its use case.
 */
class SourceHolder<T> {
    @JvmField
    var source: T? = null
}
