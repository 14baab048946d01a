package modulecheck.core.rule

/** Replaces the first [old]; null when it is not there. */
internal fun String.replaceOnce(old: String, new: String): String? =
  indexOf(old).takeIf { it >= 0 }?.let { replaceRange(it, it + old.length, new) }

/** Removes [statement], with its line when it stands alone; null when it is not there. */
internal fun String.removeStatement(statement: String): String? {
  val start = indexOf(statement).takeIf { it >= 0 } ?: return null
  // At start 0, lastIndexOf returns -1, so lineStart is 0.
  val lineStart = lastIndexOf('\n', start - 1) + 1
  val lineEnd = indexOf('\n', start + statement.length).let { if (it < 0) length else it + 1 }
  val line = substring(lineStart, lineEnd)
  // The whole line goes, newline included, when it holds only the statement.
  return if (line.trim() == statement.trim()) removeRange(lineStart, lineEnd) else replaceOnce(statement, "")
}

/** Puts the [sorted] statements still here into their places. */
internal fun String.sortStatements(sorted: List<String>): String {
  val present = sorted.filter { it in this }
  // The slots are current positions in text order; replacing from the end keeps earlier offsets
  // valid.
  val places = present.map { indexOf(it) to it.length }.sortedBy { it.first }
  return places.zip(present).reversed().fold(this) { text, (place, statement) ->
    text.replaceRange(place.first, place.first + place.second, statement)
  }
}
