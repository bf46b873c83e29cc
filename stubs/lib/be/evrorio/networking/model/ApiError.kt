// Stands in for the maker's be.evrorio.networking.model.ApiError: a JSON:API style error body.
package be.evrorio.networking.model

data class ApiError(
    val message: String? = null,
    val errors: List<Error>? = null
) {
    data class Error(
        val status: String? = null,
        val title: String? = null,
        val detail: String? = null
    )

    /** The errors' details, else the message: the text shown to the user. */
    override fun toString(): String =
        errors?.mapNotNull { it.detail ?: it.title }?.takeIf { it.isNotEmpty() }?.joinToString("\n")
            ?: message ?: "Unknown error"
}
