package modulecheck.core.rule

/** Removes [statement] from this text, with its line when nothing else stands on it; null when it is not there. */
internal fun String.removeStatement(statement: String): String? {
  val start = indexOf(statement).takeIf { it >= 0 } ?: return null
  val lineStart = lastIndexOf('\n', start - 1) + 1
  val lineEnd = indexOf('\n', start + statement.length)
  return if (substring(lineStart, start).isBlank() && (lineEnd < 0 || substring(start + statement.length, lineEnd).isBlank())) {
    removeRange(lineStart, if (lineEnd < 0) length else lineEnd + 1)
  } else {
    removeRange(start, start + statement.length)
  }
}

/** Puts the [sorted] statements that still stand in this text into their places, in that order. */
internal fun String.sortStatements(sorted: List<String>): String {
  val present = sorted.filter { it in this }
  val places = present.map { indexOf(it) to it.length }.sortedBy { it.first }
  return places.zip(present).reversed().fold(this) { text, (place, statement) ->
    text.replaceRange(place.first, place.first + place.second, statement)
  }
}
