package app.util

/** How a write over several tracks went: all written, some written, or none. */
enum class WriteResult {
  Success,
  PartialSuccess,
  AllFailure,
}
